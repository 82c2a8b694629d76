/*
 * Holds the button text, result callback, and create-party messages and icons for the completion
 * step of the payments journey, built through a mutable Builder whose defaults point at this
 * module's string and drawable resources. The constructor is private, so instances come from
 * Builder.build() or the data class copy(). build() stores its builder in the instance, and
 * buildUpon() copies the instance's current values into a fresh Builder so a caller can change
 * some of them and build again. The onComplete callback turns a PaymentOrderResponse into the
 * CompletionScreenConfiguration for the finished screen.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.FormatText
import com.galdalor.android.identity.FormatText.ResourceText
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.IconResource.Resource as ResourceIcon
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText
import com.galdalor.deferredresources.DeferredText.Resource

import dev.drewhamilton.extracare.DataApi

/**
 * Data class that holds the configuration for the CompleteStep
 *
 * @property bottomActionText which will be displayed for goBack button
 * @property onComplete which will be triggered on Completed State
 * @property createPaymentPartySuccessMessage the success message content to be applied on U.I
 * @property createPaymentPartyFailureMessage the failure message content to be applied on U.I
 * @property createPaymentPartySuccessIndicator the success Indicator content for payment party
 * @property createPaymentPartyFailureIcon the error Indicator content for payment party
 */
@DataApi
public data class Completion private constructor(
    public val bottomActionText: DeferredText,
    public val onComplete : (PaymentOrderResponse) -> CompletionScreenConfiguration,
    public val createPaymentPartySuccessMessage: FormatText,
    public val createPaymentPartyFailureMessage: FormatText,
    public val createPaymentPartySuccessIndicator: IconResource,
    public val createPaymentPartyFailureIcon: IconResource,
) : Step {

    // The builder this instance was built from, used by buildUpon()
    private var builder: Builder? = null

    @Suppress("unused")
    public fun buildUpon(): Builder {
        // The builder field is set only by Builder.build(), and an instance made through the data
        // class copy() reaches this check with it null; the field is not a constructor property,
        // so it is left out of equals, hashCode and toString.
        checkBuilderNotNull(this.builder)
        // A new Builder is returned instead of the stored one, so edits made through it never
        // change the builder kept by this instance.
        return Builder()
            .setBottomActionText(bottomActionText)
            .setOnComplete(onComplete)
            .setCreatePaymentPartySuccessMessage(createPaymentPartySuccessMessage)
            .setCreatePaymentPartyFailureMessage(createPaymentPartyFailureMessage)
            .setCreatePaymentPartySuccessIndicator(createPaymentPartySuccessIndicator)
            .setCreatePaymentPartyFailureIcon(createPaymentPartyFailureIcon)
    }

    /**
     * Properties start at resource defaults, each setter returns this same builder so calls chain,
     * and build() reads the values at the moment it is called.
     */
    public class Builder public constructor() {
        /**
         * JvmSynthetic on the setter hides it from Java, so Java callers assign through the
         * chained setX methods while Kotlin code can assign the property directly.
         */
        @set:JvmSynthetic
        public var bottomActionText: DeferredText = Resource(com.galdalor.android.retail.journey.payments.R.string.retail_payments_complete_step_success_action)
        /**
         * The default callback ignores the PaymentOrderResponse and yields the same success image,
         * title and message for every order.
         */
        @set:JvmSynthetic
        public var onComplete : (PaymentOrderResponse) -> CompletionScreenConfiguration = {
            CompletionScreenConfiguration {
                // These three values equal CompletionScreenConfiguration.Builder's own defaults,
                // so the default result matches one built with no setters called at all.
                setImage(ResourceIcon(R.drawable.ic_success_check))
                setTitle(Resource(R.string.retail_payments_complete_step_success_title))
                setMessage(Resource(R.string.retail_payments_complete_step_success_subtitle))
            }
        }
        @set:JvmSynthetic
        public var createPaymentPartySuccessMessage: FormatText= ResourceText(com.galdalor.android.retail.journey.payments.R.string.retail_payments_complete_step_create_party_success_message)
        @set:JvmSynthetic
        public var createPaymentPartyFailureMessage: FormatText = ResourceText(com.galdalor.android.retail.journey.payments.R.string.retail_payments_complete_step_create_party_failure_message)
        @set:JvmSynthetic
        public var createPaymentPartySuccessIndicator: IconResource = ResourceIcon(com.galdalor.android.retail.journey.payments.R.drawable.ic_payment_party_create_success_check)
        @set:JvmSynthetic
        public var createPaymentPartyFailureIcon: IconResource = ResourceIcon(com.galdalor.android.retail.journey.payments.R.drawable.ic_payment_party_create_failure_icon)

        public fun setBottomActionText(bottomActionText: DeferredText): Builder =
            this.apply { this.bottomActionText = bottomActionText }

        public fun setOnComplete(onComplete: (PaymentOrderResponse) -> CompletionScreenConfiguration): Builder =
            this.apply { this.onComplete = onComplete }

        public fun setCreatePaymentPartySuccessMessage(createPaymentPartySuccessMessage: FormatText): Builder =
            this.apply { this.createPaymentPartySuccessMessage = createPaymentPartySuccessMessage }

        public fun setCreatePaymentPartyFailureMessage(createPaymentPartyFailureMessage: FormatText): Builder =
            this.apply { this.createPaymentPartyFailureMessage = createPaymentPartyFailureMessage }

        public fun setCreatePaymentPartySuccessIndicator(createPaymentPartySuccessIndicator: IconResource): Builder =
            this.apply { this.createPaymentPartySuccessIndicator = createPaymentPartySuccessIndicator }

        public fun setCreatePaymentPartyFailureIcon(createPaymentPartyFailureIcon: IconResource): Builder =
            this.apply { this.createPaymentPartyFailureIcon = createPaymentPartyFailureIcon }

        /**
         * Each build() call creates a new Completion that stores this same Builder; later changes
         * to this builder do not alter instances already built, since their values were passed
         * into constructor properties.
         */
        @Suppress("kotlin:S6312")
        public fun build(): Completion = Completion(
                bottomActionText = bottomActionText,
                onComplete = onComplete,
                createPaymentPartySuccessMessage = createPaymentPartySuccessMessage,
                createPaymentPartyFailureMessage = createPaymentPartyFailureMessage,
                createPaymentPartySuccessIndicator = createPaymentPartySuccessIndicator,
                createPaymentPartyFailureIcon = createPaymentPartyFailureIcon,
        ).apply { builder = this@Builder }
    }
}
