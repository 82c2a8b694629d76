/*
 * Holds the display settings for a credit-card schedule selector: whether a due-date badge is
 * shown, the prefix texts for due and past-due dates, and four optional messages. Values are
 * gathered in a mutable Builder whose fields start at defaults, and build() copies them into an
 * immutable instance through the private constructor. It also records on the instance the builder
 * that produced it. buildUpon goes the other way, seeding a fresh Builder with an instance's
 * values so that a changed copy can be built without touching the original.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.FormatText
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

@DataApi
data class ScheduleSelectorCreditCardConfiguration private constructor(
    val showDueDateBadge: Boolean,
    val dueDatePrefix: FormatText,
    val pastDueDatePrefix: FormatText,
    val dueDateNotInPastCreditScoreMessage: DeferredText?,
    val dueDateInPastLateFeeMessage: DeferredText?,
    val dueDateNotInPastScheduledLaterMessage: DeferredText?,
    val dueDateInPastScheduledLaterMessage: DeferredText?,
) {
    /**
     * This is declared in the body rather than the constructor, so it is left out of equals,
     * hashCode and toString. Two instances built from different builders with the same values
     * therefore compare equal.
     */
    private var builder: Builder? = null

    /**
     * Returns a new Builder holding this instance's values, so editing it affects neither this
     * instance nor later buildUpon calls on it or on other instances.
     */
    fun buildUpon(): Builder {
        builder.checkBuilderNotNull()
        // Each setter returns the same builder through apply, which lets all seven values be
        // chained. Their order does not matter because every setter writes a separate field.
        return Builder().setShowDueDateBadge(showDueDateBadge).setDueDatePrefix(dueDatePrefix)
            .setPastDueDatePrefix(pastDueDatePrefix)
            .setDueDateNotInPastCreditScoreMessage(dueDateNotInPastCreditScoreMessage)
            .setDueDateInPastLateFeeMessage(dueDateInPastLateFeeMessage)
            .setDueDateNotInPastScheduledLaterMessage(dueDateNotInPastScheduledLaterMessage)
            .setDueDateInPastScheduledLaterMessage(dueDateInPastScheduledLaterMessage)
    }

    class Builder {
        /**
         * These are the values used when a caller sets nothing: the badge is shown and every text
         * except the last message points at a string resource.
         */
        var showDueDateBadge: Boolean = true
        var dueDatePrefix: FormatText =
            FormatText.ResourceText(R.string.retail_payments_schedule_credit_card_due_date_prefix)
        var pastDueDatePrefix: FormatText =
            FormatText.ResourceText(R.string.retail_payments_schedule_credit_card_past_due_date_prefix)
        var dueDateNotInPastCreditScoreMessage: DeferredText? = DeferredText.Resource(
            R.string.retail_payments_schedule_credit_card_due_date_not_in_past_credit_score_message
        )
        var dueDateInPastLateFeeMessage: DeferredText? = DeferredText.Resource(
            R.string.retail_payments_schedule_credit_card_due_date_in_past_late_fee_message
        )
        var dueDateNotInPastScheduledLaterMessage: DeferredText? = DeferredText.Resource(
            R.string.retail_payments_schedule_field_credit_card_due_date_not_in_past_scheduled_later_message
        )
        /**
         * Unlike the other three messages, this one has no resource default and stays null unless
         * a caller sets it.
         */
        var dueDateInPastScheduledLaterMessage: DeferredText? = null

        fun setShowDueDateBadge(showDueDateBadge: Boolean) = apply {
            this.showDueDateBadge = showDueDateBadge
        }

        fun setDueDatePrefix(dueDatePrefix: FormatText) = apply {
            this.dueDatePrefix = dueDatePrefix
        }

        fun setPastDueDatePrefix(pastDueDatePrefix: FormatText) = apply {
            this.pastDueDatePrefix = pastDueDatePrefix
        }

        fun setDueDateNotInPastCreditScoreMessage(dueDateNotInPastCreditScoreMessage: DeferredText?) = apply {
            this.dueDateNotInPastCreditScoreMessage = dueDateNotInPastCreditScoreMessage
        }

        fun setDueDateInPastLateFeeMessage(dueDateInPastLateFeeMessage: DeferredText?) = apply {
            this.dueDateInPastLateFeeMessage = dueDateInPastLateFeeMessage
        }

        fun setDueDateInPastScheduledLaterMessage(dueDateInPastScheduledLaterMessage: DeferredText?) = apply {
            this.dueDateInPastScheduledLaterMessage = dueDateInPastScheduledLaterMessage
        }

        fun setDueDateNotInPastScheduledLaterMessage(dueDateNotInPastScheduledLaterMessage: DeferredText?) = apply {
            this.dueDateNotInPastScheduledLaterMessage = dueDateNotInPastScheduledLaterMessage
        }

        /**
         * Each call makes a new instance from the builder's current fields. Later setter calls
         * reassign only the builder's own fields, so instances already built keep their values.
         */
        fun build() = ScheduleSelectorCreditCardConfiguration(
            showDueDateBadge,
            dueDatePrefix,
            pastDueDatePrefix,
            dueDateNotInPastCreditScoreMessage,
            dueDateInPastLateFeeMessage,
            dueDateNotInPastScheduledLaterMessage,
            dueDateInPastScheduledLaterMessage,
        ).also {
            // The instance keeps a reference to this builder. If one builder builds twice, both
            // instances point at it.
            it.builder = this
        }
    }
}
