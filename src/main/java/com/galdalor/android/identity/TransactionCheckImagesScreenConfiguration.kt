/*
 * Holds the front and back side titles of the check-images screen as an immutable value, with
 * equality, hashing and toString over both titles. Instances come only from Builder. Its fields
 * default to string resources and can be set either by assigning the properties or by chaining the
 * with-methods. The DSL function at the end applies a block to a new Builder and then builds it.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

public class TransactionCheckImagesScreenConfiguration private constructor(
    public val backSideTitle: DeferredText,
    public val frontSideTitle: DeferredText,
) {

    public class Builder {

        public var backSideTitle: DeferredText =
            DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_transactions_checkImages_backSide_title)

        public var frontSideTitle: DeferredText =
            DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_transactions_checkImages_frontSide_title)

        /**
         * Each call returns a new instance holding the builder's current titles.
         */
        public fun build(): TransactionCheckImagesScreenConfiguration =
            TransactionCheckImagesScreenConfiguration(
                backSideTitle = backSideTitle,
                frontSideTitle = frontSideTitle,
            )

        /**
         * Returns the same builder so calls can chain, for example
         * Builder().withFrontSideTitle(a).withBackSideTitle(b).build().
         */
        public fun withFrontSideTitle(
            frontSideTitle: DeferredText,
        ): Builder {
            this.frontSideTitle = frontSideTitle
            return this
        }

        public fun withBackSideTitle(
            backSideTitle: DeferredText,
        ): Builder {
            this.backSideTitle = backSideTitle
            return this
        }
    }

    /**
     * The result is 31 * backSideTitle.hashCode() + frontSideTitle.hashCode(), which agrees with
     * equals because both use the same two properties.
     */
    override fun hashCode(): Int {
        var result = backSideTitle.hashCode()
        result = 31 * result + frontSideTitle.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionCheckImagesScreenConfiguration) return false

        if (backSideTitle != other.backSideTitle) return false
        if (frontSideTitle != other.frontSideTitle) return false

        return true
    }

    override fun toString(): String {
        return "TransactionCheckImagesScreenConfiguration(" +
            "backSideTitle=$backSideTitle, " +
            "frontSideTitle=$frontSideTitle)"
    }
}

/**
 * Creates a fresh Builder for each call, so no state is shared between configurations built this
 * way.
 */
public fun transactionCheckImagesScreenConfiguration(
    block: TransactionCheckImagesScreenConfiguration.Builder.() -> Unit,
): TransactionCheckImagesScreenConfiguration = TransactionCheckImagesScreenConfiguration.Builder().apply(block).build()
