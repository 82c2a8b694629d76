package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.FormatText
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.PaymentPartyType
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Data class for configuration of the schedule selector.
 *
 * @property scheduleHeader Represents the text displayed as the header.
 * @property nowHeader Represents the text displayed as the immediate header.
 * @property laterHeader Represents the text displayed as the later header.
 * @property recurringHeader Represents the text displayed as the recurring header.
 * @property todayLabel Represents the text displayed as the Today label.
 * @property tomorrowLabel Represents the text displayed as the Tomorrow label.
 * @property dateIcon Represents the icon displayed next to the scheduled date text.
 * @property dateIconLabel Represents a contentDescription for the icon displayed next to the
 *                   scheduled date text.
 * @property selectDateCta Represents the text in the CTA to select another date.
 * @property startingIcon Represents the icon displayed next to the recurring start date text.
 * @property startingLabel Represents the title of the recurring start date label.
 * @property endingIcon Represents the icon displayed next to the recurring end date text.
 * @property endingLabel Represents the title of the recurring end date label.
 * @property neverLabel Represents the text displayed as chip option for recurring end date.
 * @property afterLabel Represents the text displayed as chip option for recurring end occurrences.
 * @property onLabel Represents the text displayed as chip option for recurring end date value.
 * @property onDateLabel Represents the text to select a date as the recurring end date.
 * @property onDateSelectionLabel Represents the text for the date picker selection subheader.
 * @property occurrencesLabel Represents the text to select an occurrence value for the end date.
 * @property saveLabel Represents the text in the save cta for the date picker.
 * @property afterOccurrencesLabel Represents the text for the occurrence values.
 * @property noDateSelectedErrorMessage Represents the error message to display when
 *                   the user hasn't selected a date.
 * @property frequencyIcon Represents the icon displayed next to the recurring frequency.
 * @property frequencyLabel Represents the title of the recurring frequency label.
 * @property excludeRecurringOption Whether the recurring option is excluded for the given payment data.
 * @property recurringFieldsPreSelected Represents a flag to show pre selected automatic values
 *                   for the frequency, start and end date.
 * @property defaultFrequencyPlaceholder Represents the default value for the frequency field.
 *                   It is displayed when the field is not pre selected.
 * @property defaultStartDatePlaceholder Represents the default value for the start date field.
 *                   It is displayed when the field is not pre selected.
 * @property defaultEndDatePlaceholder Represents the default value for the end date field.
 *                   It is displayed when the field is not pre selected.
 * @property frequencyNotSelectedError Represents the error displayed on the recurring frequency
 *                   field when it is not selected.
 * @property startDateNotSelectedError Represents the error displayed on the recurring start date
 *                   field when it is not selected.
 * @property endDateNotSelectedError Represents the error displayed on the recurring end date
 *                   field when it is not selected.
 * @property yesterdayLabel The text to use for the "Yesterday" label when a date is set to yesterday.
 * @property creditCardConfiguration Represents configuration for the schedule selector
 *                   on Credit Card payments.
 * @property sections Represents a block to define which schedule sections to show and their behaviors.
 * @property onDisplayCondition Whether the field should be displayed.
 *
 */
@DataApi
public data class ScheduleSelector private constructor(
    public val scheduleHeader: DeferredText,
    @Deprecated("Use `sections` to configure headers instead.")
    public val nowHeader: DeferredText,
    @Deprecated("Use `sections` to configure headers instead.")
    public val laterHeader: DeferredText,
    @Deprecated("Use `sections` to configure headers instead.")
    public val recurringHeader: DeferredText,
    public val todayLabel: DeferredText,
    public val tomorrowLabel: DeferredText,
    public val dateIcon: IconResource,
    public val dateIconLabel: DeferredText,
    public val selectDateCta: DeferredText,
    public val startingIcon: IconResource,
    public val startingLabel: DeferredText,
    public val endingIcon: IconResource,
    public val endingLabel: DeferredText,
    public val neverLabel: DeferredText,
    public val afterLabel: DeferredText,
    public val onLabel: DeferredText,
    public val onDateLabel: FormatText,
    public val onDateSelectionLabel: DeferredText,
    public val occurrencesLabel: FormatText,
    public val saveLabel: DeferredText,
    public val afterOccurrencesLabel: FormatText,
    public val noDateSelectedErrorMessage: DeferredText,
    public val frequencyIcon: IconResource,
    public val frequencyLabel: DeferredText,
    @Deprecated("Use `sections` to show or hide sections instead.")
    public val excludeRecurringOption: (PaymentData) -> Boolean,
    public val recurringFieldsPreSelected: Boolean,
    public val defaultFrequencyPlaceholder: DeferredText,
    public val defaultStartDatePlaceholder: DeferredText,
    public val defaultEndDatePlaceholder: DeferredText,
    public val frequencyNotSelectedError: DeferredText,
    public val startDateNotSelectedError: DeferredText,
    public val endDateNotSelectedError: DeferredText,
    public val yesterdayLabel: DeferredText,
    public val creditCardConfiguration: ScheduleSelectorCreditCardConfiguration,
    public val sections: (PaymentData) -> Set<ScheduleSelectorSections>,
    public val onDisplayCondition: (PaymentData) -> Boolean,
) : FormField {

    // Kept out of the primary constructor, so it is not part of the data class `equals`,
    // `hashCode`, `toString` or `copy`. Two instances built from different builders can still
    // compare equal. Only `build()` assigns it.
    private var builder: Builder? = null

    // Returns the builder that produced this instance, with its current values. The builder is
    // null when the instance did not come from `build()`, and `checkBuilderNotNull` handles that
    // case.
    public fun buildUpon(): Builder {
        return builder.checkBuilderNotNull()
    }
    // Only `onDisplayCondition` with the payment data decides visibility. The journey
    // configuration argument is not consulted.
    public override fun displayCondition(paymentData: PaymentData, configuration: PaymentJourneyConfiguration): Boolean {
        return onDisplayCondition(paymentData)
    }

    /**
     * A Builder to create new instances of type [ScheduleSelector].
     */
    public class Builder {

        /**
         * Not deprecated: this header is outside `sections` and is always passed to the instance.
         */
        public var scheduleHeader: DeferredText =
            DeferredText.Resource(R.string.retail_payments_schedule_field_header)

        /**
         * Still copied to the instance and read by the default sections, so it stays functional
         * while deprecated.
         */
        @Deprecated("Use `sections` to configure headers instead.")
        public var nowHeader: DeferredText =
            DeferredText.Resource(R.string.retail_payments_schedule_field_immediate_header)

        @Deprecated("Use `sections` to configure headers instead.")
        public var laterHeader: DeferredText = DeferredText.Resource(R.string.retail_payments_schedule_field_later_header)

        @Deprecated("Use `sections` to configure headers instead.")
        public var recurringHeader: DeferredText =
            DeferredText.Resource(R.string.retail_payments_schedule_field_recurring_header)

        public var todayLabel: DeferredText = DeferredText.Resource(R.string.retail_payments_schedule_field_today_label)

        public var tomorrowLabel: DeferredText = DeferredText.Resource(R.string.retail_payments_schedule_field_tomorrow_label)

        /**
         * The date, starting and ending icons share one drawable by default. Changing one setter
         * changes only that icon.
         */
        public var dateIcon: IconResource = IconResource.Resource(R.drawable.ic_baseline_today_24)

        public var dateIconLabel: DeferredText = DeferredText.Resource(R.string.retail_payments_schedule_field_date_prefix)

        public var selectDateCta: DeferredText =
            DeferredText.Resource(R.string.retail_payments_schedule_field_select_date_action)

        public var startingIcon: IconResource = IconResource.Resource(R.drawable.ic_baseline_today_24)

        public var startingLabel: DeferredText =
            DeferredText.Resource(R.string.retail_payments_schedule_field_starting_label)

        public var endingIcon: IconResource = IconResource.Resource(R.drawable.ic_baseline_today_24)

        public var endingLabel: DeferredText =
            DeferredText.Resource(R.string.retail_payments_schedule_field_ending_label)

        public var neverLabel: DeferredText =
            DeferredText.Resource(R.string.retail_payments_schedule_field_never_label)

        public var afterLabel: DeferredText =
            DeferredText.Resource(R.string.retail_payments_schedule_field_after_label)

        public var onLabel: DeferredText = DeferredText.Resource(R.string.retail_payments_schedule_field_on_label)

        /**
         * `FormatText`, unlike the plain `DeferredText` labels, so the resource is expected to
         * take format arguments.
         */
        public var onDateLabel: FormatText =
            FormatText.ResourceText(R.string.retail_payments_schedule_field_end_date)

        public var onDateSelectionLabel: DeferredText =
            DeferredText.Resource(R.string.retail_payments_schedule_field_date_picker_title)

        /**
         * `FormatText`, so the occurrences text is built with format arguments rather than used as
         * is.
         */
        public var occurrencesLabel: FormatText =
            FormatText.ResourceText(R.string.retail_payments_schedule_field_n_occurrences)

        public var saveLabel: DeferredText = DeferredText.Resource(R.string.retail_payments_schedule_field_save_action)

        /**
         * `FormatText` as well, so the resource is expected to take format arguments.
         */
        public var afterOccurrencesLabel: FormatText =
            FormatText.ResourceText(R.string.retail_payments_schedule_field_after_n_occurrences)

        public var noDateSelectedErrorMessage: DeferredText =
            DeferredText.Resource(R.string.retail_payments_schedule_field_later_error)

        public var frequencyIcon: IconResource = IconResource.Resource(R.drawable.ic_frequency)

        public var frequencyLabel: DeferredText =
            DeferredText.Resource(R.string.retail_payments_schedule_field_frequency_label)

        @Deprecated(
            message = "Use `sections` to show or hide sections instead.",
            ReplaceWith("sections = { _ -> setOf(Immediate { }, LaterDate { }) })"),
        )
        /**
         * By default recurring is excluded only when the destination party is a credit card. A
         * null `toParty` makes the `is` check false, so recurring stays available.
         */
        public var excludeRecurringOption: (PaymentData) -> Boolean =
            { it.toParty?.paymentPartyType is PaymentPartyType.CreditCard }

        public var yesterdayLabel: DeferredText = DeferredText.Resource(R.string.retail_payments_schedule_field_yesterday_label)

        /**
         * Built from an empty block, so every credit-card value is that configuration's own
         * default.
         */
        public var creditCardConfiguration: ScheduleSelectorCreditCardConfiguration = ScheduleSelectorCreditCardConfiguration {}

        /**
         * Recurring frequency, start and end date start out filled in. When false, the
         * `default*Placeholder` texts are shown until the user picks values.
         */
        public var recurringFieldsPreSelected: Boolean = true

        public var defaultFrequencyPlaceholder: DeferredText =
            DeferredText.Resource(R.string.retail_payments_schedule_recurring_frequency_placeholder)

        public var defaultStartDatePlaceholder: DeferredText =
            DeferredText.Resource(R.string.retail_payments_schedule_recurring_start_date_placeholder)

        public var defaultEndDatePlaceholder: DeferredText =
            DeferredText.Resource(R.string.retail_payments_schedule_recurring_end_date_placeholder)

        public var frequencyNotSelectedError: DeferredText =
            DeferredText.Resource(R.string.retail_payments_schedule_recurring_frequency_not_selected_error)

        public var startDateNotSelectedError: DeferredText =
            DeferredText.Resource(R.string.retail_payments_schedule_recurring_start_date_not_selected_error)

        public var endDateNotSelectedError: DeferredText =
            DeferredText.Resource(R.string.retail_payments_schedule_recurring_end_date_not_selected_error)

        /**
         * Shown for every payment unless replaced.
         */
        public var onDisplayCondition: (PaymentData) -> Boolean = { true }

        /**
         * Leaving this unset is allowed: `build()` checks `isInitialized` and falls back to the
         * default sections. Reading the property directly before it is assigned throws
         * `UninitializedPropertyAccessException`.
         */
        public lateinit var sections: (PaymentData) -> Set<ScheduleSelectorSections>

        /**
         * Builds a [ScheduleSelector] instance.
         *
         * @return A new instance of [ScheduleSelector].
         */
        public fun build(): ScheduleSelector {
            // Default sections used when `sections` was never set. The lambda reads `nowHeader`,
            // `laterHeader`, `recurringHeader` and `excludeRecurringOption` from this builder each
            // time it runs, not when `build()` runs. Changing the builder later, for example
            // through `buildUpon()`, also changes what an instance built earlier returns from
            // `sections`.
            val defaultSections: (PaymentData) -> Set<ScheduleSelectorSections> = { paymentData ->
                val sections = mutableSetOf(
                    Immediate {
                        // The deprecated header still takes effect, but only through the default
                        // sections. A custom `sections` lambda must set its own header.
                        headerText = nowHeader
                    },
                    LaterDate {
                        // Same fallback as the immediate header: used only when `sections` is not
                        // set.
                        headerText = laterHeader
                    },
                )
                if (!excludeRecurringOption(paymentData)) {
                    // Recurring is added only when `excludeRecurringOption` returns false for this
                    // payment. `mutableSetOf` keeps insertion order, so the set iterates as
                    // Immediate, LaterDate, then Recurring when present.
                    sections.add(
                        Recurring {
                            // Same fallback: `recurringHeader` reaches the screen only through the
                            // default sections.
                            headerText = recurringHeader
                        },
                    )
                }

                sections
            }
            // The builder is attached after construction because it is not a constructor
            // parameter. `buildUpon()` then hands back this same builder object, not a copy. Edits
            // through it are shared with every instance built from it.
            return ScheduleSelector(
                scheduleHeader = scheduleHeader,
                nowHeader = nowHeader,
                laterHeader = laterHeader,
                recurringHeader = recurringHeader,
                todayLabel = todayLabel,
                tomorrowLabel = tomorrowLabel,
                dateIcon = dateIcon,
                dateIconLabel = dateIconLabel,
                selectDateCta = selectDateCta,
                startingIcon = startingIcon,
                startingLabel = startingLabel,
                endingIcon = endingIcon,
                endingLabel = endingLabel,
                neverLabel = neverLabel,
                afterLabel = afterLabel,
                onLabel = onLabel,
                onDateLabel = onDateLabel,
                onDateSelectionLabel = onDateSelectionLabel,
                occurrencesLabel = occurrencesLabel,
                saveLabel = saveLabel,
                afterOccurrencesLabel = afterOccurrencesLabel,
                noDateSelectedErrorMessage = noDateSelectedErrorMessage,
                frequencyIcon = frequencyIcon,
                frequencyLabel = frequencyLabel,
                excludeRecurringOption = excludeRecurringOption,
                recurringFieldsPreSelected = recurringFieldsPreSelected,
                defaultFrequencyPlaceholder = defaultFrequencyPlaceholder,
                defaultStartDatePlaceholder = defaultStartDatePlaceholder,
                defaultEndDatePlaceholder = defaultEndDatePlaceholder,
                frequencyNotSelectedError = frequencyNotSelectedError,
                startDateNotSelectedError = startDateNotSelectedError,
                endDateNotSelectedError = endDateNotSelectedError,
                yesterdayLabel = yesterdayLabel,
                creditCardConfiguration = creditCardConfiguration,
                sections = if (::sections.isInitialized) sections else defaultSections,
                onDisplayCondition = onDisplayCondition,
            ).also { it.builder = this }
        }

        /**
         * Every setter assigns one property and returns this same builder so calls can be chained.
         * Setters and direct property assignment are interchangeable.
         */
        public fun setScheduleHeader(title: DeferredText): Builder = apply {
            this.scheduleHeader = title
        }

        @Deprecated(
            "Use `sections` to configure headers instead.",
            ReplaceWith("setSections({ _ -> setOf(Immediate { headerText = DeferredText.Constant(`My Header`)})})", imports = []),
        )
        /**
         * Has effect only while `sections` is unset, because only the default sections read
         * `nowHeader`.
         */
        public fun setNowHeader(now: DeferredText): Builder = apply {
            this.nowHeader = now
        }

        @Deprecated(
            "Use `sections` to configure headers instead.",
            ReplaceWith("setSections({ _ -> setOf(LaterDate { headerText = DeferredText.Constant(`My Header`)})})", imports = []),
        )
        /**
         * Has effect only while `sections` is unset, because only the default sections read
         * `laterHeader`.
         */
        public fun setLaterHeader(later: DeferredText): Builder = apply {
            this.laterHeader = later
        }

        @Deprecated(
            "Use `showSections` to configure headers instead.",
            ReplaceWith("setSections({ _ -> setOf(Recurring { headerText = DeferredText.Constant(`My Header`)})})", imports = []),
        )
        /**
         * Internal, unlike the other setters. Code outside the module can still assign
         * `recurringHeader` through the public property.
         */
        internal fun setRecurringHeader(recurring: DeferredText): Builder = apply {
            this.recurringHeader = recurring
        }

        public fun setTodayLabel(todayLabel: DeferredText): Builder = apply {
            this.todayLabel = todayLabel
        }

        public fun setTomorrowLabel(tomorrowLabel: DeferredText): Builder = apply {
            this.tomorrowLabel = tomorrowLabel
        }

        public fun setDateIcon(dateIcon: IconResource): Builder = apply {
            this.dateIcon = dateIcon
        }

        public fun setDateIconLabel(date: DeferredText): Builder = apply {
            this.dateIconLabel = date
        }

        public fun setSelectDateCta(selectDateCta: DeferredText): Builder = apply {
            this.selectDateCta = selectDateCta
        }

        public fun setStartingIcon(startingIcon: IconResource): Builder = apply {
            this.startingIcon = startingIcon
        }

        public fun setStartingLabel(startingLabel: DeferredText): Builder = apply {
            this.startingLabel = startingLabel
        }

        public fun setEndingIcon(endingIcon: IconResource): Builder = apply {
            this.endingIcon = endingIcon
        }

        public fun setEndingLabel(endingLabel: DeferredText): Builder = apply {
            this.endingLabel = endingLabel
        }

        public fun setNeverLabel(neverLabel: DeferredText): Builder = apply {
            this.neverLabel = neverLabel
        }

        public fun setAfterLabel(afterLabel: DeferredText): Builder = apply {
            this.afterLabel = afterLabel
        }

        public fun setOnLabel(onLabel: DeferredText): Builder = apply {
            this.onLabel = onLabel
        }

        public fun setOnDateLabel(onDateLabel: FormatText): Builder = apply {
            this.onDateLabel = onDateLabel
        }

        public fun setOnDateSelectionLabel(onDateSelectionLabel: DeferredText): Builder = apply {
            this.onDateSelectionLabel = onDateSelectionLabel
        }

        public fun setOccurrencesLabel(occurrencesLabel: FormatText): Builder = apply {
            this.occurrencesLabel = occurrencesLabel
        }

        public fun setSaveLabel(saveLabel: DeferredText): Builder = apply {
            this.saveLabel = saveLabel
        }

        public fun setAfterOccurrencesLabel(afterOccurrencesLabel: FormatText): Builder = apply {
            this.afterOccurrencesLabel = afterOccurrencesLabel
        }

        public fun setNoDateSelectedErrorMessage(noDateSelectedErrorMessage: DeferredText): Builder = apply {
            this.noDateSelectedErrorMessage = noDateSelectedErrorMessage
        }

        public fun setFrequencyIcon(frequencyIcon: IconResource): Builder = apply {
            this.frequencyIcon = frequencyIcon
        }

        public fun setFrequencyLabel(frequencyLabel: DeferredText): Builder = apply {
            this.frequencyLabel = frequencyLabel
        }

        @Deprecated(
            message = "Use `sections` to show or hide sections instead.",
            ReplaceWith("setSections({ _ -> setOf(Immediate { }, LaterDate { }) })"),
        )
        /**
         * Only the default sections consult this predicate. Once `setSections` is called, it no
         * longer decides which sections appear, though it is still passed to the instance.
         */
        public fun setExcludeRecurringOption(excludeRecurringOption: (PaymentData) -> Boolean): Builder = apply {
            this.excludeRecurringOption = excludeRecurringOption
        }

        public fun setYesterdayLabel(yesterdayLabel: DeferredText): Builder = apply {
            this.yesterdayLabel = yesterdayLabel
        }

        public fun setCreditCardConfiguration(creditCardConfiguration: ScheduleSelectorCreditCardConfiguration): Builder = apply {
            this.creditCardConfiguration = creditCardConfiguration
        }

        public fun setRecurringFieldsPreSelected(recurringFieldsPreSelected: Boolean): Builder = apply {
            this.recurringFieldsPreSelected = recurringFieldsPreSelected
        }

        public fun setDefaultFrequencyPlaceholder(defaultFrequencyPlaceholder: DeferredText): Builder = apply {
            this.defaultFrequencyPlaceholder = defaultFrequencyPlaceholder
        }

        public fun setDefaultStartDatePlaceholder(defaultStartDatePlaceholder: DeferredText): Builder = apply {
            this.defaultStartDatePlaceholder = defaultStartDatePlaceholder
        }

        public fun setDefaultEndDatePlaceholder(defaultEndDatePlaceholder: DeferredText): Builder = apply {
            this.defaultEndDatePlaceholder = defaultEndDatePlaceholder
        }

        public fun setFrequencyNotSelectedError(frequencyNotSelectedError: DeferredText): Builder = apply {
            this.frequencyNotSelectedError = frequencyNotSelectedError
        }

        public fun setStartDateNotSelectedError(startDateNotSelectedError: DeferredText): Builder = apply {
            this.startDateNotSelectedError = startDateNotSelectedError
        }

        public fun setEndDateNotSelectedError(endDateNotSelectedError: DeferredText): Builder = apply {
            this.endDateNotSelectedError = endDateNotSelectedError
        }

        public fun setOnDisplayCondition(onDisplayCondition: (PaymentData) -> Boolean): Builder = apply {
            this.onDisplayCondition = onDisplayCondition
        }

        /**
         * Setting this replaces the default sections entirely, including the credit-card exclusion
         * of recurring. The lambda is called with the payment data, so it can return different
         * sets per payment.
         */
        public fun setSections(sections: (PaymentData) -> Set<ScheduleSelectorSections>): Builder = apply {
            this.sections = sections
        }
    }
}
