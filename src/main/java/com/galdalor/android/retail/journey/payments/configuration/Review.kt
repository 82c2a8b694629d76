/*
 * Describes the review step of a payment journey as an immutable Step that is made through a
 * nested Builder. The Builder starts with default texts from string resources, four default review
 * fields and a default time-zone predicate, and its fluent setters replace any of these. build()
 * copies the current values into a new Review and links that Review back to the builder.
 * buildUpon() goes the other way, seeding a fresh Builder from a Review's properties so a copy can
 * be changed and rebuilt.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.TimeZoneMessageDefaults
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText

import dev.drewhamilton.extracare.DataApi

import com.galdalor.android.retail.journey.payments.form.model.PaymentData

@DataApi
public class Review private constructor(
    public val title: DeferredText,
    public val fields: List<ReviewField>,
    public val bottomActionTextImmediate: DeferredText,
    public val bottomActionTextLater: DeferredText,
    public val errorConfiguration: ErrorConfiguration,
    public val sufficientFundsText: DeferredText?,
    public val timeZoneMessage: DeferredText,
    public val shouldDisplayTimeZoneMessage: (PaymentData) -> Boolean,
) : Step {

    /**
     * Works only on instances made by Builder.build(), the one place that sets builder. It returns
     * a new Builder holding this instance's values, so setters called on it do not change what a
     * later buildUpon() on this instance returns.
     */
    public fun buildUpon(): Builder {
        // The values below come from this instance's own properties, never from the stored
        // builder, so changes made to the original builder after build() do not reach the copy.
        builder.checkBuilderNotNull()
        // Each setter returns the same Builder via apply, so one chain copies all eight
        // properties. A property added to Review must also be added here, or the copy falls back
        // to the Builder default.
        return Builder().setTitle(title).setFields(fields)
            .setBottomActionTextImmediate(bottomActionTextImmediate).setBottomActionTextLater(bottomActionTextLater)
            .setErrorConfiguration(errorConfiguration).setSufficientFundsText(sufficientFundsText)
            .setTimeZoneMessage(timeZoneMessage).setShouldDisplayTimeZoneMessage(shouldDisplayTimeZoneMessage)
    }

    /**
     * This is assigned only in Builder.build(), after the constructor returns, so it is a var
     * rather than a constructor parameter.
     */
    private var builder: Builder? = null

    @Suppress("UndocumentedPublicClass")
    public class Builder {

        @set:JvmSynthetic
        public var title: DeferredText =
            DeferredText.Resource(R.string.retail_payments_review_step_title)

        /**
         * Each default field is made by its factory with an empty block, so it keeps its own
         * Builder defaults. setFields replaces the whole list rather than adding to it.
         */
        @set:JvmSynthetic
        public var fields: List<ReviewField> = listOf(
            AmountReview { },
            PaymentPartyReview { },
            ScheduleReview { },
            PaymentDescriptionReview { })

        @set:JvmSynthetic
        public var bottomActionTextImmediate: DeferredText =
            DeferredText.Resource(R.string.retail_payments_review_step_bottom_action)

        /**
         * This is stored alongside bottomActionTextImmediate, and this class does not choose
         * between the two.
         */
        @set:JvmSynthetic
        public var bottomActionTextLater: DeferredText =
            DeferredText.Resource(R.string.retail_payments_review_step_schedule_bottom_action)

        @set:JvmSynthetic
        public var errorConfiguration: ErrorConfiguration =
            ErrorConfiguration { }

        /**
         * This is the only nullable property, and build() and buildUpon() pass a null through
         * unchanged.
         */
        @set:JvmSynthetic
        public var sufficientFundsText: DeferredText? =
            DeferredText.Resource(
                R.string.retail_payments_review_step_sufficient_fund_message
            )

        @set:JvmSynthetic
        public var timeZoneMessage: DeferredText =
            DeferredText.Resource(R.string.retail_payments_review_step_timezone_message)

        /**
         * Decides per payment whether timeZoneMessage is shown. The default predicate comes from
         * TimeZoneMessageDefaults.
         */
        @set:JvmSynthetic
        public var shouldDisplayTimeZoneMessage: (PaymentData) -> Boolean =
            TimeZoneMessageDefaults.defaultShouldDisplay()

        public fun setTitle(title: DeferredText): Builder = apply {
            this.title = title
        }

        public fun setFields(fields: List<ReviewField>): Builder = apply {
            this.fields = fields
        }

        public fun setBottomActionTextImmediate(bottomActionText: DeferredText): Builder = apply {
            this.bottomActionTextImmediate = bottomActionText
        }

        public fun setBottomActionTextLater(bottomActionText: DeferredText): Builder = apply {
            this.bottomActionTextLater = bottomActionText
        }

        public fun setErrorConfiguration(errorConfiguration: ErrorConfiguration): Builder = apply {
            this.errorConfiguration = errorConfiguration
        }

        public fun setSufficientFundsText(sufficientFundsText: DeferredText?): Builder = apply {
            this.sufficientFundsText = sufficientFundsText
        }

        public fun setTimeZoneMessage(timeZoneMessage: DeferredText): Builder = apply {
            this.timeZoneMessage = timeZoneMessage
        }

        public fun setShouldDisplayTimeZoneMessage(
            shouldDisplayTimeZoneMessage: (PaymentData) -> Boolean,
        ): Builder = apply {
            this.shouldDisplayTimeZoneMessage = shouldDisplayTimeZoneMessage
        }

        /**
         * Each call makes a new Review, so one Builder can produce several instances, and each of
         * them records this Builder.
         */
        @Suppress("MissingKDoc")
        public fun build(): Review = Review(
            title = title,
            fields = fields,
            bottomActionTextImmediate = bottomActionTextImmediate,
            bottomActionTextLater = bottomActionTextLater,
            errorConfiguration = errorConfiguration,
            sufficientFundsText = sufficientFundsText,
            timeZoneMessage = timeZoneMessage,
            shouldDisplayTimeZoneMessage = shouldDisplayTimeZoneMessage
        ).also { it.builder = this }
    }
}
