/*
 * Turns a custom transaction's raw fields into the strings the details model carries, with one
 * formatter method per field. Text fields are trimmed, and the date and time are joined; an empty
 * result becomes null. Both amounts go through one private step. It fixes two fraction digits in
 * the device's default locale and puts the currency code in front when the amount has a currency.
 */
package transactiondetails

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.Amount
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CustomTransactionItem
import java.math.BigDecimal
import java.text.NumberFormat

/**
 * What the custom transaction details screen binds: its texts formatted, its colours resolved.
 */
data class TransactionDetailsUiModel(
    val icon: Drawable?,
    val statusTextColor: Int,
    val statusText: String,
    val transactionStatus: String?,
    val counterPartyName: String?,
    val description: String?,
    val transactionCost: String?,
    val bankReferenceID: String?,
    val amountValue: String?,
    val dateValue: String?,
    val time: String?,
    val transactionDate: String?,
    val category: String,
    val iconTextColor: Int,
    val iconBackgroundTint: ColorStateList?,
)

/**
 * Formats a transaction's texts for its details; a missing value gives null (the screen hides it).
 */
object TransactionDetailsFormatter {

    /**
     * A name of only spaces trims to empty, so it also gives null, like a missing one.
     */
    fun formatCounterPartyName(item: CustomTransactionItem): String? =
        item.counterPartyName?.trim()?.takeIf { it.isNotEmpty() }

    fun formatDescription(item: CustomTransactionItem): String? =
        item.description?.trim()?.takeIf { it.isNotEmpty() }

    fun formatTransactionCost(item: CustomTransactionItem): String? = format(item.transactionCost)

    fun formatAmountValue(item: CustomTransactionItem): String? = format(item.amount)

    /** The date, followed by the time when there is one. */
    fun formatTransactionDate(item: CustomTransactionItem): String? =
        listOfNotNull(item.date, item.time).filter { it.isNotBlank() }.joinToString(" ").ifEmpty { null }

    /**
     * Traced: 1234.5 in EUR gives "EUR 1,234.50" under an English locale. 1.005 gives "1.00",
     * since the number format's default rounding is half-even. The value is read through its
     * string form, so text that BigDecimal cannot parse throws NumberFormatException.
     */
    private fun format(amount: Amount?): String? {
        val value = amount?.value ?: return null
        val format = NumberFormat.getNumberInstance().apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
        val text = format.format(BigDecimal(value.toString()))
        return amount.currency?.let { "${it.currencyCode} $text" } ?: text
    }
}
