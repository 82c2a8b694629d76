/*
 * Holds the state behind a payment schedule picker with three kinds of schedule: immediate, on a
 * later date, or recurring. Every select or update method writes a new schedule into paymentData
 * and then publishes the whole object through paymentDataLiveData. The four Boolean flags record
 * which choices the user has made; together with the selector's recurringFieldsPreSelected switch
 * they decide whether stored values or placeholders and errors are shown. configure must run
 * before almost any other member, because most of them read the lateinit scheduleSelector. For
 * credit card recipients, the badge and message getters compare the date of the minimum amount
 * option against today.
 */
package com.galdalor.android.identity

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.galdalor.android.identity.PaymentPartyUtilsKt.hasOtherPaymentOption
import com.galdalor.android.identity.TransferFrequencyKt.findFrequencyLabel
import com.galdalor.android.identity.TransferFrequencyKt.toOptionClass
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.design.badge.Badge
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.PaymentJourneyMode
import com.galdalor.android.retail.journey.payments.TAG
import com.galdalor.android.retail.journey.payments.configuration.FrequencyOption
import com.galdalor.android.retail.journey.payments.configuration.ScheduleSelector
import com.galdalor.android.retail.journey.payments.configuration.ScheduleSelectorSections
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.MinimumAmountOption
import com.galdalor.android.retail.journey.payments.model.PaymentPartyType
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule
import com.galdalor.android.retail.journey.payments.parcelableDeferredText
import com.galdalor.android.retail.journey.payments.util.DateHelper
import com.galdalor.android.retail.journey.payments.utils.dates.isNotInPast
import com.galdalor.android.retail.journey.payments.utils.dates.toDate
import com.galdalor.deferredresources.DeferredText
import java.text.DateFormat
import java.time.LocalDate
import kotlin.reflect.KClass

/**
 * Holds the payment data it is given and mutates its paymentSchedule in place. updatePaymentData
 * can later swap in a different PaymentData object.
 */
internal class PaymentScheduleState(
    paymentData: PaymentData,
    val journeyConfiguration: PaymentJourneyConfiguration,
) {

    /**
     * Assigned only in configure. Reading it earlier throws UninitializedPropertyAccessException,
     * and that includes indirect reads through sections, the placeholders, the errors and the due
     * date getters.
     */
    lateinit var scheduleSelector: ScheduleSelector
        private set

    @VisibleForTesting
    var laterDateSelected: Boolean = false

    @VisibleForTesting
    var recurringFrequencySelected: Boolean = false

    @VisibleForTesting
    var recurringStartSelected: Boolean = false

    @VisibleForTesting
    var recurringEndSelected: Boolean = false

    @VisibleForTesting
    var selectedSection: KClass<out ScheduleSelectorSections>? = null

    @get:VisibleForTesting
    var paymentData = paymentData
    /**
     * publishChanges sets value, not postValue. Under the LiveData rules this means the publishing
     * methods must be called on the main thread.
     */
    val paymentDataLiveData: MutableLiveData<PaymentData> = MutableLiveData()

    @VisibleForTesting
    val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)

    /**
     * Recomputed from the selector on every read. Section order and membership can therefore
     * change after updatePaymentData.
     */
    val sections: Set<ScheduleSelectorSections>
        get() = scheduleSelector.sections(paymentData)

    val currentDate: LocalDate
        get() = DateHelper.currentLocalDate()

    val tomorrowDate: LocalDate
        get() = currentDate.plusDays(1)

    /**
     * True when the selector produces at least one Recurring section for this data.
     */
    private val PaymentData.hasRecurringSections: Boolean
        get() = scheduleSelector.sections(this).filter { it is ScheduleSelectorSections.Recurring }.isNotEmpty()

    /**
     * Returns the first section that is an instance of the given class, or null when there is
     * none.
     */
    private fun sectionsOfType(section: KClass<out ScheduleSelectorSections>): ScheduleSelectorSections? {
        return sections
            .filter { section.isInstance(it) }
            .firstOrNull()
    }

    val frequencyOptions: Set<FrequencyOption>
        get() = journeyConfiguration.filteredFrequencyOptions(paymentData)

    val recurringEndingOptions: Set<PaymentSchedule.Recurring.Ending>
        get() = journeyConfiguration.filteredRecurringEndingOptions(paymentData)

    /**
     * Picks INFO with the due date prefix when the minimum due date is today or later, and WARNING
     * with the past due prefix otherwise. Both use the formatted due date. The value is null
     * unless the recipient is a credit card with other payment options and a minimum due date.
     */
    private val creditCardDueDateBadge: Triple<Badge.Type, FormatText, ParcelableDeferredText?>?
        get() {
            val minimumDueDate = paymentData.minimumDueDate
            val accountHasOtherPaymentOptions = paymentData.accountHasOtherPaymentOptions()
            if (accountHasOtherPaymentOptions && minimumDueDate != null) {
                return if (minimumDueDate.toDate().isNotInPast()) {
                    // The !! cannot fail here, because getMinimumDueDateText reads the same
                    // non-null minimum due date that was just checked.
                    Triple(Badge.Type.INFO, scheduleSelector.creditCardConfiguration.dueDatePrefix, getMinimumDueDateText()!!)
                } else {
                    Triple(Badge.Type.WARNING, scheduleSelector.creditCardConfiguration.pastDueDatePrefix, getMinimumDueDateText()!!)
                }
            }
            return null
        }

    /**
     * Takes the date of the first MinimumAmountOption among the recipient's amount options. It is
     * null when there is no recipient, no such option, or no date.
     */
    private val PaymentData.minimumDueDate: LocalDate?
        get() = toParty?.amountOptions?.firstOrNull { it is MinimumAmountOption }?.date?.toLocalDate()

    // Only credit card recipients are considered; the type check looks at the current payment data.
    private fun PaymentData.accountHasOtherPaymentOptions(): Boolean {
        val creditCardParty = toParty?.takeIf { paymentData.toParty?.paymentPartyType is PaymentPartyType.CreditCard }
        // Returns false when there is no recipient or the current recipient is not a credit card.
        return creditCardParty?.let { hasOtherPaymentOption(it, journeyConfiguration.paymentOptionConfiguration) } ?: false
    }

    private fun getSectionIndex(section: KClass<out ScheduleSelectorSections>): Int {
        // Set.indexOf(null) returns -1, so a section type that is absent yields index -1.
        return sections.indexOf(sectionsOfType(section))
    }

    fun hasRecurringEndingOptions(): Boolean = recurringEndingOptions.isNotEmpty()

    /**
     * Uses the same conditions as the badge. A due date that is not in the past gives the credit
     * score message, a past one gives the late fee message, and anything else gives null.
     */
    fun getDueDateMessage(): DeferredText? {
        val minimumDueDate = paymentData.minimumDueDate
        val accountHasOtherPaymentOptions = paymentData.accountHasOtherPaymentOptions()

        return if (accountHasOtherPaymentOptions && minimumDueDate != null) {
            if (minimumDueDate.toDate().isNotInPast()) {
                scheduleSelector.creditCardConfiguration.dueDateNotInPastCreditScoreMessage
            } else {
                scheduleSelector.creditCardConfiguration.dueDateInPastLateFeeMessage
            }
        } else null
    }

    /**
     * Uses the same branching as getDueDateMessage, but returns the text meant for payments
     * scheduled later.
     */
    fun getDueDateScheduledLaterMessage(): DeferredText? {
        val minimumDueDate = paymentData.minimumDueDate
        val accountHasOtherPaymentOptions = paymentData.accountHasOtherPaymentOptions()

        return if (accountHasOtherPaymentOptions && minimumDueDate != null) {
            if (minimumDueDate.toDate().isNotInPast()) {
                scheduleSelector.creditCardConfiguration.dueDateNotInPastScheduledLaterMessage
            } else {
                scheduleSelector.creditCardConfiguration.dueDateInPastScheduledLaterMessage
            }
        } else null
    }

    fun formatLaterDate(laterDate: LocalDate): ParcelableDeferredText {
        return formatDate(laterDate)
    }

    /**
     * The selector has to be stored first, because hasRecurringSections reads it. Edit mode is
     * then applied against the incoming data before the schedule is adjusted to the available
     * sections.
     */
    fun configure(scheduleSelector: ScheduleSelector, journeyMode: PaymentJourneyMode) {
        this.scheduleSelector = scheduleSelector
        selectedSection = null

        applyEditMode(paymentData = paymentData, journeyMode = journeyMode)
        updateScheduleForSections(hasRecurringSections = paymentData.hasRecurringSections)
    }

    fun getRecurringSchedule(): PaymentSchedule.Recurring {
        // Replaces any non-recurring schedule with defaults before the cast, without publishing.
        // After this the cast cannot fail.
        ensureRecurringSchedule()
        return paymentData.paymentSchedule as PaymentSchedule.Recurring
    }

    /**
     * Clears every choice flag, so switching back to recurring or a later date starts again from
     * placeholders.
     */
    fun selectImmediate() {
        selectedSection = ScheduleSelectorSections.Immediate::class
        laterDateSelected = false
        recurringFrequencySelected = false
        recurringStartSelected = false
        recurringEndSelected = false
        paymentData.paymentSchedule = PaymentSchedule.Immediate
        publishChanges()
    }

    fun getLaterDate(): LocalDate {
        return if (paymentData.paymentSchedule is PaymentSchedule.Later) {
            (paymentData.paymentSchedule as PaymentSchedule.Later).requestedExecutionDate
        } else {
            // With no later schedule stored, the date offered is today plus one day.
            tomorrowDate
        }
    }

    fun selectLaterDate(newSelectedDate: LocalDate) {
        paymentData.paymentSchedule = PaymentSchedule.Later(newSelectedDate)
        laterDateSelected = true
        publishChanges()
    }

    /**
     * Leaves the schedule unchanged. It publishes and returns the schedule only when one of type
     * Later already exists; otherwise it returns null and the caller has to ask for a date.
     */
    fun activateLaterDateSection(): PaymentSchedule.Later? {
        selectedSection = ScheduleSelectorSections.LaterDate::class
        recurringFrequencySelected = false
        recurringStartSelected = false
        recurringEndSelected = false
        val laterSchedule = paymentData.paymentSchedule
        return if (laterSchedule is PaymentSchedule.Later) {
            laterDateSelected = true
            publishChanges()
            laterSchedule
        } else {
            null
        }
    }

    fun getRecurringEnding(): PaymentSchedule.Recurring.Ending? {
        val ensureRecurringSchedule = paymentData.paymentSchedule as? PaymentSchedule.Recurring
        // Returns the stored ending only if endings are preselected or the user chose one. It
        // never creates a recurring schedule.
        return if (scheduleSelector.recurringFieldsPreSelected || recurringEndSelected) {
            ensureRecurringSchedule?.end
        } else null
    }

    fun getFrequencyError(): DeferredText? {
        // Errors depend only on the flags, not on recurringFieldsPreSelected. A preselected
        // frequency still reports an error until one is picked.
        return if (!recurringFrequencySelected) {
            scheduleSelector.frequencyNotSelectedError
        } else null
    }

    fun getEndDateError(): DeferredText? {
        return if (!recurringEndSelected) {
            scheduleSelector.endDateNotSelectedError
        } else null
    }

    fun getStartDateError(): DeferredText? {
        return if (!recurringStartSelected) {
            scheduleSelector.startDateNotSelectedError
        } else null
    }

    @VisibleForTesting
    fun getMinimumDueDateText(): ParcelableDeferredText? {
        return paymentData.minimumDueDate?.let { formatDate(it) }
    }

    /**
     * The start date defaults to today. The frequency and ending defaults come from the filtered
     * options.
     */
    fun selectRecurring(): PaymentSchedule.Recurring {
        selectedSection = ScheduleSelectorSections.Recurring::class

        val recurringSchedule = PaymentSchedule.Recurring(
            transferFrequency = getDefaultTransferFrequency(),
            startDate = DateHelper.currentLocalDate(),
            end = getDefaultRecurringEnding(),
        )

        // An existing recurring schedule is kept. With preselected fields the defaults are stored.
        // Otherwise the defaults are only returned, and the stored schedule stays immediate or
        // later while the section index already points at Recurring.
        val schedule = if (paymentData.paymentSchedule is PaymentSchedule.Recurring) {
            paymentData.paymentSchedule as PaymentSchedule.Recurring
        } else if (scheduleSelector.recurringFieldsPreSelected) {
            recurringSchedule.also { paymentData.paymentSchedule = it }
        } else {
            recurringSchedule
        }
        publishChanges()
        return schedule
    }

    fun getTransferFrequency(): PaymentSchedule.Recurring.TransferFrequency? {
        // This call may write a default recurring schedule into paymentData as a side effect, and
        // it does not publish that change.
        ensureRecurringSchedule()
        val schedule = paymentData.paymentSchedule as PaymentSchedule.Recurring

        return if (scheduleSelector.recurringFieldsPreSelected || recurringFrequencySelected) {
            schedule.transferFrequency
        } else null
    }

    fun updateTransferFrequency(newTransferFrequency: PaymentSchedule.Recurring.TransferFrequency): PaymentSchedule.Recurring {
        // Changing the frequency resets the start date to today and the ending to the default.
        // Without preselection it also clears the start and end flags, so both have to be picked
        // again.
        val recurringSchedule = PaymentSchedule.Recurring(
            transferFrequency = newTransferFrequency,
            startDate = DateHelper.currentLocalDate(),
            end = getDefaultRecurringEnding(),
        )
        recurringFrequencySelected = true

        if (!scheduleSelector.recurringFieldsPreSelected) {
            recurringStartSelected = false
            recurringEndSelected = false
        }

        paymentData.paymentSchedule = recurringSchedule
        publishChanges()
        return recurringSchedule
    }

    fun updateRecurringStartDate(
        newSelectedDate: LocalDate,
        currentRecurringSchedule: PaymentSchedule.Recurring
    ): PaymentSchedule.Recurring {
        // Keeps the current frequency but resets the ending to the default. When fields are not
        // preselected, the ending counts as unchosen again.
        val recurringSchedule = PaymentSchedule.Recurring(
            transferFrequency = currentRecurringSchedule.transferFrequency,
            startDate = newSelectedDate,
            end = getDefaultRecurringEnding()
        )
        recurringStartSelected = true

        if (!scheduleSelector.recurringFieldsPreSelected) {
            recurringEndSelected = false
        }

        paymentData.paymentSchedule = recurringSchedule
        publishChanges()
        return recurringSchedule
    }

    fun updateRecurringEnding(
        newSelectedEnding: PaymentSchedule.Recurring.Ending,
        currentRecurringSchedule: PaymentSchedule.Recurring
    ): PaymentSchedule.Recurring {
        // Keeps both the frequency and the start date, and replaces only the ending.
        val recurringSchedule = PaymentSchedule.Recurring(
            transferFrequency = currentRecurringSchedule.transferFrequency,
            startDate = currentRecurringSchedule.startDate,
            end = newSelectedEnding
        )
        recurringEndSelected = true
        paymentData.paymentSchedule = recurringSchedule
        publishChanges()
        return recurringSchedule
    }

    fun getEndDatePlaceholder(recurring: PaymentSchedule.Recurring?): ParcelableDeferredText? {
        // The branches are checked in order. An unchosen ending shows the placeholder. Otherwise
        // the ending's type picks the label: for example, After with 5 occurrences formats
        // afterOccurrencesLabel with 5. A null schedule falls through to null.
        return when {
            !scheduleSelector.recurringFieldsPreSelected && !recurringEndSelected -> scheduleSelector.defaultEndDatePlaceholder.parcelableDeferredText()
            recurring?.end is PaymentSchedule.Recurring.Ending.Never -> scheduleSelector.neverLabel.parcelableDeferredText()
            recurring?.end is PaymentSchedule.Recurring.Ending.On -> {
                val endOnEnding = recurring.end as PaymentSchedule.Recurring.Ending.On
                formatDate(endOnEnding.endDate, scheduleSelector.onDateLabel)
            }
            recurring?.end is PaymentSchedule.Recurring.Ending.After -> {
                val afterEnding = recurring.end as PaymentSchedule.Recurring.Ending.After
                formatAfterOccurrences(scheduleSelector.afterOccurrencesLabel, afterEnding.occurrences)
            }

            else -> null
        }
    }

    fun getStartDatePlaceholder(recurring: PaymentSchedule.Recurring?): ParcelableDeferredText {
        return if (!scheduleSelector.recurringFieldsPreSelected && !recurringStartSelected) {
            scheduleSelector.defaultStartDatePlaceholder.parcelableDeferredText()
        } else {
            // When no schedule is given, the start date shown is today.
            formatDate(recurring?.startDate ?: DateHelper.currentLocalDate(), scheduleSelector.onDateLabel)
        }
    }

    fun getFrequencyPlaceholder(recurring: PaymentSchedule.Recurring?): DeferredText =
        if (!scheduleSelector.recurringFieldsPreSelected && !recurringFrequencySelected) {
            scheduleSelector.defaultFrequencyPlaceholder
        } else {
            // A null schedule falls back to the default frequency, and the label is looked up
            // among the current frequency options.
            val transferFrequency = recurring?.transferFrequency ?: getDefaultTransferFrequency()
            findFrequencyLabel(transferFrequency, frequencyOptions)
        }

    private fun publishChanges() {
        BBLogger.debug(TAG, "Publishing new schedule changes...")
        // Publishes the same PaymentData instance that was changed in place, not a copy made here.
        paymentDataLiveData.value = paymentData
    }

    fun updatePaymentData(updatedPaymentData: PaymentData) {
        // Reconciles the schedule with the sections for the new data, but does not publish the
        // result.
        this.paymentData = updatedPaymentData
        updateScheduleForSections(hasRecurringSections = updatedPaymentData.hasRecurringSections)
    }

    fun getSelectedSectionIndex(): Int {
        // An explicitly selected section wins over the schedule's type. For example, after
        // selectRecurring without preselection, the schedule is still Immediate but the Recurring
        // index is returned.
        return when (paymentData.paymentSchedule) {
            is PaymentSchedule.Immediate -> getSectionIndex(selectedSection ?: ScheduleSelectorSections.Immediate::class)
            is PaymentSchedule.Later -> getSectionIndex(selectedSection ?: ScheduleSelectorSections.LaterDate::class)
            is PaymentSchedule.Recurring -> getSectionIndex(selectedSection ?: ScheduleSelectorSections.Recurring::class)
        }
    }

    fun isLaterDateSection(index: Int): Boolean {
        // True only for the later date section's index while no later date has been chosen.
        return index == getSectionIndex(ScheduleSelectorSections.LaterDate::class) && !laterDateSelected
    }

    fun isRecurringSectionHidden(index: Int): Boolean {
        // True for the recurring section's index unless the selector preselects the recurring
        // fields.
        return index == getSectionIndex(ScheduleSelectorSections.Recurring::class) && !scheduleSelector.recurringFieldsPreSelected
    }

    /**
     * Requires all three recurring choices and ignores recurringFieldsPreSelected.
     */
    fun isScheduleComplete(): Boolean =
        recurringFrequencySelected && recurringStartSelected && recurringEndSelected

    fun getDueDateBadge(): Triple<Badge.Type, FormatText, ParcelableDeferredText?>? {
        // The badge getter is evaluated twice. The second evaluation is the one returned, and only
        // when the selector enables the badge.
        return if (scheduleSelector.creditCardConfiguration.showDueDateBadge &&
            creditCardDueDateBadge != null && paymentData.minimumDueDate != null
        ) creditCardDueDateBadge else null
    }

    fun isDisplayed() = scheduleSelector.displayCondition(paymentData, journeyConfiguration)

    private fun getDefaultRecurringEnding(): PaymentSchedule.Recurring.Ending =
        recurringEndingOptions.firstOrNull() ?: PaymentSchedule.Recurring.Ending.Never

    private fun updateScheduleForSections(hasRecurringSections: Boolean) {
        // Without recurring sections, a recurring schedule falls back to Immediate. Otherwise a
        // recurring schedule is moved onto supported defaults. Immediate and later schedules are
        // left as they are.
        if (!hasRecurringSections && paymentData.paymentSchedule is PaymentSchedule.Recurring) {
            paymentData.paymentSchedule = PaymentSchedule.Immediate
        } else if (paymentData.paymentSchedule is PaymentSchedule.Recurring) {
            val existingRecurringSchedule = paymentData.paymentSchedule as PaymentSchedule.Recurring
            paymentData.paymentSchedule = existingRecurringSchedule.withDefaultFrequencyAndEnding()
        }
    }

    /**
     * Populates the [PaymentData.paymentSchedule] with a new [PaymentSchedule.Recurring] object
     * with default values received from the [PaymentScheduleState.getDefaultTransferFrequency]
     * and [PaymentScheduleState.getDefaultRecurringEnding] functions, if the current schedule
     * is not recurring.
     */
    private fun ensureRecurringSchedule() {
        val paymentSchedule = paymentData.paymentSchedule
        if (paymentSchedule !is PaymentSchedule.Recurring) {
            paymentData.paymentSchedule = PaymentSchedule.Recurring(
                transferFrequency = getDefaultTransferFrequency(),
                startDate = currentDate,
                end = getDefaultRecurringEnding()
            )
        }
    }

    private fun PaymentSchedule.Recurring.withDefaultFrequencyAndEnding(): PaymentSchedule.Recurring {
        val defaultFrequency = frequencyOptions.defaultFrequencyIfUnsupported(this)
        val defaultEnding = recurringEndingOptions.defaultEndingIfUnsupported(this)
        // A new schedule is built only if the frequency or the ending is unsupported. For example,
        // a stored frequency missing from the options is replaced while the start date and a
        // supported ending are kept. Otherwise the same instance is returned.
        return if (defaultFrequency != null || defaultEnding != null) {
            PaymentSchedule.Recurring(
                defaultFrequency ?: this.transferFrequency,
                this.startDate,
                defaultEnding ?: this.end,
            )
        } else {
            this
        }
    }

    private fun Set<FrequencyOption>.defaultFrequencyIfUnsupported(recurringSchedule: PaymentSchedule.Recurring): PaymentSchedule.Recurring.TransferFrequency? {
        val frequencyOptionClass = toOptionClass(recurringSchedule.transferFrequency)
        // Support is checked by option class, not by equal value. The fallback calls first(),
        // which throws NoSuchElementException on an empty set, so at least one frequency option
        // has to exist.
        return if (filter { frequencyOptionClass.isInstance(it) }.isEmpty()) {
            find { it.defaultSelected }?.transferFrequency ?: first().transferFrequency
        } else {
            null
        }
    }

    private fun Set<PaymentSchedule.Recurring.Ending>.defaultEndingIfUnsupported(recurringSchedule: PaymentSchedule.Recurring): PaymentSchedule.Recurring.Ending? {
        // The match is by ending class only, so an On ending with any date counts as supported
        // when some On option exists.
        return if (filter { recurringSchedule.end::class.isInstance(it) }.isEmpty()) {
            return getDefaultRecurringEnding()
        } else {
            null
        }
    }

    private fun getDefaultTransferFrequency(): PaymentSchedule.Recurring.TransferFrequency {
        // Prefers the option marked defaultSelected and otherwise takes the first option in
        // iteration order. An empty set throws.
        return frequencyOptions.find { it.defaultSelected }?.transferFrequency
            ?: frequencyOptions.first().transferFrequency
    }

    /**
     * All dates go through formatRelativeDate with the selector's yesterday, today and tomorrow
     * labels. showRawDates from the journey configuration is passed along, and the optional
     * formatText wraps the result.
     */
    private fun formatDate(date: LocalDate, formatText: FormatText? = null): ParcelableDeferredText {
        return formatRelativeDate(
            date = date,
            showRawDates = journeyConfiguration.showRawDates,
            dateFormat = dateFormat,
            yesterdayLabel = scheduleSelector.yesterdayLabel.parcelableDeferredText(),
            todayLabel = scheduleSelector.todayLabel.parcelableDeferredText(),
            tomorrowLabel = scheduleSelector.tomorrowLabel.parcelableDeferredText(),
            formatText = formatText
        )
    }

    private fun applyEditMode(paymentData: PaymentData, journeyMode: PaymentJourneyMode) {
        // In edit mode, an existing recurring schedule counts as fully chosen and a non-recurring
        // one clears all three flags. Other modes leave the flags as they are.
        if (journeyMode == PaymentJourneyMode.Edit) {
            val hasRecurringSchedule = paymentData.paymentSchedule is PaymentSchedule.Recurring
            recurringFrequencySelected = hasRecurringSchedule
            recurringStartSelected = hasRecurringSchedule
            recurringEndSelected = hasRecurringSchedule
        }
    }
}
