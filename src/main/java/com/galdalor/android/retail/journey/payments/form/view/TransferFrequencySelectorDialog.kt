/*
 * Shows a bottom sheet with one radio button for each configured frequency option and reports the
 * chosen frequency through the supplied callback. onCreateView inflates the sheet layout, and
 * onViewCreated then calls setupViews. setupViews sets the title from scheduleSelector, adds the
 * option buttons, and wires up the close icon. The button whose frequency equals selectedFrequency
 * starts checked; if selectedFrequency is null, no button is checked. Checking any other button
 * calls onFrequencySelected and then dismisses the sheet, while the close icon dismisses it
 * without calling the callback.
 */
package com.galdalor.android.retail.journey.payments.form.view

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.galdalor.android.design.button.BackbaseRadioButton
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.FrequencyOption
import com.galdalor.android.retail.journey.payments.configuration.ScheduleSelector
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule.Recurring
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView

internal class TransferFrequencySelectorDialog(
    private val selectedFrequency: Recurring.TransferFrequency?,
    private val scheduleSelector: ScheduleSelector,
    private val frequencyOptions: Set<FrequencyOption>,
    private val onFrequencySelected: (Recurring.TransferFrequency) -> Unit
) : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps this fragment instance across activity recreation, so the constructor properties,
        // including the callback, are still there when the view is rebuilt.
        retainInstance = true
        return inflater.inflate(R.layout.payments_journey_frequency_selector_dialog, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // setUpSystemNavBar runs only on API 27 (O_MR1) and later; older devices get the default
        // dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            dialog.setUpSystemNavBar()
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(view.context) {
            setupViews(this)
        }
    }

    private fun setupViews(context: Context) {
        requireView().findViewById<MaterialTextView>(R.id.frequenciesListTitle)!!
            .text = scheduleSelector.frequencyLabel.resolve(context)
        frequencyOptions.forEach {
            // Each option gets its own button, inflated without a parent and then appended to the
            // options layout in the set's iteration order.
            with(View.inflate(requireContext(), R.layout.payment_journey_frequency_option_item, null) as BackbaseRadioButton) {
                text = it.label.resolve(context)
                bindFrequencyOption(this, it.transferFrequency)
                requireView().findViewById<LinearLayout>(R.id.frequencyOptionsLayout)!!.addView(this)
            }
        }
        // Closing this way leaves the current frequency unchanged, because onFrequencySelected is
        // not called.
        requireView().findViewById<AppCompatImageView>(R.id.close)!!.setOnClickListener { dismiss() }
    }

    private fun bindFrequencyOption(button: MaterialRadioButton, frequency: Recurring.TransferFrequency) {
        // The checked state is set before the listener is attached, so the preselected button does
        // not fire a selection while the sheet is being built.
        button.isChecked = (selectedFrequency == frequency)
        button.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                forwardFrequencySelection(frequency)
            }
        }
    }

    private fun forwardFrequencySelection(frequency: Recurring.TransferFrequency) {
        // The callback runs before dismiss, so the caller receives the value while the sheet is
        // still shown.
        onFrequencySelected(frequency)
        dismiss()
    }
}
