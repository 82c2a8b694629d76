package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText
import java.math.BigDecimal

/** A details row that shows an amount (with its currency code, when known) under the label [text]. */
class TransactionDetailsAmountTextRow private constructor(
    text: DeferredText,
    val amount: BigDecimal,
    val currencyCode: String?
) : TransactionDetailsRow(text) {

    override fun accept(visitor: DetailsRowVisitor) = visitor.visitAmountTextRow(this)

    override fun toString(): String =
        "TransactionDetailsAmountTextRow(amount=$amount, currencyCode=$currencyCode)"

    class Builder {
        var label: DeferredText? = null
        var amount: BigDecimal? = null
        var currencyCode: String? = null

        /** Throws IllegalArgumentException if the label or the amount was never set. */
        fun build(): TransactionDetailsAmountTextRow =
            TransactionDetailsAmountTextRow(requireNotNull(label), requireNotNull(amount), currencyCode)
    }
}
