package cards

import com.app.globalfitanywhere.R

/**
 * Card brands, named as the payment server names them.
 */
enum class CardBrand(private val label: String) {
    /**
     * Labels are compared with the server's brand name, ignoring case.
     */
    Visa("Visa"), MasterCard("MasterCard"), AmericanExpress("American Express"), Discover("Discover");

    fun brandName(): String = label
}

/**
 * The icon of a saved card, picked by its brand name; an unknown brand gets the plain card icon.
 */
enum class CardType(private val brand: CardBrand?, private val icon: Int) {
    VISA(CardBrand.Visa, R.drawable.ic_card_visa),
    MASTER_CARD(CardBrand.MasterCard, R.drawable.ic_card_mastercard),
    AMERICAN_EXPRESS(CardBrand.AmericanExpress, R.drawable.ic_card_amex),
    DISCOVER(CardBrand.Discover, R.drawable.ic_card_discover),
    OTHER(null, R.drawable.ic_card);

    fun iconRes(): Int = icon

    companion object {
        fun fromBrand(brand: String?): CardType =
            values().firstOrNull { it.brand != null && it.brand.brandName().equals(brand, true) } ?: OTHER
    }
}
