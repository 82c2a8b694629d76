/*
 * Drives the creditor (to-party) picker of the payment journey, reading its texts and flags from
 * the current step cast to ToPartySelection. Picking a party goes through selectToParty, which
 * rejects credit cards with nothing payable and clears amount fields when switching to or from a
 * credit card. In edit mode, changing a party only shows an origin-change error. Editing a
 * credit-card payment shows an uneditable-payment dialog, and its positive action exits the
 * journey through the router.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.android.identity.AlertDialogUtilsKt.showUneditablePaymentDialog
import com.galdalor.android.identity.PaymentPartyUtilsKt.getPayableOptions
import com.galdalor.android.identity.PaymentPartyUtilsKt.hasOtherPaymentOption
import com.galdalor.android.retail.journey.payments.util.showAlertDialog

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.galdalor.android.retail.journey.payments.PaymentJourneyMode
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.ErrorConfiguration
import com.galdalor.android.retail.journey.payments.configuration.ToPartySelection
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.retail.journey.payments.model.PaymentPartyRole
import com.galdalor.android.retail.journey.payments.model.PaymentPartyType

/**
 * Default screen for picking the creditor [PaymentParty] of a payment.
 */
open class PaymentPartySelectionFragment(
    @LayoutRes layoutId: Int = R.layout.payment_journey_party_selection_screen,
) : RetailPaymentPartySelectionFragment(layoutId), GenericAlertDialogFragment.GenericAlertDialogActionListener {

    companion object {
        /**
         * Tag given to the uneditable-payment dialog. onPositiveAction exits the journey only for
         * a callback carrying this tag.
         */
        const val UNEDITABLE_PAYMENT_ALERT_TAG = "UneditablePaymentAlertDialog"
    }

    override val title: String
        get() = toPartySelection.accountSelectionErrorText.resolveToString(requireContext())

    override val initialTab: Int
        get() = toPartySelection.listPageSize

    override fun onPartiesReady() {
        // When editing a payment whose creditor is a credit card, flow stops here: the dialog is
        // shown and no navigation happens.
        if (journeyMode == PaymentJourneyMode.Edit && paymentData.toParty?.paymentPartyType is PaymentPartyType.CreditCard) {
            showUneditablePaymentDialog(
                this,
                configuration.uneditablePaymentDialogConfiguration,
                UNEDITABLE_PAYMENT_ALERT_TAG,
            )
            return
        }
        val destination = resolveNextDestinationId()
        selectToPartyAction.navigate(findNavController(), destination, paymentData)
    }

    private fun resolveNextDestinationId(): Int =
        if (stepIndex == RetailPaymentsStepIds.toPartySelectorStep) {
            RetailPaymentsStepIds.actionBackFromToPartyStep
        } else {
            nextStepIndex()
        }

    override fun updateEditModeInternal(
        newPaymentParty: PaymentParty,
        oldPaymentParty: PaymentParty?,
    ) {
        // Changing an internal party while editing leaves paymentData untouched and only shows the
        // origin-change error.
        showChangeAccountOriginError()
    }

    override fun isInternalPartySelectable(
        newPaymentParty: PaymentParty,
        oldPaymentParty: PaymentParty?,
    ): Boolean {
        return selectToParty(newPaymentParty)
    }

    override fun onPositiveAction(tag: String?) {
        if (tag == UNEDITABLE_PAYMENT_ALERT_TAG) {
            paymentRouter.onExit(findNavController())
        }
    }

    override fun updateEditModeConnected(
        newPaymentParty: PaymentParty,
        oldPaymentParty: PaymentParty?,
    ) {
        showChangeAccountOriginError()
    }

    override fun isConnectedPartySelectable(
        newPaymentParty: PaymentParty,
        oldPaymentParty: PaymentParty?,
    ): Boolean {
        return selectToParty(newPaymentParty)
    }

    override fun showConnectedError() {
        showUneditablePaymentDialog(
            this,
            configuration.uneditablePaymentDialogConfiguration,
            UNEDITABLE_PAYMENT_ALERT_TAG,
        )
    }

    override fun resetPartySelection(
        newPaymentParty: PaymentParty,
        oldPaymentParty: PaymentParty?,
    ) {
        // Replaces paymentData with what ToPartySelection computes from the new party, the old
        // party and the current data.
        viewModel.paymentData =
            toPartySelection.paymentDataOnPartySelected(
                newPaymentParty,
                oldPaymentParty,
                viewModel.paymentData,
            )
    }

    override fun isPaymentDataValid(paymentData: PaymentData): Boolean {
        // Returns true only when a usable to-party is set. A null to-party returns false with no
        // alert. An unpayable credit card clears toParty and memo, shows the no-amount-due alert
        // and also returns false.
        var isValid = false
        paymentData.toParty?.let {
            if (isCreditCardPartyUnavailable(it)) {
                paymentData.toParty = null
                paymentData.memo = null
                showNoAmountDueAlert()
            } else {
                isValid = true
            }
        }
        return isValid
    }

    private fun showChangeAccountOriginError() {
        val title = toPartySelection.errorConfiguration.changeAccountOriginErrorTitle
        showAlertDialog(
            toPartySelection.errorConfiguration.changeToAccountOriginErrorMessage,
            toPartySelection.errorConfiguration.changeAccountOriginErrorPositiveActionText,
            title,
        )
    }

    @CallSuper
    open fun selectToParty(paymentParty: PaymentParty): Boolean {
        return if (!isCreditCardPartyUnavailable(paymentParty)) {
            // Amount fields are reset only when the party really changes and the old or new one is
            // a credit card. For example, switching from an account to a card clears amountOption,
            // amount and memo, while reselecting the same party keeps them.
            if (viewModel.paymentData.toParty != paymentParty &&
                (
                    viewModel.paymentData.toParty?.paymentPartyType is PaymentPartyType.CreditCard ||
                        paymentParty.paymentPartyType is PaymentPartyType.CreditCard
                )
            ) {
                viewModel.paymentData.amountOption = null
                viewModel.paymentData.amount = null
                viewModel.paymentData.memo = null
            }
            // Any available party is stored, whether or not the fields above were cleared.
            viewModel.paymentData.toParty = paymentParty
            true
        } else {
            showNoAmountDueAlert()
            false
        }
    }

    /**
     * A party is unavailable only when it is a credit card with no other payment option and an
     * empty list of payable options; any other party type counts as available.
     */
    private fun isCreditCardPartyUnavailable(paymentParty: PaymentParty) =
        paymentParty.paymentPartyType is PaymentPartyType.CreditCard &&
            !hasOtherPaymentOption(paymentParty, configuration.paymentOptionConfiguration) &&
            getPayableOptions(paymentParty, configuration.paymentOptionConfiguration).isEmpty()

    private fun showNoAmountDueAlert() {
        showAlertDialog(
            toPartySelection.creditCardConfiguration.noAmountDueAlertMessage,
            toPartySelection.creditCardConfiguration.noAmountDueAlertActionText,
            toPartySelection.creditCardConfiguration.noAmountDueAlertTitle,
        )
    }

    override val partyRole: PaymentPartyRole
        get() = PaymentPartyRole.Creditor

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collapseAndDisableScrolling(
            configuration.expandTitle,
            appBar,
            partyListContainer,
        )
        toolbar.title = toPartySelection.title.resolve(requireContext())
        // The bottom action text is set only when that view exists.
        bottomActionText?.let { it.text = toPartySelection.bottomActionText.resolve(requireContext()) }
    }

    override val errorConfiguration: ErrorConfiguration
        get() = toPartySelection.errorConfiguration

    override val internalTabLabel: String
        get() = toPartySelection.internalAccountsHeader.resolveToString(requireContext())

    override val connectedTabLabel: String
        get() = toPartySelection.externalAccountsHeader.resolveToString(requireContext())

    /**
     * Cast lazily on first access; if step is not a ToPartySelection, that first access throws
     * ClassCastException.
     */
    private val toPartySelection: ToPartySelection by lazy { step as ToPartySelection }

    private val partyListContainer: ConstraintLayout by bindView(R.id.partyListContainer)

    override val isPreselectEnabled: Boolean
        get() = toPartySelection.filterSelectedAccount
}
