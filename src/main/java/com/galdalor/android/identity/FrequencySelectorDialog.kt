/*
 * Presents a bottom sheet with one radio button per frequency option and hands the picked
 * frequency back through onFrequencySelected before closing. The current selection, the options
 * and the callback all arrive through the constructor, and retainInstance keeps this instance
 * across configuration changes so they are not lost. Buttons are inflated and added in
 * onViewCreated, in the iteration order of frequencyOptions.
 */
package com.galdalor.android.identity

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
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule.Recurring.TransferFrequency
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView

internal class FrequencySelectorDialog(
    private val selectedFrequency: TransferFrequency?,
    private val scheduleSelector: ScheduleSelector,
    private val frequencyOptions: Set<FrequencyOption>,
    private val onFrequencySelected: (frequency: TransferFrequency) -> Unit
) : BottomSheetDialogFragment() {

    private val frequenciesListTitle by viewBinding<MaterialTextView>(R.id.frequenciesListTitle)
    private val frequencyOptionsLayout by viewBinding<LinearLayout>(R.id.frequencyOptionsLayout)
    private val close by viewBinding<AppCompatImageView>(R.id.close)

    /**
     * The callback runs before dismiss, so the caller sees the choice while the sheet is still
     * attached.
     */
    private fun selectFrequency(frequency: TransferFrequency) {
        onFrequencySelected(frequency)

        dismiss()
    }

    private fun bindFrequencyOption(button: MaterialRadioButton, frequency: TransferFrequency) {
        // The checked state is set before the listener is attached, so pre-checking the current
        // frequency does not fire a selection.
        button.isChecked = selectedFrequency == frequency
        button.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectFrequency(frequency)
            }
        }
    }

    private fun populateFrequencies(context: Context) {
        frequenciesListTitle.text = scheduleSelector.frequencyLabel.resolve(context)

        frequencyOptions.forEach { option ->
            val button =
                View.inflate(requireContext(), R.layout.payment_journey_frequency_option_item, null) as BackbaseRadioButton
            button.text = option.label.resolve(context)
            bindFrequencyOption(button, option.transferFrequency)
            frequencyOptionsLayout.addView(button)
        }

        close.setOnClickListener { dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also {
            // The custom dialog background is applied only from API 27 (O_MR1) up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                DialogWindowStyler.applyDialogBackground(it)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        retainInstance = true
        return inflater.inflate(R.layout.payments_journey_frequency_selector_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateFrequencies(view.context)
    }
}
