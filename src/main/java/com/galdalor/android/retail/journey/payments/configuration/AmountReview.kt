package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.AmountOptionTextProvider
import com.galdalor.android.identity.defaultAmountOptionText
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Amount entry of a review. The constructor is private, so instances come only from Builder.build,
 * which always records its builder.
 */
@DataApi
public data class AmountReview private constructor(
    public val amountPrefix: DeferredText,
    @Deprecated(
        message = "Use amountOptionText instead.",
        replaceWith = ReplaceWith("amountOptionText")
    )
    public val showSelectedCreditCardBalanceType: Boolean,
    public val amountOptionText: AmountOptionTextProvider,
) : ReviewField() {

    /**
     * The builder whose build made this instance. buildUpon does not return it; it returns a new
     * builder filled from this instance. Declared in the body, it is left out of equals,
     * hashCode and toString.
     */
    private var builder: Builder? = null

    /**
     * A mutable builder for constructing configuration details for an [AmountReview] instance.
     *
     * @see AmountReview
     */
    public class Builder {

        /**
         * see [AmountReview.amountPrefix]
         */
        public var amountPrefix: DeferredText =
            DeferredText.Resource(R.string.retail_payments_amount_overview_prefix)

        /**
         * see [AmountReview.showSelectedCreditCardBalanceType]
         */
        @Deprecated(
            message = "Use amountOptionText instead.",
            replaceWith = ReplaceWith("amountOptionText")
        )
        /**
         * Deprecated in favour of amountOptionText. It is still passed to the constructor, so
         * existing callers keep their value.
         */
        public var showSelectedCreditCardBalanceType: Boolean = true

        /**
         * see [AmountReview.amountOptionText]
         */
        public var amountOptionText: AmountOptionTextProvider = defaultAmountOptionText()

        /**
         * Build a new [AmountReview] instance.
         *
         * @return A new [AmountReview] instance.
         */
        public fun build(): AmountReview =
            AmountReview(amountPrefix, showSelectedCreditCardBalanceType, amountOptionText).also { it.builder = this }

        /** @see [AmountReview.amountPrefix] */
        public fun setAmountPrefix(amountPrefix: DeferredText): Builder {
            this.amountPrefix = amountPrefix
            return this
        }

        /** @see [AmountReview.showSelectedCreditCardBalanceType] */
        @Deprecated(
            message = "Use setAmountOptionText instead.",
            replaceWith = ReplaceWith("setAmountOptionText")
        )
        public fun setShowSelectedCreditCardBalanceType(showSelectedCreditCardBalanceType: Boolean): Builder {
            this.showSelectedCreditCardBalanceType = showSelectedCreditCardBalanceType
            return this
        }

        /** @see [AmountReview.amountOptionText] */
        public fun setAmountOptionText(amountOptionText: AmountOptionTextProvider): Builder {
            this.amountOptionText = amountOptionText
            return this
        }
    }

    /**
     * Return a new builder with this [AmountReview]'s configuration details already entered.
     *
     * @return A new [Builder] with this [AmountReview]'s configuration details already entered.
     */
    @Suppress("DEPRECATION")
    public fun buildUpon(): Builder = Builder().apply {
        amountPrefix = this@AmountReview.amountPrefix
        showSelectedCreditCardBalanceType = this@AmountReview.showSelectedCreditCardBalanceType
        amountOptionText = this@AmountReview.amountOptionText
    }
}
