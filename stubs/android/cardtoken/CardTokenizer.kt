// Stand-in for the card payment service's client, which this machine lacks: it checks a card
// locally and turns it into a token for addPaymentMethod(cardtoken). No full card number or cvc
// leaves it: the token ("tok_" + Base64 of a JSON card) carries the last four digits, brand and
// expiry with the holder's name and address, under the keys of the app's PaymentModel, which the
// stand-in backend reads back.
package cardtoken

import android.util.Base64
import com.google.gson.Gson
import java.time.YearMonth

object CardTokenizer {

    /** 12 to 19 digits (spaces allowed) whose Luhn checksum holds. */
    fun validNumber(number: String): Boolean {
        val digits = number.replace(" ", "")
        if (digits.length !in 12..19 || !digits.all { it.isDigit() }) return false
        val sum = digits.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum()
        return sum % 10 == 0
    }

    /** "MM/YY" of this month or later, as month and four-digit year; null otherwise. */
    fun parseExpiry(expiry: String, now: YearMonth = YearMonth.now()): YearMonth? {
        val match = Regex("(\\d{2})/(\\d{2})").matchEntire(expiry.trim()) ?: return null
        val month = match.groupValues[1].toInt()
        if (month !in 1..12) return null
        val date = YearMonth.of(2000 + match.groupValues[2].toInt(), month)
        return if (date < now) null else date
    }

    fun validCvc(cvc: String): Boolean = cvc.length in 3..4 && cvc.all { it.isDigit() }

    fun brand(number: String): String {
        val digits = number.replace(" ", "")
        return when {
            digits.startsWith("34") || digits.startsWith("37") -> "American Express"
            digits.startsWith("4") -> "Visa"
            digits.take(2).toInt() in 51..55 || digits.take(4).toInt() in 2221..2720 -> "MasterCard"
            digits.startsWith("6011") || digits.startsWith("65") -> "Discover"
            else -> "Unknown"
        }
    }

    /**
     * The token of a card, or null when its number, expiry or cvc is not valid. details holds the
     * holder's name and address (name, address_line1, address_line2, address_city, ...).
     */
    fun createToken(number: String, expiry: String, cvc: String, details: Map<String, String>): String? {
        val date = parseExpiry(expiry) ?: return null
        if (!validNumber(number) || !validCvc(cvc)) return null
        val card = details + mapOf("last4" to number.replace(" ", "").takeLast(4), "brand" to brand(number),
            "exp_month" to date.monthValue.toString(), "exp_year" to date.year.toString())
        return "tok_" + Base64.encodeToString(Gson().toJson(card).toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
    }
}
