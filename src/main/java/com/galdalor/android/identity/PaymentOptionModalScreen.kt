/*
 * Modal version of the payment option selection screen, with its own layout. After the base class
 * handles a pick, it navigates back for every option except OtherPaymentOption. isSpecialMode
 * picks the back action: the loans selector action when true, and the general one otherwise.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.OtherPaymentOption
import com.galdalor.android.retail.journey.payments.configuration.PaymentOption

/**
 * Represents the screen which list all payment options in a modal.
 */
public class PaymentOptionModalScreen : PaymentOptionSelectionFragment(
    R.layout.payment_journey_payment_option_modal_selection_screen
) {

    override fun onPaymentOptionSelected(selectedPaymentOption: PaymentOption) {
        super.onPaymentOptionSelected(selectedPaymentOption)
        // An OtherPaymentOption triggers no navigation step here, so the base handling is all it
        // gets.
        if (selectedPaymentOption !is OtherPaymentOption) {
            navigateToStep(selectResultCode())
        }
    }

    private fun selectResultCode(): Int {
        return if (isSpecialMode) {
            RetailPaymentsStepIds.actionBackFromLoansPaymentOptionSelectorStep
        } else {
            RetailPaymentsStepIds.actionBackFromPaymentOptionSelectorStep
        }
    }
}
