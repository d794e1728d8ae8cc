/*
 * Holds one saved card with fields mapped by Gson from the server's names, and is Parcelable so it
 * can be passed between screens. displayExpireDate formats the expiry for display.
 * PaymentDiffCallback lets DiffUtil compare two card lists: a card keeps its identity through its
 * id, and it counts as unchanged only when all fifteen properties match under data-class equality.
 */
package com.app.globalfitanywhere.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A saved payment card; cardNumber holds only the last digits. isDefault is "Yes" or "No". */
@Parcelize
data class PaymentModel(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val cardHolderName: String?,
    @SerializedName("last4") val cardNumber: String?,
    @SerializedName("brand") val brand: String?,
    @SerializedName("exp_month") val expMonth: String?,
    @SerializedName("exp_year") val expYear: String?,
    @SerializedName("address_line1") val address1: String?,
    @SerializedName("address_line2") val address2: String?,
    @SerializedName("address_city") val city: String?,
    @SerializedName("address_state") val state: String?,
    @SerializedName("address_zip") val zip: String?,
    @SerializedName("address_country") val country: String?,
    @SerializedName("funding") val funding: String?,
    @SerializedName("customer") val customer: String?,
    @SerializedName("is_default") val isDefault: String?
) : Parcelable {

    /** Expiry as "MM/YY", e.g. month "4" and year "2027" give "04/27". */
    fun displayExpireDate(): String =
        (expMonth ?: "").padStart(2, '0') + "/" + (expYear ?: "").takeLast(2)

    companion object {
        /** Takes the new list first and the old list second. */
        class PaymentDiffCallback(
            private val newList: List<PaymentModel>,
            private val oldList: List<PaymentModel>
        ) : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList.size
            override fun getNewListSize(): Int = newList.size
            /**
             * Two cards with a null id match each other, because null == null is true in Kotlin.
             */
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition].id == newList[newItemPosition].id
            /**
             * A card with the same id but any changed field, for example a new isDefault value,
             * gives false here, so DiffUtil rebinds its row.
             */
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
