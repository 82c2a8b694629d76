/*
 * Configures the payment option selection step of the payment journey: its title, error text and
 * bottom action text, the other-amount form settings, and a condition that decides whether the
 * step launches. Instances are created only through Builder.build. That happens directly, through
 * the block-taking factory function, or through buildUpon, which seeds a new Builder with an
 * existing instance's values. The step's launchCondition override forwards the payment data and
 * journey configuration to the stored function and reads its result as a Boolean.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.LaunchConditions
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

@DataApi
public class PaymentOptionSelection private constructor(
    public val title: DeferredText,
    public val otherAmountFormConfiguration: OtherAmountFormConfiguration,
    public val paymentOptionSelectionErrorText: DeferredText,
    public val bottomActionText: DeferredText,
    public val launchCondition: Function2<Any?, Any?, Any?>,
) : Step {

    /**
     * Arguments reach the stored function in the order paymentData, then configuration; a null or
     * non-Boolean return makes the cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun launchCondition(
        paymentData: PaymentData,
        configuration: PaymentJourneyConfiguration,
    ): Boolean {
        // Invoke the stored condition, not this method.
        return launchCondition.invoke(paymentData, configuration) as Boolean
    }

    /**
     * Set by Builder.build right after construction; buildUpon hands it to checkBuilderNotNull
     * before copying any values.
     */
    private var builder: Builder? = null

    /**
     * Returns a new builder holding this instance's values, so edits made through it are not
     * visible to any later buildUpon call on this instance.
     */
    public fun buildUpon(): Builder {
        builder.checkBuilderNotNull()
        // The chain copies all five values, so a property added to the class must also be copied
        // here, or the copy falls back to the Builder default.
        return Builder().setTitle(title).setOtherAmountFormConfiguration(otherAmountFormConfiguration)
            .setPaymentOptionSelectionErrorText(paymentOptionSelectionErrorText)
            .setBottomActionText(bottomActionText).setLaunchCondition(launchCondition)
    }

    public class Builder {

        public var title: DeferredText =
            DeferredText.Resource(R.string.retail_payments_payment_option_selection_title)

        /**
         * The setter is hidden from Java, so Java callers go through
         * setOtherAmountFormConfiguration instead.
         */
        @set:JvmSynthetic
        public var otherAmountFormConfiguration: OtherAmountFormConfiguration =
            OtherAmountFormConfiguration {}

        public var paymentOptionSelectionErrorText: DeferredText =
            DeferredText.Resource(R.string.retail_payments_payment_option_selection_step_error_text)

        public var bottomActionText: DeferredText =
            DeferredText.Resource(R.string.retail_payments_payment_option_selection_step_bottom_action)

        /**
         * Any two-argument function fits this type, but launchCondition casts its result to
         * Boolean.
         */
        @set:JvmSynthetic
        public var launchCondition: Function2<Any?, Any?, Any?> = LaunchConditions.defaultCondition()

        public fun setTitle(title: DeferredText): Builder = apply {
            this.title = title
        }

        public fun setOtherAmountFormConfiguration(otherAmountFormConfiguration: OtherAmountFormConfiguration): Builder {
            return apply { this.otherAmountFormConfiguration = otherAmountFormConfiguration }
        }

        public fun setPaymentOptionSelectionErrorText(paymentOptionSelectionErrorText: DeferredText): Builder {
            return apply { this.paymentOptionSelectionErrorText = paymentOptionSelectionErrorText }
        }

        public fun setBottomActionText(bottomActionText: DeferredText): Builder {
            return apply { this.bottomActionText = bottomActionText }
        }

        public fun setLaunchCondition(launchCondition: Function2<Any?, Any?, Any?>): Builder {
            return apply { this.launchCondition = launchCondition }
        }

        /**
         * Reads the properties at call time, so one builder can be changed and built again; each
         * instance keeps the values it was given.
         */
        public fun build(): PaymentOptionSelection {
            return PaymentOptionSelection(
                title = title,
                otherAmountFormConfiguration = otherAmountFormConfiguration,
                paymentOptionSelectionErrorText = paymentOptionSelectionErrorText,
                bottomActionText = bottomActionText,
                launchCondition = launchCondition,
            ).also { paymentOptionSelection ->
                paymentOptionSelection.builder = this
            }
        }
    }
}

/**
 * Starts from the Builder defaults, so PaymentOptionSelection { title = text } changes only the
 * title.
 */
public fun PaymentOptionSelection(block: PaymentOptionSelection.Builder.() -> Unit): PaymentOptionSelection {
    val builder = PaymentOptionSelection.Builder()
    builder.block()
    return builder.build()
}

/**
 * Applies block to a new builder holding the receiver's values. The receiver and its later
 * buildUpon calls are unchanged.
 */
public fun PaymentOptionSelection.buildUpon(block: PaymentOptionSelection.Builder.() -> Unit): PaymentOptionSelection {
    // Resolves to the no-argument member buildUpon, not to this extension, since the argument
    // lists differ.
    val builder = buildUpon()
    builder.block()
    return builder.build()
}
