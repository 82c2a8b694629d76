/*
 * Shows the payment form's schedule card: a row of tabs, one per configured section, plus a date
 * row for a later payment and frequency, starting and ending rows for a recurring one.
 * resolveField builds the tabs, labels and click handlers once and returns the view model's
 * payment-data LiveData. updatePaymentData pushes new data into the view model and rebuilds the
 * tabs. Tab selection, dialogs and date pickers each write the user's choice into viewModel first,
 * then redraw the affected text from what it returns. validate shows per-field errors and tells
 * the form whether it may proceed.
 */
package com.galdalor.android.retail.journey.payments.form.view.schedule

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
import com.galdalor.android.design.badge.Badge
import com.galdalor.android.identity.EndingSelectorDialog
import com.galdalor.android.identity.FrequencySelectorDialog
import com.galdalor.android.identity.PaymentFormFragment
import com.galdalor.android.identity.PaymentFormHandler
import com.galdalor.android.identity.PaymentScheduleState
import android.view.accessibility.AccessibilityEvent
import com.galdalor.android.retail.journey.payments.form.view.utils.openDatePickerSelectableFrom
import com.galdalor.android.identity.gone
import com.galdalor.android.identity.viewBinding
import com.galdalor.android.identity.visible
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.FormField
import com.galdalor.android.retail.journey.payments.configuration.ScheduleSelectorSections
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import java.time.LocalDate

/**
 * Card that also acts as a PaymentFormHandler. viewModel must be assigned before resolveField or
 * updatePaymentData, because both read it at once. The dialogs look up PaymentFormFragment, so the
 * view must sit inside one, and the date pickers cast context to FragmentActivity.
 */
internal class ScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialCardViewStyle,
) : MaterialCardView(context, attrs, defStyleAttr), PaymentFormHandler {

    /**
     * later holds the single date row and recurringTab holds the frequency, starting and ending
     * rows.
     */
    private val later: ConstraintLayout by viewBinding(R.id.later)
    private val recurringTab: ConstraintLayout by viewBinding(R.id.recurringTab)
    private val scheduleTitle: MaterialTextView by viewBinding(R.id.scheduleTitle)
    private val dueDateBadge: Badge by viewBinding(R.id.dueDateBadge)
    private val creditScoreMessage: MaterialTextView by viewBinding(R.id.creditScoreMessage)
    private val tabLayout: TabLayout by viewBinding(R.id.tabLayout)
    /**
     * These are declared on View so the same child ids can be looked up inside later, recurringTab
     * or one of its rows. Used with no receiver, as in updateRecurringSummary and validate, they
     * resolve against this card.
     */
    private val View.frequency: ConstraintLayout by viewBinding(R.id.frequency)
    private val View.starting: ConstraintLayout by viewBinding(R.id.starting)
    private val View.ending: ConstraintLayout by viewBinding(R.id.ending)
    private val View.icon: AppCompatImageView by viewBinding(R.id.icon)
    private val View.title: MaterialTextView by viewBinding(R.id.title)
    private val View.value: MaterialTextView by viewBinding(R.id.value)
    private val View.noScheduleDateSelectedError: MaterialTextView by viewBinding(R.id.noScheduleDateSelectedError)
    private val View.creditCardScheduledLaterMessage: MaterialTextView by viewBinding(R.id.creditCardScheduledLaterMessage)

    lateinit var viewModel: PaymentScheduleState

    /**
     * Assigned in initEndingClickListener during resolveField. updateRecurringSummary reads it, so
     * a summary drawn before that call would throw on the uninitialised lateinit.
     */
    private lateinit var onEndingClickListener: OnClickListener

    init {
        // The layout is inflated into this card itself, so the viewBinding lookups above find
        // their views as children of it.
        inflate(context, R.layout.payments_journey_schedule_view, this)
        // Compat padding reserves room for the card shadow, and with corner overlap prevention off
        // the content is not padded in for the rounded corners.
        useCompatPadding = true
        preventCornerOverlap = false
    }

    private fun bindLaterClick() {
        later.setOnClickListener { showLaterDatePicker(it) }
    }

    private fun bindFrequencyClick() {
        recurringTab.frequency.setOnClickListener { showScheduleTypeDialog(it) }
    }

    private fun bindStartingClick() {
        recurringTab.starting.setOnClickListener { showStartingDatePicker(it) }
    }

    private fun addTab(
        tabs: TabLayout,
        tab: ScheduleSelectorSections,
        text: String,
        @DrawableRes background: Int,
        postSelectTab: Boolean,
        index: Int,
    ) {
        tabs.newTab().apply {

            this.text = text
            // The section is stored as the tag so onTabSelected can tell which section a tab
            // stands for.
            this.tag = tab

            view.background = ContextCompat.getDrawable(tabs.context, background)
            // Whether the tab is selected is decided as it is added. On the first build
            // preSelectTab is false, so no tab is selected here and selectCurrentTab does it
            // later.
            tabs.addTab(this, isTabSelected(postSelectTab, index))
        }
    }

    private fun isTabSelected(preSelectTab: Boolean, tabIndex: Int): Boolean {
        // For example, with preSelectTab true and the view model reporting index 1, only the
        // second tab added is selected.
        return preSelectTab && viewModel.getSelectedSectionIndex() == tabIndex
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab) {
            // Each branch updates the view model first, then shows only the rows that belong to
            // the chosen section and hides the others.
            when (val tag = tab.tag) {
                is ScheduleSelectorSections.Immediate -> {
                    viewModel.selectImmediate()
                    hideFieldErrors()
                    later.gone()
                    recurringTab.gone()
                }
                is ScheduleSelectorSections.LaterDate -> {
                    val later = viewModel.activateLaterDateSection()
                    if (later != null) {
                        updateLaterDate(later.requestedExecutionDate)
                    } else {
                        this@ScheduleView.later.value.text = viewModel.scheduleSelector.selectDateCta.resolve(context)
                    }
                    hideFieldErrors()
                    this@ScheduleView.later.visible()
                    recurringTab.gone()
                }
                is ScheduleSelectorSections.Recurring -> {
                    // selectRecurring returns the recurring schedule, and its frequency, start and
                    // end text are redrawn before the rows are shown.
                    val recurring = viewModel.selectRecurring()
                    updateRecurringSummary(recurring)
                    later.gone()
                    recurringTab.visible()
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Do nothing
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // Do nothing
        }
    }

    private fun showRecurrenceDialog(view: View) {
        // The schedule is read once when the dialog opens, and that same instance is passed to
        // updateRecurringEnding when the user confirms.
        val recurring = viewModel.getRecurringSchedule()
        EndingSelectorDialog(
            viewModel.recurringEndingOptions,
            viewModel.getRecurringEnding(),
            recurring.startDate,
            recurring.transferFrequency,
            viewModel.journeyConfiguration,
            viewModel.scheduleSelector,
            viewModel.journeyConfiguration.recurringEndingOccurrenceLimits,
        ) { ending ->
            // A chosen ending is stored on the recurring schedule the dialog was opened with.
            if (ending != null) {
                // A null ending from the dialog leaves the schedule and the error text as they
                // were.
                val updated = viewModel.updateRecurringEnding(ending, recurring)
                recurringTab.ending.noScheduleDateSelectedError.gone()
                updateRecurringSummary(updated)
            }
        }.show(findFragment<PaymentFormFragment>().parentFragmentManager, null)
    }

    private fun showLaterDatePicker(view: View) {
        // tomorrowDate is passed as the from date, while the starting picker uses currentDate. The
        // view model's current later date is pre-selected.
        openDatePickerSelectableFrom(
            view = this,
            fragmentManager = (context as FragmentActivity).supportFragmentManager,
            from = viewModel.tomorrowDate,
            preSelectDate = viewModel.getLaterDate(),
            title = viewModel.scheduleSelector.selectDateCta,
        ) { newSelectedDate ->
            viewModel.selectLaterDate(newSelectedDate)
            updateLaterDate(newSelectedDate)
        }
    }

    private fun showScheduleTypeDialog(view: View) {
        FrequencySelectorDialog(
            frequencyOptions = viewModel.frequencyOptions,
            scheduleSelector = viewModel.scheduleSelector,
            selectedFrequency = viewModel.getTransferFrequency(),
        ) { newTransferFrequency ->
            val recurring = viewModel.updateTransferFrequency(newTransferFrequency)
            updateRecurringSummary(recurring)
            // After the dialog closes, the frequency row gets an accessibility focus event so
            // screen readers return to it.
            recurringTab.frequency.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }.show(findFragment<PaymentFormFragment>().parentFragmentManager, null)
    }

    private fun showStartingDatePicker(view: View) {
        // As with the ending dialog, the schedule read here is the one passed back to
        // updateRecurringStartDate.
        val recurring = viewModel.getRecurringSchedule()
        openDatePickerSelectableFrom(
            view = this,
            fragmentManager = (context as FragmentActivity).supportFragmentManager,
            from = viewModel.currentDate,
            preSelectDate = recurring.startDate,
            title = viewModel.scheduleSelector.selectDateCta,
        ) { newSelectedDate ->
            val updated = viewModel.updateRecurringStartDate(newSelectedDate, recurring)
            recurringTab.starting.noScheduleDateSelectedError.gone()
            updateRecurringSummary(updated)
        }
    }

    override fun resolveField(
        paymentData: PaymentData,
        formField: FormField,
        configuration: PaymentJourneyConfiguration
    ): LiveData<PaymentData> {
        // populateTabs attaches the selection listener before selectCurrentTab runs, so the first
        // selection goes through onTabSelected and updates the view model.
        populateTabs()
        updateLabelsAndIcons()
        updateMessages()
        bindLaterClick()
        bindFrequencyClick()
        bindStartingClick()
        // This has to run before selectCurrentTab, which can reach updateRecurringSummary through
        // the Recurring branch.
        initEndingClickListener()
        selectCurrentTab()
        updateRecurringVisibility()
        return viewModel.paymentDataLiveData
    }

    private fun populateTabs(preSelectTab: Boolean = false) {
        val items = viewModel.sections

        // addTab returns Unit, so the elvis return fires only when there are no sections. In that
        // case no tab and no listener are added.
        items.firstOrNull()?.let { item ->
            val text = item.headerText.resolve(context).toString()
            // One section gets the fully rounded background. With three sections, index 0 is
            // rounded at the start, 1 gets the centre background and 2 is rounded at the end.
            val background = if (items.size == 1) R.drawable.tab_background_rounded else R.drawable.tab_background_rounded_start
            addTab(tabLayout, item, text, background, preSelectTab, 0)
        } ?: return

        val lastIndex = items.size - 1
        // With a single section lastIndex is 0, so the range 1..0 is empty and the loop does
        // nothing.
        for (i in 1..lastIndex) {
            val item = items.elementAt(i)
            val text = item.headerText.resolve(context).toString()
            val background = if (i == lastIndex) R.drawable.tab_background_rounded_end else R.drawable.tab_background_center
            addTab(tabLayout, item, text, background, preSelectTab, i)
        }

        tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    private fun resetTabListener() {
        // Clears the old tabs and listener so populateTabs can add both again without duplicates.
        tabLayout.removeAllTabs()
        tabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    override fun updatePaymentData(paymentData: PaymentData) {
        viewModel.updatePaymentData(paymentData)
        updateLabelsAndIcons()
        updateMessages()
        resetTabListener()
        // Here the tabs are pre-selected as they are added, before populateTabs attaches the
        // listener again. The view model's select methods are therefore not called, and the rows
        // keep their current visibility.
        populateTabs(preSelectTab = true)
        updateRecurringVisibility()
    }

    private fun updateMessages() {
        updateCreditScoreMessage()
        updateCreditCardMessage()
        updateDueDateBadge()
    }

    private fun updateCreditScoreMessage() {
        viewModel.getDueDateMessage()?.let {
            creditScoreMessage.text = it.resolve(context)
            creditScoreMessage.visible()
        } ?: creditScoreMessage.gone()
    }

    private fun updateDueDateBadge() {
        // The badge data is destructured into badge type, format message and an optional value. A
        // null value is formatted as an empty string.
        viewModel.getDueDateBadge()?.let { (type, formatMessage, value) ->
            dueDateBadge.badgeType = type
            dueDateBadge.text = formatMessage.format(context, value?.resolve(context) ?: "")
            dueDateBadge.visible()
        } ?: dueDateBadge.gone()
    }

    private fun updateLabelsAndIcons() {
        scheduleTitle.text = viewModel.scheduleSelector.scheduleHeader.resolve(context)
        later.icon.setImageDrawable(viewModel.scheduleSelector.dateIcon.loadDrawable(context))
        later.title.text = viewModel.scheduleSelector.dateIconLabel.resolve(context)
        recurringTab.frequency.icon.setImageDrawable(viewModel.scheduleSelector.frequencyIcon.loadDrawable(context))
        recurringTab.frequency.title.text = viewModel.scheduleSelector.frequencyLabel.resolve(context)
        recurringTab.starting.icon.setImageDrawable(viewModel.scheduleSelector.startingIcon.loadDrawable(context))
        recurringTab.starting.title.text = viewModel.scheduleSelector.startingLabel.resolve(context)
        recurringTab.ending.icon.setImageDrawable(viewModel.scheduleSelector.endingIcon.loadDrawable(context))
        recurringTab.ending.title.text = viewModel.scheduleSelector.endingLabel.resolve(context)
    }

    private fun updateCreditCardMessage() {
        viewModel.getDueDateScheduledLaterMessage()?.let {
            creditCardScheduledLaterMessage.text = it.resolve(context)
            creditCardScheduledLaterMessage.visible()
        } ?: creditCardScheduledLaterMessage.gone()
    }

    private fun updateLaterDate(date: LocalDate) {
        // With no receiver, noScheduleDateSelectedError is looked up on the card itself, not
        // within one of the recurring rows.
        noScheduleDateSelectedError.gone()
        later.value.text = viewModel.formatLaterDate(date).resolve(context)
    }

    private fun updateRecurringSummary(recurring: PaymentSchedule.Recurring) {
        // The ending row is clickable only when the view model offers ending options. Otherwise
        // its listener is removed.
        if (viewModel.hasRecurringEndingOptions()) {
            recurringTab.ending.setOnClickListener(onEndingClickListener)
        } else {
            recurringTab.ending.setOnClickListener(null)
        }
        frequency.value.text = viewModel.getFrequencyPlaceholder(recurring).resolve(context)
        starting.value.text = viewModel.getStartDatePlaceholder(recurring).resolve(context)
        // A null end-date placeholder clears the ending row's value text.
        ending.value.text = viewModel.getEndDatePlaceholder(recurring)?.resolve(context)
    }

    private fun hideFieldErrors() {
        frequency.noScheduleDateSelectedError.gone()
        starting.noScheduleDateSelectedError.gone()
        ending.noScheduleDateSelectedError.gone()
    }

    private fun updateRecurringVisibility() {
        // The whole card is shown or hidden according to the view model, and the tab rows are not
        // touched.
        if (viewModel.isDisplayed()) {
            this.visible()
        } else {
            this.gone()
        }
    }

    private fun selectCurrentTab() {
        // Selecting by the view model's index fires onTabSelected through the listener that
        // populateTabs attached.
        tabLayout.selectTab(tabLayout.getTabAt(viewModel.getSelectedSectionIndex()))
    }

    override fun validate(): Boolean {
        // When the view model reports the selected position as the later-date section, the no-date
        // error is shown and validation fails without further checks.
        return if (viewModel.isLaterDateSection(tabLayout.selectedTabPosition)) {
            noScheduleDateSelectedError.text = viewModel.scheduleSelector.noDateSelectedErrorMessage.resolve(context)
            noScheduleDateSelectedError.visible()
            false
        } else if (viewModel.isRecurringSectionHidden(tabLayout.selectedTabPosition)) {
            frequency.noScheduleDateSelectedError.let { view ->
                viewModel.getFrequencyError()?.let {
                    view.text = it.resolve(view.context)
                    view.visible()
                } ?: view.gone()
            }
            starting.noScheduleDateSelectedError.let { view ->
                viewModel.getStartDateError()?.let {
                    view.text = it.resolve(view.context)
                    view.visible()
                } ?: view.gone()
            }
            ending.noScheduleDateSelectedError.let { view ->
                viewModel.getEndDateError()?.let {
                    view.text = it.resolve(view.context)
                    view.visible()
                } ?: view.gone()
            }
            // The result comes from isScheduleComplete alone; the error texts set above do not
            // change it.
            viewModel.isScheduleComplete()
        } else {
            // Any other section passes, and the later-date error is hidden.
            noScheduleDateSelectedError.gone()
            true
        }
    }

    private fun initEndingClickListener() {
        // The dialog is opened from the ending row; the clicked view is passed on but not used to
        // build it.
        onEndingClickListener = OnClickListener {
            showRecurrenceDialog(it)
        }
    }
}
