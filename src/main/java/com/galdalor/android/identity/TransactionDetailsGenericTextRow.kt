/*
 * A transaction details row that pairs the base row text with a value text and routes visitors to
 * their generic-text method. Instances come only from the Builder, which requires both text and
 * value to be set when createView runs.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

class TransactionDetailsGenericTextRow private constructor(text: DeferredText, val value: DeferredText) :
        TransactionDetailsRow(text) {

    override fun accept(visitor: DetailsRowVisitor) = visitor.visitGenericTextRow(this)

    /**
     * Equality and the hash code are based on value alone, so two rows with the same value but
     * different text compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionDetailsGenericTextRow) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "TransactionDetailsGenericTextRow(value=$value)"
    }

    class Builder : DeferredTextHolder2() {
        var value: DeferredText? = null

        override fun createView(): TransactionDetailsGenericTextRow {
            return TransactionDetailsGenericTextRow(
                    requireNotNull(text),
                    requireNotNull(value)
            )
        }
    }
}
