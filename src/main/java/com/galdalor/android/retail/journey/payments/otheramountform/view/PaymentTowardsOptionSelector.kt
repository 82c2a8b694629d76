/*
 * Builds one checkbox for each configured payment-towards option and checks the one that matches
 * the purpose already held in the payment data. After that, user toggles keep at most one box
 * checked. The bound views exist only after the init block has inflated the layout, so setup must
 * run after construction. Each toggle goes through propagateSelection, which unchecks the other
 * boxes and then reports either the chosen purpose or null to the caller's lambda.
 */
package com.galdalor.android.retail.journey.payments.otheramountform.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import com.galdalor.android.design.button.BackbaseCheckBox
import com.galdalor.android.identity.bindView
import com.galdalor.android.identity.PaymentPartyUtilsKt
import com.galdalor.android.identity.gone
import com.galdalor.android.identity.visible
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.PaymentTowardsConfiguration
import com.galdalor.android.retail.journey.payments.configuration.PaymentTowardsOption
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.PurposeOfPayment
import com.google.android.material.textview.MaterialTextView

/**
 * Mainly relies on PaymentTowardsConfiguration for its state and receives a lambda that acts as a callback for
 * signaling that a change on the selection of this option was made.
 */
internal class PaymentTowardsOptionSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val paymentTowardsOptionsContainer: LinearLayout by bindView(R.id.paymentTowardsOptionsContainer)
    private val paymentTowardsTitle: MaterialTextView by bindView(R.id.paymentTowardsTitle)
    private val paymentTowardsTitleSuffix: MaterialTextView by bindView(R.id.paymentTowardsTitleSuffix)

    init {
        // Inflates the child layout into this view; the bindView properties above resolve against
        // it.
        inflate(context, R.layout.payments_journey_payment_towards_option_selector, this)
    }

    private fun isOptionSelected(
        paymentData: PaymentData,
        paymentTowardsConfig: PaymentTowardsConfiguration,
        currentIndex: Int
    ): Boolean {
        val option = PaymentPartyUtilsKt.findTowardsOptionForPurpose(paymentData, paymentTowardsConfig)
        // Compares positions via indexOf, which uses equals. With options [A, B, C] and a found
        // option B, only index 1 returns true. If the helper finds nothing, or finds an option not
        // in the list (indexOf gives -1), every box starts unchecked.
        return option != null && (currentIndex == paymentTowardsConfig.paymentTowardsOptions.indexOf(option))
    }

    fun setup(
        paymentData: PaymentData,
        paymentTowardsConfiguration: PaymentTowardsConfiguration,
        propagateOptionSelected: (PurposeOfPayment?) -> Unit
    ) {
        // With an empty option list, no titles or checkboxes are set up and the selector is
        // hidden.
        if (paymentTowardsConfiguration.paymentTowardsOptions.any()) {
            paymentTowardsTitle.text = paymentTowardsConfiguration.title.resolve(context)
            paymentTowardsTitleSuffix.text = paymentTowardsConfiguration.titleSuffix.resolve(context)

            paymentTowardsConfiguration.paymentTowardsOptions.forEachIndexed { index, paymentTowardsOption ->
                val checkBox = BackbaseCheckBox(context).apply {
                    // The initial checked state is set before the listener is attached, so
                    // restoring the saved purpose does not fire the callback.
                    isChecked = isOptionSelected(paymentData, paymentTowardsConfiguration, index)
                    text = paymentTowardsOption.title.resolve(context)
                    // The option's index is stored in the tag and read back in the listener,
                    // letting propagateSelection know which position was toggled.
                    tag = index
                    setOnCheckedChangeListener { button, isChecked ->
                        val currentIndex = button.tag as? Int
                        propagateSelection(isChecked, currentIndex, paymentTowardsOption, propagateOptionSelected)
                    }
                }
                // Boxes are appended in option order, so a child's position in the container
                // matches its tag while only these boxes are present.
                paymentTowardsOptionsContainer.addView(checkBox)
            }
            visible()
        } else {
            gone()
        }
    }

    private fun propagateSelection(
        isChecked: Boolean,
        currentIndex: Int?,
        paymentTowardsOption: PaymentTowardsOption,
        propagateOptionSelected: (PurposeOfPayment?) -> Unit
    ) {
        // Other boxes are unchecked before the selected purpose is reported. Any null reports from
        // their listeners therefore come first, and the last value the caller receives is the new
        // selection.
        if (isChecked && currentIndex != null) {
            uncheckOthers(currentIndex)
            propagateOptionSelected(PaymentPartyUtilsKt.toPurposeOfPayment(paymentTowardsOption))
        } else {
            // Unchecking the current box, or a missing tag, clears the selection by reporting
            // null.
            propagateOptionSelected(null)
        }
    }

    private fun uncheckOthers(selectedIndex: Int?) {
        // Matches child positions against the selected index. A null index would uncheck every
        // box.
        paymentTowardsOptionsContainer.children.forEachIndexed { index, view ->
            if (selectedIndex == null || selectedIndex != index) {
                (view as? BackbaseCheckBox)?.isChecked = false
            }
        }
    }
}
