/*
 * Holds four FormatText error messages for payment amount limits: a minimum, a maximum, a per-day
 * maximum and a per-month maximum. Each starts as a string resource in the Builder. build() turns
 * the Builder's current values into an immutable instance. buildUpon() copies that instance's
 * values into a fresh Builder so a changed copy can be made. Equality, hashing and toString use
 * only the four texts.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.FormatText
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import dev.drewhamilton.extracare.DataApi

/**
 * The constructor is private, so in this file the only way to create an instance is
 * Builder.build().
 */
@DataApi
public class AmountInputP2pLimitErrorConfiguration private constructor(
    public val minPaymentAmountLimitError: FormatText,
    public val maxPaymentAmountLimitError: FormatText,
    public val maxPaymentAmountPerDayLimitError: FormatText,
    public val maxPaymentAmountPerMonthLimitError: FormatText,
) {
    /**
     * build() sets this on each instance it creates. It is read only as the receiver of
     * checkBuilderNotNull() in buildUpon() and never supplies values.
     */
    private var builder: Builder? = null

    /**
     * Returns a new [Builder] holding this configuration's values.
     * This can be used to derive new configurations by modifying the returned builder.
     *
     * @return a mutable [Builder].
     */
    public fun buildUpon(): Builder {
        // The check runs before the copy. The new Builder takes this instance's fields rather than
        // the linked builder's, so edits made to that builder after build() never reach the
        // result.
        builder.checkBuilderNotNull()
        return Builder().setMinPaymentAmountLimitError(minPaymentAmountLimitError)
            .setMaxPaymentAmountLimitError(maxPaymentAmountLimitError)
            .setMaxPaymentAmountPerDayLimitError(maxPaymentAmountPerDayLimitError)
            .setMaxPaymentAmountPerMonthLimitError(maxPaymentAmountPerMonthLimitError)
    }

    /**
     * Each property can be set directly, as the top-level lambda factories do, or through the
     * chained setters, which return this same builder.
     */
    public class Builder {
        public var minPaymentAmountLimitError: FormatText =
            FormatText.ResourceText(R.string.retail_payments_p2p_min_payment_amount_limit_error)

        public var maxPaymentAmountLimitError: FormatText =
            FormatText.ResourceText(R.string.retail_payments_p2p_max_payment_amount_limit_error)

        public var maxPaymentAmountPerDayLimitError: FormatText =
            FormatText.ResourceText(R.string.retail_payments_p2p_max_payment_amount_per_day_limit_error)

        public var maxPaymentAmountPerMonthLimitError: FormatText =
            FormatText.ResourceText(R.string.retail_payments_p2p_max_payment_amount_per_month_limit_error)

        /** Sets [maxPaymentAmountLimitError] and returns this builder. */
        public fun setMaxPaymentAmountLimitError(maxPaymentAmountLimitError: FormatText): Builder = apply {
            this.maxPaymentAmountLimitError = maxPaymentAmountLimitError
        }

        /** Sets [maxPaymentAmountPerDayLimitError] and returns this builder. */
        public fun setMaxPaymentAmountPerDayLimitError(maxPaymentAmountPerDayLimitError: FormatText): Builder = apply {
            this.maxPaymentAmountPerDayLimitError = maxPaymentAmountPerDayLimitError
        }

        /** Sets [maxPaymentAmountPerMonthLimitError] and returns this builder. */
        public fun setMaxPaymentAmountPerMonthLimitError(maxPaymentAmountPerMonthLimitError: FormatText): Builder =
            apply {
                this.maxPaymentAmountPerMonthLimitError = maxPaymentAmountPerMonthLimitError
            }

        /** Sets [minPaymentAmountLimitError] and returns this builder. */
        public fun setMinPaymentAmountLimitError(minPaymentAmountLimitError: FormatText): Builder = apply {
            this.minPaymentAmountLimitError = minPaymentAmountLimitError
        }

        // The new instance keeps a reference to this builder rather than a copy. buildUpon()
        // returns a new builder from the instance's values, so later edits here change neither.
        public fun build(): AmountInputP2pLimitErrorConfiguration =
            AmountInputP2pLimitErrorConfiguration(
                minPaymentAmountLimitError,
                maxPaymentAmountLimitError,
                maxPaymentAmountPerDayLimitError,
                maxPaymentAmountPerMonthLimitError,
            ).apply { builder = this@Builder }
    }

    /**
     * The builder reference is left out of the comparison, so instances built by different
     * builders are equal when their four texts are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountInputP2pLimitErrorConfiguration) return false

        if (minPaymentAmountLimitError != other.minPaymentAmountLimitError) return false
        if (maxPaymentAmountLimitError != other.maxPaymentAmountLimitError) return false
        if (maxPaymentAmountPerDayLimitError != other.maxPaymentAmountPerDayLimitError) return false
        if (maxPaymentAmountPerMonthLimitError != other.maxPaymentAmountPerMonthLimitError) return false

        return true
    }

    /**
     * Combines the same four fields as equals, in order, giving ((a*31+b)*31+c)*31+d for field
     * hashes a, b, c and d, with Int overflow wrapping silently.
     */
    override fun hashCode(): Int {
        var result = minPaymentAmountLimitError.hashCode()
        result = 31 * result + maxPaymentAmountLimitError.hashCode()
        result = 31 * result + maxPaymentAmountPerDayLimitError.hashCode()
        result = 31 * result + maxPaymentAmountPerMonthLimitError.hashCode()
        return result
    }

    /**
     * Prints only the four texts, leaving out the builder link.
     */
    override fun toString(): String =
        "AmountInputP2pLimitErrorConfiguration(" +
            "minPaymentAmountLimitError=$minPaymentAmountLimitError, " +
            "maxPaymentAmountLimitError=$maxPaymentAmountLimitError, " +
            "maxPaymentAmountPerDayLimitError=$maxPaymentAmountPerDayLimitError, " +
            "maxPaymentAmountPerMonthLimitError=$maxPaymentAmountPerMonthLimitError" +
            ")"
}
