package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.FormatText
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Overview configuration properties for schedule.
 */
@DataApi
public class ScheduleReview private constructor(
    /**
     * Section title for schedule.
     */
    public val scheduleTitle: DeferredText,

    /**
     * Date prefix for schedule.
     */
    public val scheduleDatePrefix: FormatText,

    /**
     * Tomorrow text for schedule date return (in +1 day).
     */
    public val scheduleTomorrowText: DeferredText,

    /**
     * Today text for schedule date return (in 0 days).
     */
    public val scheduleTodayText: DeferredText,

    /**
     * Date text for schedule.
     */
    public val scheduleOnText: FormatText,

    /**
     * Frequency prefix for schedule.
     */
    public val scheduleFrequencyPrefix: FormatText,

    /**
     * Starting date text for schedule.
     */
    public val scheduleStartingDatePrefix: FormatText,

    /**
     * Ending on date text for schedule.
     */
    public val scheduleEndingOnDatePrefix: FormatText,

    /**
     * Ending after text for schedule.
     */
    public val scheduleEndingAfterPrefix: FormatText,

    /**
     * Ending never for schedule.
     */
    public val scheduleEndingNever: DeferredText,

    /**
     * The schedule description used when the payment is executed immediately.
     */
    public val scheduleNowDescription: DeferredText,

    /**
     * Yesterday text for schedule date return (in -1 day).
     */
    public val scheduleYesterdayText: DeferredText
) : ReviewField() {

    /**
     * Only Builder.build() assigns this, and the constructor is private, so every instance made
     * through the builder holds a reference to the exact Builder that produced it.
     */
    private var builder: Builder? = null
    /**
     * Returns a new Builder holding this instance's values. Changes made through it never affect
     * this instance or the Builder that produced it.
     */
    public fun buildUpon(): Builder {
        builder.checkBuilderNotNull()
        return Builder().apply {
            scheduleTitle = this@ScheduleReview.scheduleTitle
            scheduleDatePrefix = this@ScheduleReview.scheduleDatePrefix
            scheduleTomorrowText = this@ScheduleReview.scheduleTomorrowText
            scheduleTodayText = this@ScheduleReview.scheduleTodayText
            scheduleOnText = this@ScheduleReview.scheduleOnText
            scheduleFrequencyPrefix = this@ScheduleReview.scheduleFrequencyPrefix
            scheduleStartingDatePrefix = this@ScheduleReview.scheduleStartingDatePrefix
            scheduleEndingOnDatePrefix = this@ScheduleReview.scheduleEndingOnDatePrefix
            scheduleEndingAfterPrefix = this@ScheduleReview.scheduleEndingAfterPrefix
            scheduleEndingNever = this@ScheduleReview.scheduleEndingNever
            scheduleNowDescription = this@ScheduleReview.scheduleNowDescription
            scheduleYesterdayText = this@ScheduleReview.scheduleYesterdayText
        }
    }

    /**
     * Builder for [ScheduleReview].
     */
    public class Builder {
        /**
         * Section title for schedule.
         */
        public var scheduleTitle: DeferredText =
            DeferredText.Resource(R.string.retail_payments_schedule_overview_title)

        /**
         * Date prefix for schedule.
         */
        public var scheduleDatePrefix: FormatText =
            FormatText.ResourceText(R.string.retail_payments_schedule_overview_date)

        /**
         * Tomorrow text for schedule date return (in +1 day).
         */
        public var scheduleTomorrowText: DeferredText =
            DeferredText.Resource(R.string.retail_payments_schedule_overview_tomorrow_label)

        /**
         * Today text for schedule date return (in 0 days).
         */
        public var scheduleTodayText: DeferredText =
            DeferredText.Resource(R.string.retail_payments_schedule_overview_today_label)

        /**
         * Date text for schedule.
         */
        public var scheduleOnText: FormatText =
            FormatText.ResourceText(R.string.retail_payments_schedule_field_end_date)

        /**
         * Frequency prefix for schedule.
         */
        public var scheduleFrequencyPrefix: FormatText =
            FormatText.ResourceText(R.string.retail_payments_schedule_overview_frequency_option)

        /**
         * Starting date text for schedule.
         */
        public var scheduleStartingDatePrefix: FormatText =
            FormatText.ResourceText(R.string.retail_payments_schedule_overview_start_date)

        /**
         * Ending on date text for schedule.
         */
        public var scheduleEndingOnDatePrefix: FormatText =
            FormatText.ResourceText(R.string.retail_payments_schedule_overview_ending_on_date)

        /**
         * Ending after text for schedule.
         */
        public var scheduleEndingAfterPrefix: FormatText =
            FormatText.ResourceText(R.string.retail_payments_schedule_overview_ending_after)

        /**
         * Ending never for schedule.
         */
        public var scheduleEndingNever: DeferredText =
            DeferredText.Resource(R.string.retail_payments_schedule_overview_ending_never)

        /**
         * The schedule description used when the payment is executed immediately.
         */
        public var scheduleNowDescription: DeferredText =
            DeferredText.Resource(R.string.retail_payments_schedule_overview_immediate)

        /**
         * Yesterday text for schedule date return (in -1 day).
         */
        public var scheduleYesterdayText: DeferredText =
            DeferredText.Resource(R.string.retail_payments_schedule_overview_yesterday_label)

        // Each call creates a new instance from the builder's current values, so later changes to
        // the builder leave earlier results as they were. Arguments are passed by position, and
        // many neighbouring parameters share a type (for example tomorrow and today are both
        // DeferredText). A swap in this list would still compile but would show the wrong text, so
        // keep this order in step with the constructor.
        public fun build(): ScheduleReview {
            // Linking the builder after construction lets buildUpon() hand back a builder with
            // these values so a caller can adjust one field and build again.
            return ScheduleReview(
                scheduleTitle,
                scheduleDatePrefix,
                scheduleTomorrowText,
                scheduleTodayText,
                scheduleOnText,
                scheduleFrequencyPrefix,
                scheduleStartingDatePrefix,
                scheduleEndingOnDatePrefix,
                scheduleEndingAfterPrefix,
                scheduleEndingNever,
                scheduleNowDescription,
                scheduleYesterdayText
            ).also { it.builder = this }
        }

        // Each setter assigns the matching public property and returns this same builder, so calls
        // can be chained before build(). Setting a property directly has the same effect.
        public fun setScheduleTitle(scheduleTitle: DeferredText): Builder =
            apply { this.scheduleTitle = scheduleTitle }

        public fun setScheduleDatePrefix(scheduleDatePrefix: FormatText): Builder =
            apply { this.scheduleDatePrefix = scheduleDatePrefix }

        public fun setScheduleTomorrowText(scheduleTomorrowText: DeferredText): Builder =
            apply { this.scheduleTomorrowText = scheduleTomorrowText }

        public fun setScheduleTodayText(scheduleTodayText: DeferredText): Builder =
            apply { this.scheduleTodayText = scheduleTodayText }

        public fun setScheduleOnText(scheduleOnText: FormatText): Builder =
            apply { this.scheduleOnText = scheduleOnText }

        public fun setScheduleFrequencyPrefix(scheduleFrequencyPrefix: FormatText): Builder =
            apply { this.scheduleFrequencyPrefix = scheduleFrequencyPrefix }

        public fun setScheduleStartingDatePrefix(scheduleStartingDatePrefix: FormatText): Builder =
            apply { this.scheduleStartingDatePrefix = scheduleStartingDatePrefix }

        public fun setScheduleEndingOnDatePrefix(scheduleEndingOnDatePrefix: FormatText): Builder =
            apply { this.scheduleEndingOnDatePrefix = scheduleEndingOnDatePrefix }

        public fun setScheduleEndingAfterPrefix(scheduleEndingAfterPrefix: FormatText): Builder =
            apply { this.scheduleEndingAfterPrefix = scheduleEndingAfterPrefix }

        public fun setScheduleEndingNever(scheduleEndingNever: DeferredText): Builder =
            apply { this.scheduleEndingNever = scheduleEndingNever }

        public fun setScheduleNowDescription(scheduleNowDescription: DeferredText): Builder =
            apply { this.scheduleNowDescription = scheduleNowDescription }

        public fun setScheduleYesterdayText(scheduleYesterdayText: DeferredText): Builder =
            apply { this.scheduleYesterdayText = scheduleYesterdayText }
    }
}
