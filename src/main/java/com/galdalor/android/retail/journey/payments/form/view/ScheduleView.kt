/*
 * Lets the user choose when a payment runs: now, on a later date, or as a recurring schedule with
 * a frequency, start date and ending, kept in three tabs of a card. Every choice is written into
 * the shared PaymentData's paymentSchedule and then pushed out through the LiveData that setup
 * returns. setup must run first, because it fills the lateinit fields and wires the click and tab
 * listeners; update can then be called with new payment data. update recomputes the allowed
 * options and rebuilds the tabs only when those options changed. validate checks that the chosen
 * tab has every date or field it needs, and credit-card due-date messages and a badge are derived
 * from the destination party on each setup and update.
 */
package com.galdalor.android.retail.journey.payments.form.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.findFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdalor.android.design.badge.Badge
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.FormField
import com.galdalor.android.retail.journey.payments.configuration.FrequencyOption
import com.galdalor.android.retail.journey.payments.configuration.ScheduleSelector
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.MinimumAmountOption
import com.galdalor.android.retail.journey.payments.model.PaymentPartyType
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule.Recurring.Ending
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule.Recurring.TransferFrequency
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import datepicker.showDatePicker
import com.galdalor.deferredresources.text.resolveToString
import dev.drewhamilton.extracare.DataApi
import dialogs.FrequencyDialogFragment
import dialogs.RecurringEndingDialogFragment
import extensions.displayed
import extensions.gone
import extensions.isNotInPast
import extensions.isToday
import extensions.isTomorrow
import extensions.isYesterday
import extensions.supportsPaymentOptions
import extensions.toDate
import formfield.PaymentFormFieldView
import formfield.PaymentFormFragment
import helpers.DateHelper
import com.galdalor.android.identity.bindView
import java.text.DateFormat
import java.time.LocalDate
import kotlin.jvm.JvmOverloads
import vk.e_2

internal class ScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr), PaymentFormFieldView {

    /**
     * The same object passed to setup or to the latest update. Listeners overwrite its
     * paymentSchedule in place and then publish it, so observers receive this very instance.
     */
    private lateinit var paymentData: PaymentData
    private lateinit var configuration: PaymentJourneyConfiguration
    /**
     * Set by casting the FormField in setup, so passing any other field type makes setup throw
     * ClassCastException.
     */
    private lateinit var scheduleSelectorField: ScheduleSelector
    /**
     * Read with first() when no option has defaultSelected, so a recurring schedule can only be
     * built while this set is non-empty.
     */
    private lateinit var frequencyOptions: Set<FrequencyOption>
    private lateinit var recurringEndingOptions: Set<Ending>
    /**
     * The first ending option, or Never when there are none. Every schedule rebuilt after a
     * start-date or frequency change takes this ending, so those changes drop any ending chosen
     * earlier.
     */
    private lateinit var defaultRecurringEndingOption: Ending
    /**
     * When true, the RECURRING tab is left out and any recurring schedule is turned into
     * Immediate.
     */
    private var excludeRecurring = false
    /**
     * Built with mutableSetOf, which keeps insertion order. Tabs are added in this same order, so
     * a position in this set equals a tab position in tabLayout, and getTabOptionIndex depends on
     * that.
     */
    private lateinit var tabOptions: MutableSet<TabOption>
    /**
     * True only once a later date is picked, or when the LATER tab opens on an existing Later
     * schedule; validate fails the LATER tab while it is false.
     */
    private var laterDateSelected = false
    /**
     * Built in setup and then attached to the ending row, or detached from it, by
     * updateRecurringViews depending on whether any ending options exist.
     */
    private lateinit var onEndingClickListener: View.OnClickListener
    /**
     * These three flags record which recurring fields count as chosen. They decide placeholder
     * text and validation errors only while recurringFieldsPreSelected is false.
     */
    private var recurringFrequencySelected = false
    private var recurringStartDateSelected = false
    private var recurringEndDateSelected = false
    private val paymentDataLiveData = MutableLiveData<PaymentData>()
    /**
     * Medium-length date in the default locale at construction time; used for any date other than
     * yesterday, today or tomorrow.
     */
    private val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
    /**
     * When true, the recurring fields count as chosen from the start: they show default values and
     * skip per-field validation. setup replaces the initial value with the field configuration's
     * value.
     */
    private var recurringFieldsPreSelected = true

    /**
     * Inflates the layout into this card itself, so the bindView lookups below resolve to children
     * of this view.
     */
    init {
        View.inflate(context, R.layout.payments_journey_schedule_view, this)
        useCompatPadding = true
        preventCornerOverlap = false
    }

    private val later: ConstraintLayout by bindView(R.id.later)

    private val recurringTab: ConstraintLayout by bindView(R.id.recurringTab)

    private val scheduleTitle: MaterialTextView by bindView(R.id.scheduleTitle)

    private val dueDateBadge: Badge by bindView(R.id.dueDateBadge)

    private val creditScoreMessage: MaterialTextView by bindView(R.id.creditScoreMessage)

    private val tabLayout: TabLayout by bindView(R.id.tabLayout)

    /**
     * These are extensions on View, so one id such as icon or title can be read under different
     * rows, e.g. later.icon versus recurringTab.starting.icon.
     */
    private val View.frequency: ConstraintLayout by bindView(R.id.frequency)

    private val View.starting: ConstraintLayout by bindView(R.id.starting)

    private val View.ending: ConstraintLayout by bindView(R.id.ending)

    private val View.icon: AppCompatImageView by bindView(R.id.icon)

    private val View.title: MaterialTextView by bindView(R.id.title)

    private val View.value: MaterialTextView by bindView(R.id.value)

    private val View.noScheduleDateSelectedError: MaterialTextView by bindView(R.id.noScheduleDateSelectedError)

    private val View.creditCardScheduledLaterMessage: MaterialTextView by bindView(R.id.creditCardScheduledLaterMessage)

    /**
     * The tag carries the TabOption, which onTabSelected reads to know which kind of tab was
     * picked, whatever its position.
     */
    private fun TabLayout.populateTab(
        tabOption: TabOption,
        title: String,
        @DrawableRes background: Int
    ) {
        val tab = newTab()
        tab.setText(title)
        tab.setTag(tabOption)
        tab.view.background = ContextCompat.getDrawable(context, background)
        addTab(tab)
    }

    /**
     * Picks each tab's background from its position so the row looks like one segmented control.
     * With three options, the first gets the rounded-left background, the middle gets center and
     * the last gets rounded-right; with one option, the tab is rounded on both sides.
     */
    private fun updateTabOptions(tabOptions: Set<TabOption>) {
        if (tabOptions.isNotEmpty()) {
            tabOptions.firstOrNull()
                ?.let { tabOption ->
                    tabLayout.populateTab(
                        tabOption,
                        tabOption
                            .label
                            .resolveToString(context),
                        if (tabOptions.size == 1) {
                            R.drawable.tab_background_rounded
                        } else {
                            R.drawable.tab_background_rounded_left
                        }
                    )
                    for (i in 1 until tabOptions.size) {
                        val option = tabOptions.elementAt(i)
                        tabLayout.populateTab(
                            tabOption = option,
                            title = option.label.resolveToString(context),
                            background = if (i == tabOptions.size - 1) {
                                R.drawable.tab_background_rounded_right
                            } else {
                                R.drawable.tab_background_center
                            }
                        )
                    }
                }
        } else {
            // An empty set throws IllegalStateException, because every later index lookup assumes
            // at least one tab.
            error(message = "ScheduleSelector.tabOptions must not be empty.")
        }
    }

    /**
     * Stores the new data, recomputes each option set, and marks requiresUpdate only when a
     * recomputed value differs from the stored one. This keeps the tabs and the user's recurring
     * choices intact when nothing relevant changed.
     */
    override fun update(paymentData: PaymentData) {
        this.paymentData = paymentData
        var requiresUpdate = false
        scheduleSelectorField
            .excludeRecurringOption(paymentData)
            .takeIf { it != excludeRecurring }
            ?.let { value ->
                requiresUpdate = true
                excludeRecurring = value
            }

        configuration
            .run { filteredFrequencyOptions(paymentData) }
            .takeIf { frequencyOptions -> frequencyOptions != this.frequencyOptions }
            ?.let { value ->
                requiresUpdate = true
                frequencyOptions = value
            }

        configuration
            .run { filteredRecurringEndingOptions(paymentData) }
            .takeIf { recurringEndingOptions -> recurringEndingOptions != this.recurringEndingOptions }
            ?.let { value ->
                requiresUpdate = true
                recurringEndingOptions = value
            }
        // Compared against the options just recomputed above, so a change in ending options can
        // also move the default ending.
        findDefaultEnding(recurringEndingOptions)
            .takeIf { ending ->
                ending != defaultRecurringEndingOption
            }
            ?.let { ending ->
                requiresUpdate = true
                defaultRecurringEndingOption = ending
            }
        // Labels and due-date messages are refreshed on every update, since the destination party
        // can change without any option set changing.
        updateLabels()
        updateDueDateMessages()
        if (requiresUpdate) {
            // Resets the recurring flags from the schedule as it stands now: all true if it is
            // already Recurring, otherwise all false.
            updateRecurringSelections()
            if (excludeRecurring) {
                tabOptions.find { tabOption -> tabOption is TabOption.RECURRING }
                    ?.let { tabOption ->
                        tabOptions.remove(tabOption)
                    }
            } else {
                // If the entry is not already present it is appended, so RECURRING stays after NOW
                // and LATER.
                tabOptions.add(TabOption.RECURRING(scheduleSelectorField.recurringHeader))
            }
            with(tabLayout) {
                // All tabs are removed first so that rebuilding does not stack new tabs on top of
                // the old ones.
                removeAllTabs()
                updateTabOptions(tabOptions)
                val paymentSchedule = paymentData.paymentSchedule
                // A recurring schedule that is no longer allowed becomes Immediate before the tab
                // is chosen, so selectTabForSchedule lands on NOW.
                if (excludeRecurring && paymentSchedule is PaymentSchedule.Recurring) {
                    paymentData.paymentSchedule = PaymentSchedule.Immediate
                }
                selectTabForSchedule()
            }
        }
        updateVisibility()
    }

    /**
     * The order matters here. Options and flags are derived before the tabs are built, the tabs
     * are added before the tab listener is attached, and selectTabForSchedule runs last so the tab
     * matches the incoming schedule.
     */
    override fun setup(
        paymentData: PaymentData,
        formField: FormField,
        configuration: PaymentJourneyConfiguration
    ): LiveData<PaymentData> {
        this.paymentData = paymentData
        scheduleSelectorField = formField as ScheduleSelector
        this.configuration = configuration
        excludeRecurring = scheduleSelectorField.excludeRecurringOption(paymentData)
        frequencyOptions = configuration.filteredFrequencyOptions(paymentData)
        recurringEndingOptions = configuration.filteredRecurringEndingOptions(paymentData)
        defaultRecurringEndingOption = findDefaultEnding(recurringEndingOptions)
        recurringFieldsPreSelected = scheduleSelectorField.recurringFieldsPreSelected
        // Run before any listener exists, so an incoming Recurring schedule is treated as fully
        // chosen and validates without errors.
        updateRecurringSelections()
        tabOptions =
            mutableSetOf(
                TabOption.NOW(scheduleSelectorField.nowHeader),
                TabOption.LATER(scheduleSelectorField.laterHeader)
            )
        if (excludeRecurring.not()) {
            tabOptions.add(TabOption.RECURRING(scheduleSelectorField.recurringHeader))
        }
        updateTabOptions(tabOptions)
        val paymentSchedule = paymentData.paymentSchedule
        if (excludeRecurring && paymentSchedule is PaymentSchedule.Recurring) {
            paymentData.paymentSchedule = PaymentSchedule.Immediate
        }
        updateLabels()
        updateDueDateMessages()
        // The picker's earliest date is tomorrow. It opens on the current Later date if there is
        // one, otherwise on tomorrow.
        later.setOnClickListener {
            val defaultDate: LocalDate =
                when (val paymentSchedule = paymentData.paymentSchedule) {
                    is PaymentSchedule.Later -> paymentSchedule.requestedExecutionDate
                    else -> getTomorrowDate()
                }
            // This assumes the view's context is a FragmentActivity; any other context throws
            // ClassCastException here.
            val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
            showDatePicker(
                supportFragmentManager,
                getTomorrowDate(),
                defaultDate,
                scheduleSelectorField.selectDateCta
            ) { newDate ->
                paymentData.paymentSchedule = PaymentSchedule.Later(newDate)
                laterDateSelected = true
                showLaterDate(newDate)
                publishPaymentData()
            }
        }
        // Shared by the ending row and attached only while ending options exist; see
        // updateRecurringViews.
        onEndingClickListener = View.OnClickListener {
            // Ensures the schedule is Recurring so the cast on the next line cannot fail, even
            // when no recurring field was touched yet.
            setPaymentScheduleRecurringIfNotSetBefore(paymentData)
            val recurringPaymentSchedule =
                paymentData.paymentSchedule as PaymentSchedule.Recurring
            // With no confirmed ending and no preselection, the dialog opens with nothing chosen
            // instead of showing the default ending as if the user had picked it.
            val previousSelection =
                if (recurringFieldsPreSelected || recurringEndDateSelected) {
                    recurringPaymentSchedule.end
                } else {
                    null
                }

            RecurringEndingDialogFragment(
                recurringEndingOptions,
                previousSelection,
                recurringPaymentSchedule.startDate,
                recurringPaymentSchedule.transferFrequency,
                scheduleSelectorField
            ) { selectedEnding ->
                if (selectedEnding != null) {
                    // Keeps the current frequency and start date; only the ending is replaced.
                    val newPaymentSchedule = PaymentSchedule
                        .Recurring(
                            transferFrequency = recurringPaymentSchedule.transferFrequency,
                            startDate = recurringPaymentSchedule.startDate,
                            end = selectedEnding
                        )
                    recurringEndDateSelected = true
                    ending
                        .noScheduleDateSelectedError
                        .gone()
                    paymentData.paymentSchedule = newPaymentSchedule
                    updateRecurringViews(newPaymentSchedule)
                    publishPaymentData()
                }
            }.show(findFragment<PaymentFormFragment>().parentFragmentManager, null)
        }

        recurringTab
            .starting
            .setOnClickListener {
                setPaymentScheduleRecurringIfNotSetBefore(paymentData)
                val recurringPaymentSchedule =
                    paymentData.paymentSchedule as PaymentSchedule.Recurring
                val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
                // The earliest start date is today, and the picker opens on the current start
                // date.
                showDatePicker(
                    supportFragmentManager,
                    getCurrentDate(),
                    recurringPaymentSchedule.startDate,
                    scheduleSelectorField.selectDateCta
                ) { newStartDate ->
                    val newPaymentSchedule = PaymentSchedule
                        .Recurring(
                            transferFrequency = recurringPaymentSchedule.transferFrequency,
                            startDate = newStartDate,
                            end = defaultRecurringEndingOption
                        )
                    recurringStartDateSelected = true
                    starting
                        .noScheduleDateSelectedError
                        .gone()
                    // Since the ending was just reset, a user who must confirm each field has to
                    // choose the ending again.
                    if (!recurringFieldsPreSelected) {
                        recurringEndDateSelected = false
                    }
                    paymentData.paymentSchedule = newPaymentSchedule
                    updateRecurringViews(newPaymentSchedule)
                    publishPaymentData()
                }
            }

        recurringTab
            .frequency
            .setOnClickListener {
                setPaymentScheduleRecurringIfNotSetBefore(paymentData)
                val recurringPaymentSchedule =
                    paymentData.paymentSchedule as PaymentSchedule.Recurring
                val previousSelection =
                    if (recurringFieldsPreSelected || recurringFrequencySelected) {
                        recurringPaymentSchedule.transferFrequency
                    } else {
                        null
                    }

                FrequencyDialogFragment(
                    previousSelection,
                    scheduleSelectorField,
                    frequencyOptions
                ) { selectedFrequency ->
                    val newPaymentSchedule = PaymentSchedule
                        .Recurring(
                            transferFrequency = selectedFrequency,
                            startDate = DateHelper.currentLocalDate(),
                            end = defaultRecurringEndingOption
                        )
                    recurringFrequencySelected = true
                    frequency
                        .noScheduleDateSelectedError
                        .gone()
                    // The start date and ending were just reset, so they count as unchosen again
                    // unless fields are preselected.
                    if (!recurringFieldsPreSelected) {
                        recurringStartDateSelected = false
                        recurringEndDateSelected = false
                    }
                    paymentData.paymentSchedule = newPaymentSchedule
                    updateRecurringViews(newPaymentSchedule)
                    publishPaymentData()
                }.show(findFragment<PaymentFormFragment>().parentFragmentManager, null)
            }
        // Adding the first tab already selected it, so when the schedule is Immediate the NOW tab
        // is reselected here, which the listener ignores. Any other schedule fires onTabSelected,
        // which updates the rows and publishes.
        setupTabListener()
        selectTabForSchedule()
        updateVisibility()
        return paymentDataLiveData
    }

    /**
     * Publishes the same mutated instance; observers are notified on every call, even though the
     * reference does not change.
     */
    private fun publishPaymentData() {
        paymentDataLiveData.value = paymentData
    }

    /**
     * LATER fails until a date is picked. NOW always passes, and so does RECURRING when fields are
     * preselected. Otherwise each unchosen recurring field shows its own error and the result is
     * false. For example, if only the frequency is chosen, the start and end errors appear and
     * false is returned.
     */
    override fun validate(): Boolean {
        return if (tabLayout.selectedTabPosition == getTabOptionIndex<TabOption.LATER>() &&
            laterDateSelected.not()
        ) {
            // This is the card-level error view, read with the card itself as receiver, not the
            // per-row error views used below.
            noScheduleDateSelectedError.text = scheduleSelectorField.noDateSelectedErrorMessage.resolve(context)
            noScheduleDateSelectedError.displayed()
            false
        } else if (tabLayout.selectedTabPosition != getTabOptionIndex<TabOption.RECURRING>() ||
            recurringFieldsPreSelected
        ) {
            noScheduleDateSelectedError.gone()
            true
        } else {
            // All three checks run without returning early, so every missing field shows its error
            // at once.
            if (!recurringFrequencySelected) {
                frequency.noScheduleDateSelectedError.apply {
                    text = scheduleSelectorField.frequencyNotSelectedError.resolveToString(context)
                    displayed()
                }
            }
            if (!recurringStartDateSelected) {
                starting.noScheduleDateSelectedError.apply {
                    text = scheduleSelectorField.startDateNotSelectedError.resolveToString(context)
                    displayed()
                }
            }
            if (!recurringEndDateSelected) {
                ending.noScheduleDateSelectedError.apply {
                    text = scheduleSelectorField.endDateNotSelectedError.resolveToString(context)
                    displayed()
                }
            }
            recurringFrequencySelected && recurringStartDateSelected && recurringEndDateSelected
        }
    }

    /**
     * Builds a recurring schedule from the defaults only when none exists, so a schedule already
     * being edited is kept.
     */
    private fun setPaymentScheduleRecurringIfNotSetBefore(paymentData: PaymentData) {
        if (paymentData.paymentSchedule !is PaymentSchedule.Recurring) {
            paymentData.paymentSchedule = PaymentSchedule.Recurring(
                transferFrequency = getConfiguredDefaultFrequencyOptions(),
                startDate = DateHelper.currentLocalDate(),
                end = defaultRecurringEndingOption
            )
        }
    }

    private fun updateVisibility() {
        if (scheduleSelectorField.displayCondition(paymentData, configuration)) {
            displayed()
        } else {
            gone()
        }
    }

    /**
     * Maps the schedule type to a tab position. With tabs NOW, LATER, RECURRING, a Later schedule
     * selects position 1. If RECURRING is absent, a Recurring schedule falls back to position 0
     * through getTabOption.
     */
    private fun selectTabForSchedule() {
        val index = when (paymentData.paymentSchedule) {
            is PaymentSchedule.Immediate -> getTabOptionIndex<TabOption.NOW>()
            is PaymentSchedule.Later -> getTabOptionIndex<TabOption.LATER>()
            is PaymentSchedule.Recurring -> {
                getTabOptionIndex<TabOption.RECURRING>()
            }
        }
        tabLayout.selectTab(
            tabLayout.getTabAt(index)
        )
    }

    /**
     * Forgets every recurring choice and hides the per-row errors; called when NOW or LATER is
     * chosen, so returning to RECURRING starts over.
     */
    private fun clearRecurringSelections() {
        recurringFrequencySelected = false
        recurringStartDateSelected = false
        recurringEndDateSelected = false
        frequency
            .noScheduleDateSelectedError
            .gone()
        starting
            .noScheduleDateSelectedError
            .gone()
        ending
            .noScheduleDateSelectedError
            .gone()
    }

    /**
     * Relative labels take precedence: yesterday, today and tomorrow use their configured text.
     * Any other date is formatted with dateFormat and, when a label is given, passed with the
     * context to that label; otherwise the plain formatted string is returned.
     */
    private fun LocalDate.formatDate(otherDateLabel: e_2? = null): String = when {
        isYesterday() -> scheduleSelectorField.yesterdayLabel.resolve(context).toString()
        isToday() -> scheduleSelectorField.todayLabel.resolve(context).toString()
        isTomorrow() -> scheduleSelectorField.tomorrowLabel.resolve(context).toString()
        else -> {
            val date = dateFormat.format(toDate())
            otherDateLabel?.e(context, date) ?: date
        }
    }

    /**
     * Messages and the badge appear only when the destination is a credit card that supports
     * payment options and has a minimum-amount option with a date. In every other case all three
     * are hidden.
     */
    private fun updateDueDateMessages() {
        val isCreditCard = paymentData.toParty?.paymentPartyType is PaymentPartyType.CreditCard
        val toCreditCard = isCreditCard && paymentData.toParty
            ?.let { paymentParty ->
                paymentParty.supportsPaymentOptions(configuration.paymentOptionConfiguration)
            } ?: false

        val minimumDueDate = paymentData.toParty
            ?.amountOptions
            ?.firstOrNull { amountOption -> amountOption is MinimumAmountOption }
            ?.date
            ?.toLocalDate()

        // The due date is checked against the current time: a date not in the past gives the
        // credit-score message and an INFO badge, and a past date gives the late-fee message and a
        // WARNING badge.
        val (creditScoreMessage, laterScheduleMessage, dueDateBadge) =
            if (isCreditCard && toCreditCard && minimumDueDate != null) {
                if (minimumDueDate.toDate().isNotInPast()) {
                    getNotPastDueDateMessages()
                } else {
                    getPastDueDateMessages()
                }
            } else {
                Triple(null, null, null)
            }
        updateCreditScoreMessage(creditScoreMessage)
        updateCreditCardScheduledLaterMessage(laterScheduleMessage)
        updateDueDateBadge(dueDateBadge, minimumDueDate)
    }

    /**
     * The first two entries are the message texts; the pair holds the badge type and the prefix
     * text that the badge formats with the due date.
     */
    private fun getPastDueDateMessages(): Triple<DeferredText?, DeferredText?,
        Pair<Badge.Type, e_2>?> {
        return Triple(
            first = scheduleSelectorField.creditCardConfiguration.dueDateInPastLateFeeMessage,
            second = scheduleSelectorField.creditCardConfiguration.dueDateInPastScheduledLaterMessage,
            third = Pair(
                first = Badge.Type.WARNING,
                second = scheduleSelectorField.creditCardConfiguration.pastDueDatePrefix
            )
        )
    }

    private fun getNotPastDueDateMessages(): Triple<DeferredText?, DeferredText?,
        Pair<Badge.Type, e_2>?> {
        return Triple(
            first = scheduleSelectorField.creditCardConfiguration.dueDateNotInPastCreditScoreMessage,
            second = scheduleSelectorField.creditCardConfiguration.dueDateNotInPastScheduledLaterMessage,
            third = Pair(
                first = Badge.Type.INFO,
                second = scheduleSelectorField.creditCardConfiguration.dueDatePrefix
            )
        )
    }

    /**
     * A null message hides the view instead of leaving stale text from an earlier party.
     */
    private fun updateCreditScoreMessage(message: DeferredText? = null) {
        if (message == null) {
            creditScoreMessage.gone()
        } else {
            creditScoreMessage.text = message.resolve(context)
            creditScoreMessage.displayed()
        }
    }

    private fun updateCreditCardScheduledLaterMessage(message: DeferredText? = null) {
        if (message == null) {
            creditCardScheduledLaterMessage.gone()
        } else {
            creditCardScheduledLaterMessage.text = message.resolve(context)
            creditCardScheduledLaterMessage.displayed()
        }
    }

    /**
     * The badge needs the configuration flag, a badge pair and a due date; if any is missing, it
     * is hidden.
     */
    private fun updateDueDateBadge(badgeType: Pair<Badge.Type, e_2>? = null, dueDate: LocalDate? = null) {
        if (scheduleSelectorField.creditCardConfiguration.showDueDateBadge && (badgeType != null) && (dueDate != null)) {
            dueDateBadge.setBadgeType(badgeType.first)
            dueDateBadge.text =
                badgeType
                    .second
                    .e(
                        context,
                        dueDate.formatDate()
                    )
            dueDateBadge.displayed()
        } else {
            dueDateBadge.gone()
        }
    }

    /**
     * Rewrites every row's icon and title from the configuration; called on each setup and update,
     * so configuration text is re-resolved each time.
     */
    private fun updateLabels() {
        scheduleTitle.text = scheduleSelectorField.scheduleHeader.resolveToString(context)
        later
            .icon
            .setImageDrawable(
                scheduleSelectorField
                    .dateIcon
                    .a(context)
            )
        later
            .title
            .text =
            scheduleSelectorField
                .dateIconLabel
                .resolveToString(context)
        recurringTab
            .frequency
            .icon
            .setImageDrawable(
                scheduleSelectorField
                    .frequencyIcon
                    .a(context)
            )
        recurringTab
            .frequency
            .title
            .text =
            scheduleSelectorField
                .frequencyLabel
                .resolveToString(context)
        recurringTab
            .starting
            .icon
            .setImageDrawable(
                scheduleSelectorField
                    .startingIcon
                    .a(context)
            )
        recurringTab
            .starting
            .title
            .text =
            scheduleSelectorField
                .startingLabel
                .resolveToString(context)
        recurringTab
            .ending
            .icon
            .setImageDrawable(
                scheduleSelectorField
                    .endingIcon
                    .a(context)
            )
        recurringTab
            .ending
            .title
            .text =
            scheduleSelectorField
                .endingLabel
                .resolveToString(context)
    }

    /**
     * Each selection clears laterDateSelected, updates the schedule and rows for the chosen tab,
     * and always publishes at the end.
     */
    private fun setupTabListener() {
        tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Reset first so switching away from LATER and back does not keep an old
                    // confirmation; the LATER branch restores it if a Later schedule still exists.
                    laterDateSelected = false
                    tabLayout.requestFocus()
                    when (tab.tag) {
                        is TabOption.NOW -> {
                            paymentData.paymentSchedule = PaymentSchedule.Immediate
                            clearRecurringSelections()
                            later.gone()
                            recurringTab.gone()
                        }
                        is TabOption.LATER -> {
                            // Choosing LATER does not change the schedule. Until a date is picked,
                            // the placeholder call-to-action is shown, and validate fails.
                            when (val paymentSchedule = paymentData.paymentSchedule) {
                                is PaymentSchedule.Later -> {
                                    laterDateSelected = true
                                    showLaterDate(paymentSchedule.requestedExecutionDate)
                                }
                                else -> {
                                    later
                                        .value
                                        .text =
                                        scheduleSelectorField.selectDateCta.resolveToString(context)
                                }
                            }
                            clearRecurringSelections()
                            later.displayed()
                            recurringTab.gone()
                        }
                        is TabOption.RECURRING -> {
                            val defaultFrequency = getConfiguredDefaultFrequencyOptions()
                            val currentDate = DateHelper.currentLocalDate()
                            val freshRecurringPaymentSchedule = PaymentSchedule.Recurring(
                                transferFrequency = defaultFrequency,
                                startDate = currentDate,
                                end = defaultRecurringEndingOption
                            )
                            // An existing recurring schedule is kept as it is. A fresh one is
                            // written to the data only when fields are preselected; otherwise it
                            // serves only to fill the row texts, and the data keeps its previous
                            // schedule until a field is chosen.
                            val paymentSchedule = when (val s = paymentData.paymentSchedule) {
                                is PaymentSchedule.Recurring -> s
                                else -> {
                                    if (recurringFieldsPreSelected) {
                                        paymentData.paymentSchedule = freshRecurringPaymentSchedule
                                    }
                                    freshRecurringPaymentSchedule
                                }
                            }
                            updateRecurringViews(paymentSchedule)
                            later.gone()
                            recurringTab.displayed()
                        }
                    }
                    publishPaymentData()
                }
            }
        )
    }

    /**
     * Takes the first ending in the set's iteration order, with Never as the fallback for an empty
     * set.
     */
    private fun findDefaultEnding(recurringEndingOptions: Set<Ending>): Ending {
        return recurringEndingOptions.firstOrNull() ?: Ending.Never
    }

    /**
     * An option marked defaultSelected wins; otherwise the first option is used. An empty set
     * throws NoSuchElementException.
     */
    private fun getConfiguredDefaultFrequencyOptions(): TransferFrequency {
        return frequencyOptions.firstOrNull { frequencyOption -> frequencyOption.defaultSelected }?.transferFrequency
            ?: frequencyOptions.first().transferFrequency
    }

    // First tab option of the given type, or the first tab option when none matches.
    private inline fun <reified R : TabOption> getTabOption(): TabOption {
        return tabOptions.filterIsInstance<R>().firstOrNull() ?: tabOptions.first()
    }

    /**
     * indexOf on the insertion-ordered set gives the tab position; for example, with NOW and LATER
     * only, asking for RECURRING returns 0.
     */
    private inline fun <reified R : TabOption> getTabOptionIndex(): Int {
        return tabOptions.indexOf(getTabOption<R>())
    }

    /**
     * Also hides the card-level LATER error, since a date now exists.
     */
    private fun showLaterDate(newDate: LocalDate) {
        noScheduleDateSelectedError.gone()
        later
            .value
            .text = newDate.formatDate()
    }

    /**
     * A null schedule is allowed: the text helpers then fall back to today or the default
     * frequency, or leave the ending text unchanged.
     */
    private fun updateRecurringViews(schedule: PaymentSchedule.Recurring?) {
        when {
            // With no ending options, the row has no click listener, so the ending cannot be
            // changed.
            recurringEndingOptions.isNotEmpty() -> {
                recurringTab
                    .ending
                    .setOnClickListener(onEndingClickListener)
            }
            else -> {
                recurringTab
                    .ending
                    .setOnClickListener(null)
            }
        }
        // Each row shows its real value only when preselected or chosen; otherwise it shows the
        // configured placeholder, which makes the unchosen fields visible.
        if (recurringFieldsPreSelected || recurringFrequencySelected) {
            updateFrequencyText(schedule)
        } else {
            frequency.value.text = scheduleSelectorField.defaultFrequencyPlaceholder.resolveToString(context)
        }

        if (recurringFieldsPreSelected || recurringStartDateSelected) {
            updateStartDateText(schedule)
        } else {
            starting.value.text = scheduleSelectorField.defaultStartDatePlaceholder.resolveToString(context)
        }

        if (recurringFieldsPreSelected || recurringEndDateSelected) {
            updateEndingText(schedule)
        } else {
            ending.value.text = scheduleSelectorField.defaultEndDatePlaceholder.resolveToString(context)
        }
    }

    private fun updateEndingText(schedule: PaymentSchedule.Recurring?) {
        // A null schedule, or an ending type not covered here, leaves the current ending text
        // unchanged.
        when (val ending = schedule?.end) {
            is Ending.Never -> {
                this.ending
                    .value
                    .text =
                    scheduleSelectorField
                        .neverLabel
                        .resolve(context)
            }
            is Ending.On -> {
                this.ending
                    .value
                    .text = ending.endDate.formatDate(scheduleSelectorField.onDateLabel)
            }
            is Ending.After -> {
                this.ending
                    .value
                    .text =
                    scheduleSelectorField
                        .afterOccurrencesLabel
                        .e(context, ending.occurrences)
            }
            else -> Unit
        }
    }

    /**
     * Falls back to today when no schedule exists, matching the start date used for new recurring
     * schedules.
     */
    private fun updateStartDateText(schedule: PaymentSchedule.Recurring?) {
        val startDate = schedule
            ?.startDate
            ?: DateHelper.currentLocalDate()

        starting
            .value
            .text = startDate.formatDate(scheduleSelectorField.onDateLabel)
    }

    /**
     * The label comes from the matching option in frequencyOptions, so the option set must include
     * the schedule's frequency type.
     */
    private fun updateFrequencyText(schedule: PaymentSchedule.Recurring?) {
        frequency
            .value
            .text =
            getFrequencyLabel(
                transferFrequency = schedule?.transferFrequency
                    ?: getConfiguredDefaultFrequencyOptions(),
                frequencyOptions = frequencyOptions,
                context = context
            )
    }

    /**
     * Called from setup and from update when options change: a Recurring schedule marks every
     * field as chosen, and any other schedule clears them all.
     */
    private fun updateRecurringSelections() {
        if (paymentData.paymentSchedule is PaymentSchedule.Recurring) {
            recurringFrequencySelected = true
            recurringStartDateSelected = true
            recurringEndDateSelected = true
        } else {
            recurringFrequencySelected = false
            recurringStartDateSelected = false
            recurringEndDateSelected = false
        }
    }

    /**
     * These three tab kinds are stored as tab tags and in tabOptions; the code looks them up by
     * type, not by label.
     */
    sealed class TabOption(open val label: DeferredText) {

        @DataApi
        class NOW(override val label: DeferredText) : TabOption(label)

        @DataApi
        class LATER(override val label: DeferredText) : TabOption(label)

        @DataApi
        class RECURRING(override val label: DeferredText) : TabOption(label)
    }

    internal companion object {

        /**
         * Throws NoSuchElementException when no option of the requested type is in the set.
         */
        private inline fun <reified R : FrequencyOption> findFrequencyOption(
            frequencyOptions: Set<FrequencyOption>
        ): FrequencyOption {
            return frequencyOptions.filterIsInstance<R>().first()
        }

        /**
         * Returns the resolved label of the configured option for the given frequency, so each
         * frequency a schedule can hold must have a matching option.
         */
        fun getFrequencyLabel(
            transferFrequency: TransferFrequency,
            frequencyOptions: Set<FrequencyOption>,
            context: Context
        ): CharSequence =
            when (transferFrequency) {
                is TransferFrequency.Daily -> {
                    findFrequencyOption<FrequencyOption.Daily>(frequencyOptions)
                        .label
                        .resolve(context)
                }
                is TransferFrequency.Weekly -> {
                    findFrequencyOption<FrequencyOption.Weekly>(frequencyOptions)
                        .label
                        .resolve(context)
                }
                is TransferFrequency.Biweekly -> {
                    findFrequencyOption<FrequencyOption.Biweekly>(frequencyOptions)
                        .label
                        .resolve(context)
                }
                is TransferFrequency.Monthly -> {
                    findFrequencyOption<FrequencyOption.Monthly>(frequencyOptions)
                        .label
                        .resolve(context)
                }
                is TransferFrequency.Quarterly -> {
                    findFrequencyOption<FrequencyOption.Quarterly>(frequencyOptions)
                        .label
                        .resolve(context)
                }
                is TransferFrequency.Yearly -> {
                    findFrequencyOption<FrequencyOption.Yearly>(frequencyOptions)
                        .label
                        .resolve(context)
                }
            }

        fun getCurrentDate(): LocalDate {
            return DateHelper.currentLocalDate()
        }

        /**
         * Tomorrow is today plus one day, and this is the earliest date the later-date picker
         * allows.
         */
        fun getTomorrowDate(): LocalDate {
            return DateHelper.currentLocalDate().plusDays(1)
        }
    }
}
