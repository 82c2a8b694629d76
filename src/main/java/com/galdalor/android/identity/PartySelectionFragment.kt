/*
 * Configures the party-selection screen for choosing the debitor (from) party of a payment, taking
 * labels, page size, flags and error texts from the FromPartySelection step. Both internal and
 * connected selections go through applyFromParty, which stores the party on the shared paymentData
 * and re-denominates an existing amount when the currency changes. In edit mode, a change of
 * account origin shows an alert and leaves the data untouched. A connected-party error opens an
 * uneditable-payment dialog whose positive action exits the journey. Once parties are ready, it
 * navigates back from the from-party step or on to the next step.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.android.identity.AlertDialogUtilsKt.showUneditablePaymentDialog
import com.galdalor.android.retail.journey.payments.util.showAlertDialog

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.FromPartySelection
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.Amount
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.retail.journey.payments.model.PaymentPartyRole

open class PartySelectionFragment @JvmOverloads constructor(
    @LayoutRes layoutRes: Int = R.layout.payment_journey_party_selection_screen
) : RetailPaymentPartySelectionFragment(layoutRes), GenericAlertDialogFragment.GenericAlertDialogActionListener {

    /**
     * The cast is deferred to first use and throws ClassCastException if step is not a
     * FromPartySelection.
     */
    private val partySelection by lazy { (step as FromPartySelection) }

    private val partyListContainer: ConstraintLayout by bindView(R.id.partyListContainer)

    override val initialTab get() = partySelection.listPageSize

    override val internalTabLabel get() = partySelection.internalAccountsHeader.resolveToString(requireContext())

    override val connectedTabLabel get() = partySelection.externalAccountsHeader.resolveToString(requireContext())

    override val errorConfiguration get() = partySelection.errorConfiguration

    override val partyRole: PaymentPartyRole get() = PaymentPartyRole.Debitor

    override fun resetPartySelection(paymentParty: PaymentParty, party: PaymentParty?) {
        // The step configuration derives the new paymentData from the selected party, the optional
        // second party and the current data.
        viewModel.paymentData = partySelection.paymentDataOnPartySelected(paymentParty, party, viewModel.paymentData)
    }

    override fun isPaymentDataValid(paymentData: PaymentData) = paymentData.fromParty != null

    override fun showConnectedError() {
        showUneditablePaymentDialog(
            this,
            configuration.uneditablePaymentDialogConfiguration,
            "UneditablePaymentAlertDialog"
        )
    }

    override fun onPositiveAction(tag: String?) {
        // Only the uneditable-payment tag reacts, and it must match the tag passed in
        // showConnectedError; other tags are ignored.
        when (tag) {
            "UneditablePaymentAlertDialog" -> paymentRouter.onExit(findNavController())
        }
    }

    @CallSuper
    open fun applyFromParty(paymentParty: PaymentParty): Boolean {
        // The previous currency is captured before fromParty is overwritten, so the comparison
        // below sees the old value.
        val dataCurrencyCode = viewModel.paymentData.fromParty?.currencyCode
        viewModel.paymentData.fromParty = paymentParty
        // Falls back to the configured default currency when the party has none; if both are null
        // the amount is left untouched.
        val currencyCode = paymentParty.currencyCode ?: configuration.defaultCurrency.currencyCode
        val amount = viewModel.paymentData.amount
        // Example: old party EUR, new party USD, amount 10 EUR becomes Amount(10, USD); the
        // numeric value is kept, not converted. A null previous party counts as a change for any
        // non-null currency.
        if (amount != null && currencyCode != null && dataCurrencyCode != currencyCode) {
            viewModel.paymentData.amount = Amount(amount.value, currencyCode)
        }
        // Always reports the party as selectable; overrides must call super because of @CallSuper.
        return true
    }

    override val isPreselectEnabled get() = partySelection.filterSelectedAccount

    override val title get() =
        partySelection.accountSelectionErrorText.resolveToString(requireContext())

    override fun onPartiesReady() {
        selectFromPartyAction.navigate(findNavController(), resolveDestinationId(), paymentData)
    }

    private fun resolveDestinationId(): Int {
        // On the dedicated from-party selector step, navigation goes back; from any other step it
        // proceeds to the next step index.
        return when (stepIndex) {
            RetailPaymentsStepIds.fromPartySelectorStep -> RetailPaymentsStepIds.actionBackFromFromPartyStep
            else -> nextStepIndex()
        }
    }

    override fun updateEditModeConnected(paymentParty: PaymentParty, party: PaymentParty?) {
        showChangeAccountOriginError()
    }

    override fun updateEditModeInternal(paymentParty: PaymentParty, party: PaymentParty?) {
        showChangeAccountOriginError()
    }

    private fun showChangeAccountOriginError() {
        val changeAccountOriginErrorTitle = partySelection.errorConfiguration.changeAccountOriginErrorTitle
        showAlertDialog(
            partySelection.errorConfiguration.changeFromAccountOriginErrorMessage,
            partySelection.errorConfiguration.changeAccountOriginErrorPositiveActionText,
            changeAccountOriginErrorTitle
        )
    }

    override fun isInternalPartySelectable(paymentParty: PaymentParty, preSelectedPaymentParty: PaymentParty?) =
        applyFromParty(paymentParty)

    override fun isConnectedPartySelectable(paymentParty: PaymentParty, preSelectedPaymentParty: PaymentParty?) =
        applyFromParty(paymentParty)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated and collapses the title area according to
        // configuration.expandTitle.
        collapseAndDisableScrolling(configuration.expandTitle, appBar, partyListContainer)
        toolbar.title = partySelection.title.resolve(requireContext())
        // bottomActionText is nullable, so the safe call skips layouts that lack it.
        bottomActionText?.text = partySelection.bottomActionText.resolve(requireContext())
    }
}
