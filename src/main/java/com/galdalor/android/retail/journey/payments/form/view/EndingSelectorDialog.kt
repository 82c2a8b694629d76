/*
 * Shows a bottom sheet where the user picks how a recurring payment ends: never, after a number of
 * occurrences, or on a date. selectedEnding holds the working choice, and each change to it goes
 * to onEndingSelected straight away, so the save button and close icon only dismiss the sheet.
 * onViewCreated writes labels and the starting selection first, then binds listeners. The
 * listeners keep the three options exclusive by hand and show either the occurrence counter or the
 * date text. An end date comes from a date picker that starts one period after the start date.
 */
package com.galdalor.android.retail.journey.payments.form.view

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.design.button.BackbaseRadioButton
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.ScheduleSelector
import com.galdalor.android.retail.journey.payments.form.view.utils.openDatePickerSelectableFrom
import com.galdalor.android.retail.journey.payments.getSystemLocale
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule.Recurring
import com.galdalor.android.retail.journey.payments.utils.dates.isTomorrow
import com.galdalor.android.retail.journey.payments.utils.dates.toDate
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import java.text.DateFormat
import java.time.LocalDate

/**
 * selectedEnding is a var so the sheet can replace it as the user changes options; the other
 * parameters are only read.
 */
internal class EndingSelectorDialog(
    private var selectedEnding: Recurring.Ending,
    private val selectedStartDate: LocalDate,
    private val selectedFrequency: Recurring.TransferFrequency,
    private val scheduleSelector: ScheduleSelector,
    private val onEndingSelected: (Recurring.Ending) -> Unit
) : BottomSheetDialogFragment() {

    companion object {
        /**
         * Bounds for the After counter: minus stops at 2 and plus at 200. 2 is also the count used
         * when After is first chosen or shown without a value.
         */
        private const val MINIMUM_OCCURRENCES_COUNT = 2
        private const val MAXIMUM_OCCURRENCES_COUNT = 200
    }

    /**
     * Lazy because requireContext throws before the fragment is attached; dates use medium style
     * in the system locale.
     */
    private val dateFormat by lazy { DateFormat.getDateInstance(DateFormat.MEDIUM, requireContext().getSystemLocale()) }

    /**
     * Shared by the onOption radio and attached again after the date text is tapped. On check it
     * only unchecks the other two options and shows the date text. It leaves selectedEnding as it
     * is; the ending becomes On only once a date is picked in showDatePicker.
     */
    private val onOptionCheckedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            requireView().findViewById<BackbaseRadioButton>(R.id.neverOption)!!.isChecked = false
            requireView().findViewById<BackbaseRadioButton>(R.id.afterOption)!!.isChecked = false
            requireView().findViewById<Group>(R.id.afterOptionSelectionGroup)!!.visibility = View.INVISIBLE
            requireView().findViewById<MaterialTextView>(R.id.onSelectDateText)!!.visibility = View.VISIBLE
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // setUpSystemNavBar is applied only from API 27 (O_MR1) upward; on older versions the
        // dialog is returned as created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            dialog.setUpSystemNavBar()
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps this instance across configuration changes, so the constructor values and the
        // working selectedEnding are kept; the class has no no-argument constructor to be
        // recreated from.
        setRetainInstance(true)
        return inflater.inflate(R.layout.payments_journey_ending_selector_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context

        // Labels and initial checks are set before listeners are bound, so checking the starting
        // option here fires no listener and sends nothing to onEndingSelected.
        applyLabelsAndSelection(context)
        bindListeners(context)
    }

    /**
     * Gives the earliest allowed end date, one period after the start. Month and year steps follow
     * java.time rules, so the 31st plus one month becomes the last day of a shorter month.
     */
    private fun advanceDate(date: LocalDate, frequency: Recurring.TransferFrequency): LocalDate {
        return when (frequency) {
            Recurring.TransferFrequency.Daily -> date.plusDays(1)
            Recurring.TransferFrequency.Weekly -> date.plusWeeks(1)
            Recurring.TransferFrequency.Biweekly -> date.plusWeeks(2)
            Recurring.TransferFrequency.Monthly -> date.plusMonths(1)
            Recurring.TransferFrequency.Quarterly -> date.plusMonths(3)
            Recurring.TransferFrequency.Yearly -> date.plusYears(1)
        }
    }

    private fun applyLabelsAndSelection(context: Context) {
        requireView().findViewById<MaterialTextView>(R.id.endingsListTitle)!!.text =
            scheduleSelector.endingLabel.resolve(context)
        requireView().findViewById<BackbaseRadioButton>(R.id.neverOption)!!.text =
            scheduleSelector.neverLabel.resolve(context)
        requireView().findViewById<BackbaseRadioButton>(R.id.afterOption)!!.text =
            scheduleSelector.afterLabel.resolve(context)
        requireView().findViewById<BackbaseRadioButton>(R.id.onOption)!!.text =
            scheduleSelector.onLabel.resolve(context)
        requireView().findViewById<BackbaseButton>(R.id.bottomButton)!!.text =
            scheduleSelector.saveLabel.resolve(context)

        // Only the option matching the incoming ending is checked; the counter group shows only
        // for After and the date text only for On.
        when (val ending = selectedEnding) {
            is Recurring.Ending.Never -> {
                requireView().findViewById<BackbaseRadioButton>(R.id.neverOption)!!.isChecked = true
                requireView().findViewById<Group>(R.id.afterOptionSelectionGroup)!!.visibility = View.INVISIBLE
                requireView().findViewById<MaterialTextView>(R.id.onSelectDateText)!!.visibility = View.INVISIBLE
            }

            is Recurring.Ending.After -> {
                requireView().findViewById<BackbaseRadioButton>(R.id.afterOption)!!.isChecked = true
                requireView().findViewById<Group>(R.id.afterOptionSelectionGroup)!!.visibility = View.VISIBLE
                requireView().findViewById<MaterialTextView>(R.id.onSelectDateText)!!.visibility = View.INVISIBLE
            }

            is Recurring.Ending.On -> {
                requireView().findViewById<BackbaseRadioButton>(R.id.onOption)!!.isChecked = true
                requireView().findViewById<Group>(R.id.afterOptionSelectionGroup)!!.visibility = View.INVISIBLE
                requireView().findViewById<MaterialTextView>(R.id.onSelectDateText)!!.visibility = View.VISIBLE
            }
        }

        // Both labels are filled even when hidden. The date text shows the prompt unless an end
        // date exists, and the counter shows 2 unless After holds a count.
        updateOnDateLabel()
        refreshOccurrencesLabel(context)
    }

    private fun bindListeners(context: Context) {
        // Dismissing is all the save button does, because each change was already reported through
        // notifyEndingChanged.
        requireView().findViewById<BackbaseButton>(R.id.bottomButton)!!.setOnClickListener {
            dismiss()
        }

        // Each option's listener acts only when its option becomes checked, so the unchecks it
        // sets on the other two do nothing there.
        requireView().findViewById<BackbaseRadioButton>(R.id.neverOption)!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requireView().findViewById<BackbaseRadioButton>(R.id.afterOption)!!.isChecked = false
                requireView().findViewById<BackbaseRadioButton>(R.id.onOption)!!.isChecked = false
                requireView().findViewById<Group>(R.id.afterOptionSelectionGroup)!!.visibility = View.INVISIBLE
                requireView().findViewById<MaterialTextView>(R.id.onSelectDateText)!!.visibility = View.INVISIBLE
                selectedEnding = Recurring.Ending.Never
                notifyEndingChanged()
                refreshDateLabelView()
            }
        }

        requireView().findViewById<BackbaseRadioButton>(R.id.onOption)!!.setOnCheckedChangeListener(onOptionCheckedListener)

        requireView().findViewById<MaterialTextView>(R.id.onSelectDateText)!!.setOnClickListener {
            // The listener is detached while the option is checked here and attached again afterwards
            requireView().findViewById<BackbaseRadioButton>(R.id.onOption)!!.setOnCheckedChangeListener(null)
            requireView().findViewById<BackbaseRadioButton>(R.id.onOption)!!.isChecked = true
            requireView().findViewById<BackbaseRadioButton>(R.id.neverOption)!!.isChecked = false
            requireView().findViewById<BackbaseRadioButton>(R.id.afterOption)!!.isChecked = false
            requireView().findViewById<Group>(R.id.afterOptionSelectionGroup)!!.visibility = View.INVISIBLE
            requireView().findViewById<MaterialTextView>(R.id.onSelectDateText)!!.visibility = View.VISIBLE
            requireView().findViewById<BackbaseRadioButton>(R.id.onOption)!!.setOnCheckedChangeListener(onOptionCheckedListener)
            showDatePicker()
        }

        // Checking After from another option starts the counter at 2 through selectAfterOption,
        // then relabels and reports it.
        requireView().findViewById<BackbaseRadioButton>(R.id.afterOption)!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requireView().findViewById<BackbaseRadioButton>(R.id.neverOption)!!.isChecked = false
                requireView().findViewById<BackbaseRadioButton>(R.id.onOption)!!.isChecked = false
                requireView().findViewById<Group>(R.id.afterOptionSelectionGroup)!!.visibility = View.VISIBLE
                requireView().findViewById<MaterialTextView>(R.id.onSelectDateText)!!.visibility = View.INVISIBLE
                selectAfterOption()
                refreshOccurrencesLabel(context)
                notifyEndingChanged()
                refreshDateLabelView()
            }
        }

        // If After is not yet checked, selectAfterOption checks it, which runs the After listener
        // and sets the count to 2 before the increment, so the first tap from Never shows 3. At
        // 200 the count stays 200.
        requireView().findViewById<MaterialTextView>(R.id.afterCounterPlus)!!.setOnClickListener {
            selectAfterOption()
            incrementAfterCount()
            refreshOccurrencesLabel(context)
            notifyEndingChanged()
        }

        // From another option the After listener first sets 2, and the decrement keeps it at 2,
        // the minimum.
        requireView().findViewById<MaterialTextView>(R.id.afterCounterMinus)!!.setOnClickListener {
            selectAfterOption()
            decrementAfterCount()
            refreshOccurrencesLabel(context)
            notifyEndingChanged()
        }

        requireView().findViewById<AppCompatImageView>(R.id.close)!!.setOnClickListener {
            dismiss()
        }
    }

    private fun showDatePicker() {
        // Dates earlier than one period after the start cannot be picked; the picker opens on the
        // stored end date when one exists, else on that first allowed date.
        val startDate = advanceDate(selectedStartDate, selectedFrequency)
        val selectedDate =
            if (selectedEnding is Recurring.Ending.On) (selectedEnding as Recurring.Ending.On).endDate
            else startDate

        openDatePickerSelectableFrom(
            requireView().findViewById<BackbaseRadioButton>(R.id.onOption)!!,
            requireActivity().supportFragmentManager,
            startDate,
            selectedDate,
            scheduleSelector.onDateSelectionLabel,
            {
                // The first callback resets the ending to Never unless an end date is already
                // set. The second stores the picked date, relabels the date text and reports it.
                if (selectedEnding !is Recurring.Ending.On) {
                    selectedEnding = Recurring.Ending.Never
                    notifyEndingChanged()
                }
            },
            {
                selectedEnding = Recurring.Ending.On(it)
                updateOnDateLabel()
                notifyEndingChanged()
            })
    }

    private fun incrementAfterCount() {
        // The cast requires selectedEnding to be After, which both click handlers set up by
        // calling selectAfterOption first. Example: 5 becomes 6, and 200 stays 200.
        val current = (selectedEnding as Recurring.Ending.After).occurrences
        val next = if (current < MAXIMUM_OCCURRENCES_COUNT) {
            current + 1
        } else {
            MAXIMUM_OCCURRENCES_COUNT
        }
        selectedEnding = Recurring.Ending.After(next)
    }

    private fun decrementAfterCount() {
        // Same cast precondition as incrementAfterCount; 5 becomes 4 and 2 stays 2, so the count
        // never drops below two.
        val current = (selectedEnding as Recurring.Ending.After).occurrences
        val next = if (current > MINIMUM_OCCURRENCES_COUNT) {
            current - 1
        } else {
            MINIMUM_OCCURRENCES_COUNT
        }
        selectedEnding = Recurring.Ending.After(next)
    }

    private fun refreshOccurrencesLabel(context: Context) {
        // When the ending is not After, the counter text still shows 2, the count After would
        // start with.
        val counter = if (selectedEnding is Recurring.Ending.After) {
            (selectedEnding as Recurring.Ending.After).occurrences
        } else {
            MINIMUM_OCCURRENCES_COUNT
        }
        requireView().findViewById<MaterialTextView>(R.id.afterCounterText)!!.text = scheduleSelector
            .occurrencesLabel
            .format(context, counter)
    }

    /**
     * Only delegates to updateOnDateLabel.
     */
    private fun refreshDateLabelView() {
        updateOnDateLabel()
    }

    private fun updateOnDateLabel() {
        // For On the date text shows the formatted end date, and otherwise the configured prompt,
        // so switching to Never or After puts the prompt back.
        requireView().findViewById<MaterialTextView>(R.id.onSelectDateText)!!.text = when (val ending = selectedEnding) {
            is Recurring.Ending.On -> formatEndDate(ending.endDate)
            else -> scheduleSelector.onDateSelectionLabel.resolve(requireContext())
        }
    }

    private fun formatEndDate(date: LocalDate): CharSequence {
        // A date for which isTomorrow holds gets the tomorrow label instead of a formatted date.
        return if (date.isTomorrow) {
            scheduleSelector.tomorrowLabel.resolve(requireContext())
        } else {
            dateFormat.format(date.toDate())
        }
    }

    private fun selectAfterOption() {
        // The guard skips setting isChecked when it is already set; when it was unchecked, setting
        // it runs the After listener, which calls this method again.
        if (!requireView().findViewById<BackbaseRadioButton>(R.id.afterOption)!!.isChecked) {
            requireView().findViewById<BackbaseRadioButton>(R.id.afterOption)!!.isChecked = true
        }
        // An existing After count is kept; any other ending becomes After with the minimum of 2.
        if (selectedEnding !is Recurring.Ending.After) {
            selectedEnding = Recurring.Ending.After(MINIMUM_OCCURRENCES_COUNT)
        }
    }

    /**
     * Passes the current working ending to the caller. It is called after each change, not only on
     * save.
     */
    private fun notifyEndingChanged() {
        onEndingSelected(selectedEnding)
    }
}
