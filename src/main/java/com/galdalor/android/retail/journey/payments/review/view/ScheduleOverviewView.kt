/*
 * Shows the schedule part of a payment review. setup reads the payment's schedule and fills one
 * set of rows, chosen by the schedule type: a single later date, a frequency with start and end
 * dates for a recurring payment, or a description for an immediate one. Its labels come from the
 * ScheduleReview cast from the review field, and the showRawDates flag comes from the journey
 * configuration. Both are stored in lateinit fields before any date is formatted, because the
 * private formatting helpers read them. Padding is set once in init from theme spacer attributes.
 */
package com.galdalor.android.retail.journey.payments.review.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.galdalor.android.identity.PaymentReviewField
import com.galdalor.android.identity.ScheduleDateFormatProvider
import com.galdalor.android.identity.bindView
import com.galdalor.android.identity.TransferFrequencyKt.findFrequencyLabel
import com.galdalor.android.identity.formatRelativeDate
import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.ReviewField
import com.galdalor.android.retail.journey.payments.configuration.ScheduleReview
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule
import com.galdalor.android.retail.journey.payments.parcelableDeferredText
import com.galdalor.deferredresources.DeferredDimension
import com.google.android.material.textview.MaterialTextView
import java.text.DateFormat
import java.time.LocalDate

/**
 * The review screen configures this view through setup after construction. The JvmOverloads
 * constructor lets it be built from code or inflated from XML.
 */
class ScheduleOverviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PaymentReviewField {

    /**
     * Set in setup. Only its showRawDates flag is read, by the start and end date helpers, which
     * would throw UninitializedPropertyAccessException if they ran before setup.
     */
    private lateinit var journeyConfiguration: PaymentJourneyConfiguration

    /**
     * Built on the first read of dateFormat, so an immediate payment, which formats no date, never
     * creates it. A provider result that is not a DateFormat would throw ClassCastException at
     * that first read.
     */
    private val dateFormatLazy = lazy { ScheduleDateFormatProvider(this).invoke() as DateFormat }
    private val dateFormat: DateFormat by dateFormatLazy

    /**
     * Bound by id to children of the layout inflated in init.
     */
    private val scheduleTitle: MaterialTextView by bindView(R.id.scheduleTitle)
    private val laterDate: MaterialTextView by bindView(R.id.laterDate)
    private val frequencyText: MaterialTextView by bindView(R.id.frequencyText)
    private val startingDateText: MaterialTextView by bindView(R.id.startingDateText)
    private val endingDateText: MaterialTextView by bindView(R.id.endingDateText)
    private val scheduleNowDescription: MaterialTextView by bindView(R.id.scheduleNowDescription)

    /**
     * Each group switches the visibility of several views together. setup only sets the groups
     * that match the schedule type to VISIBLE.
     */
    private val laterDateGroup: Group by bindView(R.id.laterDateGroup)
    private val frequencyGroup: Group by bindView(R.id.frequencyGroup)
    private val startingDateGroup: Group by bindView(R.id.startingDateGroup)
    private val endingDateGroup: Group by bindView(R.id.endingDateGroup)

    /**
     * Holds every label and prefix used below, and is assigned in setup by casting the review
     * field.
     */
    private lateinit var scheduleReviewField: ScheduleReview

    init {
        inflate(context, R.layout.payments_journey_schedule_overview, this)

        // Horizontal padding is the large spacer minus the small one, vertical padding the small spacer.
        val leftRightPadding = DeferredDimension.Attribute(R.attr.spacerLarge).resolveAsSize(context) -
                DeferredDimension.Attribute(R.attr.spacerSmall).resolveAsSize(context)
        val topBottomPadding = DeferredDimension.Attribute(R.attr.spacerSmall).resolveAsSize(context)
        // For example, with spacerLarge at 32 px and spacerSmall at 8 px, left and right get 24 px
        // and top and bottom get 8 px.
        setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding)
    }

    /**
     * Picks the ending text by subtype. A fixed end date is formatted like the start date. An
     * After ending passes its occurrence count as the format argument, so for 12 occurrences, 12
     * goes into the prefix. Any other ending falls back to the never-ending text.
     */
    private fun formatEnding(end: PaymentSchedule.Recurring.Ending): CharSequence {
        return when (end) {
            is PaymentSchedule.Recurring.Ending.On -> formatEndingOnDate(end.endDate)
            is PaymentSchedule.Recurring.Ending.After ->
                scheduleReviewField.scheduleEndingAfterPrefix.format(context, end.occurrences)

            else -> scheduleReviewField.scheduleEndingNever.resolve(context)
        }
    }

    /**
     * Asks formatRelativeDate for a label, giving it the yesterday, today and tomorrow texts, the
     * lazily built dateFormat and the on-text. It resolves that label to a string and inserts it
     * into the ending-on prefix.
     */
    private fun formatEndingOnDate(date: LocalDate): CharSequence {
        return scheduleReviewField.scheduleEndingOnDatePrefix.format(
            context,
            formatRelativeDate(
                date = date,
                showRawDates = journeyConfiguration.showRawDates,
                dateFormat = dateFormat,
                yesterdayLabel = scheduleReviewField.scheduleYesterdayText.parcelableDeferredText(),
                todayLabel = scheduleReviewField.scheduleTodayText.parcelableDeferredText(),
                tomorrowLabel = scheduleReviewField.scheduleTomorrowText.parcelableDeferredText(),
                formatText = scheduleReviewField.scheduleOnText
            ).resolveToString(context)
        )
    }

    /**
     * Same steps as formatEndingOnDate, but the result goes into the starting-date prefix.
     */
    private fun formatStartingDate(date: LocalDate): CharSequence {
        return scheduleReviewField.scheduleStartingDatePrefix.format(
            context,
            formatRelativeDate(
                date = date,
                showRawDates = journeyConfiguration.showRawDates,
                dateFormat = dateFormat,
                yesterdayLabel = scheduleReviewField.scheduleYesterdayText.parcelableDeferredText(),
                todayLabel = scheduleReviewField.scheduleTodayText.parcelableDeferredText(),
                tomorrowLabel = scheduleReviewField.scheduleTomorrowText.parcelableDeferredText(),
                formatText = scheduleReviewField.scheduleOnText
            ).resolveToString(context)
        )
    }

    override fun setup(
        paymentData: PaymentData,
        reviewField: ReviewField,
        configuration: PaymentJourneyConfiguration,
    ) {
        val paymentSchedule = paymentData.paymentSchedule

        // The cast throws ClassCastException unless the review field is a ScheduleReview. This
        // field and journeyConfiguration are both assigned before the when, because the date
        // helpers read them.
        scheduleReviewField = reviewField as ScheduleReview
        scheduleTitle.text = scheduleReviewField.scheduleTitle.resolve(context)
        journeyConfiguration = configuration

        when (paymentSchedule) {
            is PaymentSchedule.Later -> {
                laterDateGroup.visibility = View.VISIBLE
                // Unlike the start and end dates, no formatText is passed here, so
                // formatRelativeDate uses its default for that parameter.
                laterDate.text = scheduleReviewField.scheduleDatePrefix.format(
                    context,
                    formatRelativeDate(
                        date = paymentSchedule.requestedExecutionDate,
                        showRawDates = configuration.showRawDates,
                        dateFormat = dateFormat,
                        yesterdayLabel = scheduleReviewField.scheduleYesterdayText.parcelableDeferredText(),
                        todayLabel = scheduleReviewField.scheduleTodayText.parcelableDeferredText(),
                        tomorrowLabel = scheduleReviewField.scheduleTomorrowText.parcelableDeferredText()
                    ).resolveToString(context)
                )
            }

            is PaymentSchedule.Recurring -> {
                frequencyGroup.visibility = View.VISIBLE
                startingDateGroup.visibility = View.VISIBLE
                endingDateGroup.visibility = View.VISIBLE

                // Looks up the frequency label among the options the configuration filters for
                // this payment data, then resolves it and inserts it into the frequency prefix.
                frequencyText.text = scheduleReviewField.scheduleFrequencyPrefix.format(
                    context,
                    findFrequencyLabel(
                        paymentSchedule.transferFrequency,
                        configuration.filteredFrequencyOptions(paymentData),
                    )
                        .resolveToString(context)
                )
                startingDateText.text = formatStartingDate(paymentSchedule.startDate)
                endingDateText.text = formatEnding(paymentSchedule.end)
            }

            is PaymentSchedule.Immediate -> {
                // For an immediate payment only the description is shown. No date is formatted, so
                // dateFormat is never built.
                scheduleNowDescription.visibility = View.VISIBLE
                scheduleNowDescription.text = scheduleReviewField.scheduleNowDescription.resolve(context)
            }
        }
    }
}
