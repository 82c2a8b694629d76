package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.FormatText
import com.galdalor.android.identity.FormatText.ResourceText
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Class that defines the configuration for the P2P payment creation amount limit dialog.
 *
 * @property title Title of the dialog. By default [R.string.retail_payments_p2p_limit_dialog_title] value is used.
 * @property minPaymentAmountViolationText Message shown when the minimum payment amount is violated.
 * By default [R.string.retail_payments_p2p_limit_dialog_min_payment_amount_violation_text] value is used.
 * @property maxPaymentAmountViolationText Message shown when the maximum payment amount is violated.
 * By default [R.string.retail_payments_p2p_limit_dialog_max_payment_amount_violation_text] value is used.
 * @property maxPaymentAmountPerDayViolationText Message shown when the maximum payment amount per day is violated.
 * By default [R.string.retail_payments_p2p_limit_dialog_max_payment_amount_per_day_violation_text] value is used.
 * @property maxPaymentAmountPerMonthViolationText Message shown when the maximum payment amount per month is violated.
 * By default [R.string.retail_payments_p2p_limit_dialog_max_payment_amount_per_month_violation_text] value is used.
 * @property positiveActionText Text of the positive button.
 * By default [R.string.retail_payments_p2p_limit_dialog_positive_action] value is used.
 */
@DataApi
data class P2pLimitErrorConfiguration private constructor(
    val title: DeferredText,
    val minPaymentAmountViolationText: FormatText,
    val maxPaymentAmountViolationText: FormatText,
    val maxPaymentAmountPerDayViolationText: FormatText,
    val maxPaymentAmountPerMonthViolationText: FormatText,
    val positiveActionText: DeferredText,
) {

    /**
     * Kept out of the constructor so the generated equals, hashCode and toString ignore it. Two
     * configurations with the same texts are equal whichever Builder made them. Only Builder.build
     * assigns it.
     */
    private var builder: Builder? = null

    /**
     * Allows to create a new configuration based on the current configuration.
     */
    fun buildUpon(): Builder {
        checkBuilderNotNull(builder)
        return Builder().setTitle(title).setMinPaymentAmountViolationText(minPaymentAmountViolationText)
            .setMaxPaymentAmountViolationText(maxPaymentAmountViolationText)
            .setMaxPaymentAmountPerDayViolationText(maxPaymentAmountPerDayViolationText)
            .setMaxPaymentAmountPerMonthViolationText(maxPaymentAmountPerMonthViolationText)
            .setPositiveActionText(positiveActionText)
    }

    /**
     * [P2pLimitErrorConfiguration] builder class.
     *
     * @property title Title of the dialog. By default [R.string.retail_payments_p2p_limit_dialog_title] value is used.
     * @property minPaymentAmountViolationText Message shown when the minimum payment amount is violated.
     * By default [R.string.retail_payments_p2p_limit_dialog_min_payment_amount_violation_text] value is used.
     * @property maxPaymentAmountViolationText Message shown when the maximum payment amount is violated.
     * By default [R.string.retail_payments_p2p_limit_dialog_max_payment_amount_violation_text] value is used.
     * @property maxPaymentAmountPerDayViolationText Message shown when the maximum payment amount per day is violated.
     * By default [R.string.retail_payments_p2p_limit_dialog_max_payment_amount_per_day_violation_text] value is used.
     * @property maxPaymentAmountPerMonthViolationText Message shown when the maximum payment amount per month is
     * violated. By default [R.string.retail_payments_p2p_limit_dialog_max_payment_amount_per_month_violation_text]
     * value is used.
     * @property positiveActionText Text of the positive button.
     * By default [R.string.retail_payments_p2p_limit_dialog_positive_action] value is used.
     */
    class Builder {
        // Defaults hold only resource ids. The text is resolved later, so building a configuration
        // needs no Context.
        var title: DeferredText = DeferredText.Resource(R.string.retail_payments_p2p_limit_dialog_title)
        var minPaymentAmountViolationText: FormatText = ResourceText(
            R.string.retail_payments_p2p_limit_dialog_min_payment_amount_violation_text
        )
        var maxPaymentAmountViolationText: FormatText = ResourceText(
            R.string.retail_payments_p2p_limit_dialog_max_payment_amount_violation_text
        )
        var maxPaymentAmountPerDayViolationText: FormatText = ResourceText(
            R.string.retail_payments_p2p_limit_dialog_max_payment_amount_per_day_violation_text
        )
        var maxPaymentAmountPerMonthViolationText: FormatText = ResourceText(
            R.string.retail_payments_p2p_limit_dialog_max_payment_amount_per_month_violation_text
        )
        var positiveActionText: DeferredText = DeferredText.Resource(
            R.string.retail_payments_p2p_limit_dialog_positive_action
        )

        /**
         * Creates a new [P2pLimitErrorConfiguration] instance based on the current Builder configuration.
         */
        fun build() = P2pLimitErrorConfiguration(
            title = title,
            minPaymentAmountViolationText = minPaymentAmountViolationText,
            maxPaymentAmountViolationText = maxPaymentAmountViolationText,
            maxPaymentAmountPerDayViolationText = maxPaymentAmountPerDayViolationText,
            maxPaymentAmountPerMonthViolationText = maxPaymentAmountPerMonthViolationText,
            positiveActionText = positiveActionText
        ).also {
            // Stores this same Builder, not a copy. buildUpon on the result returns a new Builder
            // holding the result's values, so edits made through it do not carry into later
            // buildUpon calls on that instance. The built instance keeps the values captured here,
            // so later edits do not change its texts. The field is set after construction because
            // it is not a constructor property.
            it.builder = this
        }

        // Every setter returns the Builder itself so calls can be chained; each one replaces only
        // its own field.
        fun setMaxPaymentAmountPerDayViolationText(maxPaymentAmountPerDayViolationText: FormatText): Builder = apply {
            this.maxPaymentAmountPerDayViolationText = maxPaymentAmountPerDayViolationText
        }

        fun setMaxPaymentAmountPerMonthViolationText(maxPaymentAmountPerMonthViolationText: FormatText): Builder =
            apply {
                this.maxPaymentAmountPerMonthViolationText = maxPaymentAmountPerMonthViolationText
            }

        fun setMaxPaymentAmountViolationText(maxPaymentAmountViolationText: FormatText): Builder = apply {
            this.maxPaymentAmountViolationText = maxPaymentAmountViolationText
        }

        fun setMinPaymentAmountViolationText(minPaymentAmountViolationText: FormatText): Builder = apply {
            this.minPaymentAmountViolationText = minPaymentAmountViolationText
        }

        fun setPositiveActionText(positiveActionText: DeferredText): Builder = apply {
            this.positiveActionText = positiveActionText
        }

        fun setTitle(title: DeferredText): Builder = apply {
            this.title = title
        }
    }
}
