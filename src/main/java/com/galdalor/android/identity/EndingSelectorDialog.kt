package com.galdalor.android.identity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.design.button.BackbaseRadioButton
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.ScheduleSelector
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule.Recurring.Ending.After
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule.Recurring.Ending.Never
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule.Recurring.Ending.On
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule.Recurring.TransferFrequency.Biweekly
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule.Recurring.TransferFrequency.Daily
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule.Recurring.TransferFrequency.Monthly
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule.Recurring.TransferFrequency.Quarterly
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule.Recurring.TransferFrequency.Weekly
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule.Recurring.TransferFrequency.Yearly
import com.galdalor.android.retail.journey.payments.parcelableDeferredText
import com.galdalor.android.retail.journey.payments.form.view.setUpSystemNavBar
import com.galdalor.android.retail.journey.payments.form.view.utils.openDatePickerSelectableFrom
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import java.text.DateFormat
import java.time.LocalDate

/**
 * Bottom sheet for choosing how a recurring payment ends: Never, After a number of occurrences, or
 * On a date. Each option is shown only if it is in recurringEndingOptions. Changes are reported
 * through onEndingSelected as they happen, not on save.
 */
@Suppress("TooManyFunctions")
class EndingSelectorDialog(
    private val recurringEndingOptions: Set<PaymentSchedule.Recurring.Ending>,
    private var selectedEnding: PaymentSchedule.Recurring.Ending?,
    private val selectedStartDate: LocalDate,
    private val selectedFrequency: PaymentSchedule.Recurring.TransferFrequency,
    private val paymentJourneyConfiguration: PaymentJourneyConfiguration,
    private val scheduleSelector: ScheduleSelector,
    private val recurringEndingOccurrenceLimits: IntRange,
    private val onEndingSelected: (PaymentSchedule.Recurring.Ending?) -> Unit,
) : BottomSheetDialogFragment() {

    /**
     * Every view accessor looks the view up again through requireView. They are usable only while
     * the view exists and throw otherwise.
     */
    private val neverOption: BackbaseRadioButton
        get() = ViewCompat.requireViewById(requireView(), R.id.neverOption)
    private val afterOption: BackbaseRadioButton
        get() = ViewCompat.requireViewById(requireView(), R.id.afterOption)
    private val onOption: BackbaseRadioButton
        get() = ViewCompat.requireViewById(requireView(), R.id.onOption)
    private val afterOptionSelectionGroup: Group
        get() = ViewCompat.requireViewById(requireView(), R.id.afterOptionSelectionGroup)
    private val onSelectDateText: MaterialTextView
        get() = ViewCompat.requireViewById(requireView(), R.id.onSelectDateText)
    private val endingsListTitle: MaterialTextView
        get() = ViewCompat.requireViewById(requireView(), R.id.endingsListTitle)
    private val afterCounterPlus: FrameLayout
        get() = ViewCompat.requireViewById(requireView(), R.id.afterCounterPlus)
    private val afterCounterMinus: FrameLayout
        get() = ViewCompat.requireViewById(requireView(), R.id.afterCounterMinus)
    private val afterCounterText: MaterialTextView
        get() = ViewCompat.requireViewById(requireView(), R.id.afterCounterText)
    private val close
        get() = ViewCompat.requireViewById<AppCompatImageView>(requireView(), R.id.close)

    private val dateFormat: DateFormat by lazy {
        // Medium style in the system locale, resolved lazily, on the first formatted date.
        DateFormatProviderLambda(this).invoke() as DateFormat
    }

    /**
     * Kept in a field so the same listener can be detached and re-attached in onOnDateClicked.
     */
    private val onOnCheckedListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked -> onOnChecked(isChecked) }

    /**
     * Called when the dialog is first created. On API levels 27 and above it also configures the dialog's window.
     *
     * @param savedInstanceState The previously saved dialog instance state bundle, or null.
     * @return The configured Dialog object.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The window is configured only on API 27 and above; earlier levels keep the default
            // dialog window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setUpSystemNavBar()
            }
        }
    }

    /**
     * Called when the dialog's view is being created. This method inflates the layout for the dialog.
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container The parent view that the fragment's UI should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-created from a previous saved state.
     * @return The View for the fragment's UI, or null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Keeps this instance across configuration changes. Its constructor arguments, including
        // the callback, have no saved-state form.
        retainInstance = true
        return inflater.inflate(
            R.layout.payments_journey_ending_selector_dialog,
            container,
            false,
        )
    }

    /**
     * Called immediately after the dialog's view has been created. It binds the UI state and listeners.
     *
     * @param view The View returned by onCreateView.
     * @param savedInstanceState If non-null, this fragment is being re-created from a previous saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // State is bound before listeners are attached, so setting isChecked in bindState does not
        // run the check handlers or call onEndingSelected.
        view.context.also { context ->
            bindState(context)
            bindListeners(context)
        }
    }

    private fun bindState(context: Context) {
        endingsListTitle.text = scheduleSelector.endingLabel.resolve(context)
        neverOption.text = scheduleSelector.neverLabel.resolve(context)
        neverOption.visibility = if (recurringEndingOptions.any { it is Never }) VISIBLE else GONE
        afterOption.text = scheduleSelector.afterLabel.resolve(context)
        afterOption.visibility = if (recurringEndingOptions.any { it is After }) VISIBLE else GONE
        onOption.text = scheduleSelector.onLabel.resolve(context)
        onOption.visibility = if (recurringEndingOptions.any { it is On }) VISIBLE else GONE

        // The bottom action may be absent, so its label and click listener are applied only when
        // it is found.
        requireView().findViewById<BackbaseButton?>(R.id.bottomButton)?.text = scheduleSelector.saveLabel.resolve(context)
        when {
            selectedEnding is Never -> {
                neverOption.isChecked = true
                afterOptionSelectionGroup.visibility = INVISIBLE
                onSelectDateText.visibility = INVISIBLE
            }
            selectedEnding is After -> {
                afterOption.isChecked = true
                afterOptionSelectionGroup.visibility = VISIBLE
                onSelectDateText.visibility = INVISIBLE
            }
            selectedEnding is On -> {
                onOption.isChecked = true
                afterOptionSelectionGroup.visibility = INVISIBLE
                // The date text is shown only while an On ending is among the offered options.
                onSelectDateText.visibility = if (recurringEndingOptions.any { it is On }) VISIBLE else INVISIBLE
            }
            // With no ending, nothing is checked and the visibility of the After counter and the
            // date text is left as inflated.
            selectedEnding == null -> {
                neverOption.isChecked = false
                afterOption.isChecked = false
                onOption.isChecked = false
            }
        }

        // Texts are refreshed after the check state is applied, so they match the initial ending.
        updateEndDateText()
        updateOccurrencesText(context)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindListeners(context: Context) {
        requireView().findViewById<BackbaseButton?>(R.id.bottomButton)?.setOnClickListener { onDismissClicked(it) }

        neverOption.setOnCheckedChangeListener { _, isChecked -> onNeverChecked(isChecked) }
        onOption.setOnCheckedChangeListener(onOnCheckedListener)
        onSelectDateText.setOnClickListener { onOnDateClicked(it) }
        afterOption.setOnCheckedChangeListener { _, isChecked -> onAfterChecked(context, isChecked) }
        // Both touch handlers return false, so the click listeners below still fire after focus is
        // requested.
        afterCounterMinus.setOnTouchListener { view, event -> onNeverTouch(view, event) }
        afterCounterPlus.setOnTouchListener { view, event -> onAfterTouch(view, event) }

        afterCounterMinus.setOnClickListener { onAfterMinusClicked(context, it) }
        afterCounterPlus.setOnClickListener { onAfterPlusClicked(context, it) }

        // Handle dismiss
        close.setOnClickListener { onCloseClicked(it) }
    }

    /**
     * Handles the close click event. Dismisses the dialog.
     *
     * @param view The view that was clicked.
     */
    private fun onCloseClicked(view: View?) {
        dismiss()
    }

    /**
     * Handles the dismiss click event. Dismisses the dialog.
     *
     * @param view The view that was clicked.
     */
    private fun onDismissClicked(view: View?) {
        dismiss()
    }

    /**
     * Handles the checked change event for the "Never" option.
     * Updates the selected ending to be "Never" and informs listeners.
     *
     * @param isChecked True if the "Never" radio button was checked, false otherwise.
     */
    private fun onNeverChecked(isChecked: Boolean) {
        // Uncheck events are ignored because the other options uncheck this one programmatically.
        // The three options are kept mutually exclusive by these handlers.
        if (!isChecked) return
        afterOption.isChecked = false
        onOption.isChecked = false
        afterOptionSelectionGroup.visibility = INVISIBLE
        onSelectDateText.visibility = INVISIBLE
        selectedEnding = Never
        notifyEndingSelected()
        notifySelectionChanged()
    }

    /**
     * Handles the click event for selecting a specific end date.
     * Sets the "On" radio button as checked and shows the date picker.
     *
     * @param view The view that was clicked.
     */
    private fun onOnDateClicked(view: View?) {
        // The listener is detached so checking onOption here does not also run onOnChecked. It is
        // re-attached from the same field below.
        onOption.setOnCheckedChangeListener(null)
        onOption.isChecked = true
        neverOption.isChecked = false
        afterOption.isChecked = false
        afterOptionSelectionGroup.visibility = INVISIBLE
        onSelectDateText.visibility = VISIBLE
        onOption.setOnCheckedChangeListener(onOnCheckedListener)
        showOnDatePicker()
    }

    /**
     * Handles the checked change event for the "After" option.
     * Updates the UI visibility and selects the "After" ending.
     *
     * @param isChecked True if the "After" radio button was checked, false otherwise.
     */
    private fun onAfterChecked(context: Context, isChecked: Boolean) {
        // Uncheck events are ignored for the same reason. Checking After starts from the preset or
        // lower-limit count.
        if (!isChecked) return
        neverOption.isChecked = false
        onOption.isChecked = false
        afterOptionSelectionGroup.visibility = VISIBLE
        onSelectDateText.visibility = INVISIBLE
        selectAfterEnding()
        updateOccurrencesText(context)
        notifyEndingSelected()
        notifySelectionChanged()
    }

    /**
     * Handles the checked change event for the "On" option.
     * Updates the UI visibility.
     *
     * @param isChecked True if the "On" radio button was checked, false otherwise.
     */
    private fun onOnChecked(isChecked: Boolean) {
        // Uncheck events are ignored, since the other handlers uncheck this button
        // programmatically. Only visibility changes here; the ending is set once a date is picked.
        if (!isChecked) return
        neverOption.isChecked = false
        afterOption.isChecked = false
        afterOptionSelectionGroup.visibility = INVISIBLE
        onSelectDateText.visibility = VISIBLE
    }

    /**
     * Handles the touch event for the "After" counter's minus button.
     * Requests focus on the view when the touch action is down.
     *
     * @param view The touched view.
     * @param event The MotionEvent.
     * @return Always returns false to allow other touch listeners to process the event.
     */
    @Suppress("MethodNameUnits")
    private fun onNeverTouch(view: View, event: MotionEvent): Boolean {
        // Focus is requested only on ACTION_DOWN, not on every touch event.
        if (event.action == MotionEvent.ACTION_DOWN) {
            view.requestFocus()
        }
        return false
    }

    /**
     * Handles the click event for the "After" counter's minus button.
     * Selects the "After" ending and decrements the number of occurrences.
     *
     * @param view The view that was clicked.
     */
    private fun onAfterMinusClicked(context: Context, view: View?) {
        // Must come before decrementOccurrences, whose cast needs selectedEnding to be After.
        selectAfterEnding()
        decrementOccurrences()
        updateOccurrencesText(context)
        notifyEndingSelected()
    }

    /**
     * Handles the click event for the "After" counter's plus button.
     * Selects the "After" ending and increments the number of occurrences.
     *
     * @param view The view that was clicked.
     */
    private fun onAfterPlusClicked(context: Context, view: View?) {
        selectAfterEnding()
        incrementOccurrences()
        updateOccurrencesText(context)
        notifyEndingSelected()
    }

    /**
     * Handles the touch event for the "After" counter's plus button.
     * Requests focus on the view when the touch action is down.
     *
     * @param view The touched view.
     * @param event The MotionEvent.
     * @return Always returns false to allow other touch listeners to process the event.
     */
    @Suppress("MethodNameUnits")
    private fun onAfterTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            view.requestFocus()
        }
        return false
    }

    /**
     * Ensures the selected ending is "After" and sets the "After" radio button as checked.
     * If the current selected ending is not "After", it sets it to "After" with the current occurrence count.
     */
    private fun selectAfterEnding() {
        // Checking afterOption here runs onAfterChecked, which re-enters this method and already
        // sets After and notifies. The check below then keeps an existing After count instead of
        // resetting it.
        if (!afterOption.isChecked) afterOption.isChecked = true
        if (selectedEnding !is After) {
            selectedEnding = After(countAfterOccurrences())
        }
    }

    /**
     * Decrements the number of occurrences for the "After" ending.
     * Ensures the count does not go below the minimum allowed.
     */
    private fun decrementOccurrences() {
        // The cast relies on selectAfterEnding having run first, which guarantees selectedEnding
        // is After; callers must keep that order.
        val current = selectedEnding as After
        // Clamps at the lower limit. With limits 1..10, a count of 5 becomes 4, a count of 1 stays
        // 1, and a count below 1 is raised to 1.
        val newCount = if (current.occurrences <= recurringEndingOccurrenceLimits.first) {
            recurringEndingOccurrenceLimits.first
        } else {
            current.occurrences.dec()
        }
        selectedEnding = After(newCount)
    }

    /**
     * Increments the number of occurrences for the "After" ending.
     * Ensures the count does not exceed the maximum allowed.
     */
    private fun incrementOccurrences() {
        val current = selectedEnding as After
        // Clamps at the upper limit. With limits 1..10, a count of 5 becomes 6, a count of 10
        // stays 10, and a count above 10 is lowered to 10.
        val newCount = if (current.occurrences >= recurringEndingOccurrenceLimits.last) {
            recurringEndingOccurrenceLimits.last
        } else {
            current.occurrences.inc()
        }
        selectedEnding = After(newCount)
    }

    /**
     * Shows a date picker dialog for selecting the end date.
     * The date range for the dialog is derived from the start date and transfer frequency.
     * It also takes into account any previously selected end date.
     */
    private fun showOnDatePicker() {
        // The earliest allowed end date is one frequency step after the start, so a schedule
        // always has at least one step between start and end. java.time clamps month arithmetic,
        // so a start on the 31st followed by a shorter month gives that month's last day.
        val minDate = computeEndDate(selectedStartDate, selectedFrequency)

        // A previously chosen On date is pre-selected; otherwise the picker opens at the minimum
        // date.
        val initialDate =
            if (selectedEnding is On) {
                (selectedEnding as On).endDate
            } else {
                minDate
            }

        openDatePickerSelectableFrom(
            view = onOption,
            fragmentManager = requireActivity().supportFragmentManager,
            from = minDate,
            preSelectDate = initialDate,
            title = scheduleSelector.onDateSelectionLabel,
            onDateSelectionCancelled = {
                if (selectedEnding !is On) {
                    selectedEnding = null
                    notifyEndingSelected()
                    notifySelectionChanged()
                }
            },
            onDateSelected = { date ->
                // This is the only place an On ending is set; checking the On option alone
                // does not change selectedEnding.
                selectedEnding = On(date)
                notifyEndingSelected()
                notifySelectionChanged()
            },
        )
    }

    /**
     * Updates the text view that displays the number of occurrences for the "After" ending.
     * Translates the occurrences label.
     */
    private fun updateOccurrencesText(context: Context) {
        val occurrences =
            if (selectedEnding is After) {
                (selectedEnding as After).occurrences
            } else {
                // When After is not selected, this shows the count that selecting After would
                // start from.
                countAfterOccurrences()
            }
        afterCounterText.text = scheduleSelector.occurrencesLabel.format(context, occurrences)
    }

    /**
     * Updates the text view that displays the selected end date.
     * If the selected ending is "On", it displays the formatted date.
     * Otherwise, it displays the date selection label.
     */
    private fun updateEndDateText() {
        onSelectDateText.text =
            if (selectedEnding is On) {
                formatEndDate((selectedEnding as On).endDate)
            } else {
                // Without an On ending, the selection prompt is shown in place of a date.
                scheduleSelector.onDateSelectionLabel.resolve(requireContext())
            }
    }

    /**
     * Notifies listeners that an ending option has been selected.
     * Passes the currently selected ending to the [onEndingSelected] callback.
     */
    private fun notifyEndingSelected() {
        // The callback can receive null after the date picker is dismissed.
        onEndingSelected(selectedEnding)
    }

    /**
     * Notifies that the selection has changed by updating the UI elements,
     * specifically the end date text.
     */
    private fun notifySelectionChanged() {
        updateEndDateText()
    }

    /**
     * Computes the earliest end date based on the transfer frequency, starting from the given start date.
     * The calculated end date is the next occurrence after the provided start date.
     *
     * @param startDate The base date from which to calculate the next date.
     * @param frequency The frequency of the transfer (e.g., Daily, Weekly).
     * @return The computed [LocalDate] representing the next occurrence.
     */
    private fun computeEndDate(startDate: LocalDate, frequency: PaymentSchedule.Recurring.TransferFrequency) =
        when (frequency) {
            // Each frequency maps to exactly one step; the when covers every frequency.
            Daily -> startDate.plusDays(1)
            Weekly -> startDate.plusWeeks(1)
            Biweekly -> startDate.plusWeeks(2)
            Monthly -> startDate.plusMonths(1)
            Quarterly -> startDate.plusMonths(3)
            Yearly -> startDate.plusYears(1)
        }

    /**
     * Counts the number of occurrences for the "After" ending option.
     * It searches through the available [recurringEndingOptions] for an [After] option.
     * If found and within the limits, its occurrence count is returned; otherwise, the lower limit is used.
     *
     * @return The number of occurrences as an [Int].
     */
    private fun countAfterOccurrences(): Int {
        val option = recurringEndingOptions.find { ending -> ending is After } as After?
        val occurrences = option?.occurrences ?: recurringEndingOccurrenceLimits.first
        // A preset After count outside the limits falls back to the lower limit. With limits
        // 2..50, After(0) yields 2, and no After option also yields 2.
        return if (occurrences in recurringEndingOccurrenceLimits) occurrences else recurringEndingOccurrenceLimits.first
    }

    /**
     * Formats a [LocalDate] for display in the UI.
     * It uses a [RelativeDateFormatter] to provide a human-readable format,
     * potentially including "Yesterday", "Today", "Tomorrow" if applicable
     * and if raw dates are not configured to be shown.
     *
     * @param endDate The [LocalDate] to format.
     * @return A [CharSequence] representing the formatted date.
     */
    private fun formatEndDate(endDate: LocalDate): CharSequence =
        formatRelativeDate(
                endDate,
                paymentJourneyConfiguration.showRawDates,
                dateFormat,
                yesterdayLabel = scheduleSelector.yesterdayLabel.parcelableDeferredText(),
                todayLabel = scheduleSelector.todayLabel.parcelableDeferredText(),
                tomorrowLabel = scheduleSelector.tomorrowLabel.parcelableDeferredText(),
            )
            .resolve(requireContext())
}
