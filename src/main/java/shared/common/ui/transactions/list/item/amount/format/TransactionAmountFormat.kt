package shared.common.ui.transactions.list.item.amount.format

import com.galdalor.android.design.amount.AmountFormat
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CreditDebitIndicatorItem
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionItem
import java.math.BigDecimal

/**
 * The amount a transactions list row shows: the instructed amount in its currency, negative for a debit.
 * Empty when the item has no amount value.
 */
fun formatAmount(item: TransactionItem): String {
    val amount = item.instructedAmount ?: return ""
    val value = BigDecimal(amount.value?.toString() ?: return "")
    val signed = if (item.creditDebitIndicator == CreditDebitIndicatorItem.DEBIT) value.abs().negate() else value.abs()
    return AmountFormat().apply { currencyCode = amount.currency?.currencyCode }.format(signed)
}
