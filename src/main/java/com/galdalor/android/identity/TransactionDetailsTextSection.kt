/*
 * A transaction details section that pairs rows with a DeferredText. It is built only through its
 * Builder and handed to a TransactionDetailsVisitor by accept.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

public class TransactionDetailsTextSection private constructor(
    text: DeferredText,
    public val rows: List<TransactionDetailsRow>
) : DeferredTextBinding(text) {

    /**
     * Double dispatch: passing this picks the visitor's overload for this type at compile time.
     */
    override fun accept(visitor: TransactionDetailsVisitor) {
        visitor.visit(this)
    }

    /**
     * Only rows are compared, so two sections with the same rows but different text are equal;
     * hashCode matches this by hashing rows alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionDetailsTextSection) return false

        if (rows != other.rows) return false

        return true
    }

    override fun hashCode(): Int {
        return rows.hashCode()
    }

    override fun toString(): String {
        return "TransactionDetailsTextSection(rows=$rows)"
    }

    public class Builder : DeferredTextHolder() {

        /**
         * Must be set before createBinding is called, or that call fails.
         */
        public var rows: List<TransactionDetailsRow>? = null

        // Fails with IllegalArgumentException when the text or the rows were not set.
        override fun createBinding(): TransactionDetailsTextSection {
            return TransactionDetailsTextSection(requireNotNull(text), requireNotNull(rows))
        }
    }
}
