/*
 * Extends the retail payment party selection screen and hands nearly every decision to
 * PartySelectionViewModel: title, role, page size, account loading, eligibility, completeness and
 * navigation. That view model is scoped to the journey and built lazily with the payment data, a
 * loan party selection, the configuration, a nav controller lookup and the two select actions. The
 * edit mode updates, the reset and the connected error hooks are left empty, and both tab labels
 * are null, so those base behaviours do nothing here.
 */
package com.galdalor.android.identity

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.ErrorConfiguration
import com.galdalor.android.retail.journey.payments.configuration.LoanPartySelection
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.retail.journey.payments.model.PaymentPartyRole
import kotlin.LazyThreadSafetyMode
import androidx.navigation.fragment.findNavController
import com.galdalor.android.retail.journey.payments.journeyScopedViewModel
import org.koin.core.parameter.parametersOf

/**
 * Party selection fragment for displaying a list of [PaymentParty].
 */

open class PartySelectionFragment2 @JvmOverloads constructor(
    @LayoutRes layoutId: Int = R.layout.payment_journey_party_selection_screen
) : RetailPaymentPartySelectionFragment(layoutId) {

    /**
     * Resolved once on first use, which is when the view model parameters are built.
     */
    private val loanPartySelection: LoanPartySelection by lazy(LoanPartySelectionProvider(this))

    /**
     * The nav controller is passed as a lambda, so it is looked up only when the view model calls
     * it, not when the parameters are built.
     */
    private val loanViewModel: PartySelectionViewModel by journeyScopedViewModel(journeyTypeOrNull) {
        parametersOf(
            PartySelectionViewModel.Params(
                paymentData, loanPartySelection, configuration, { findNavController() },
                selectFromPartyAction, selectToPartyAction,
            )
        )
    }
    private val partyListContainer by viewBinding<ConstraintLayout>(R.id.partyListContainer)

    override val title: String get() = loanViewModel.getAccountSelectionError(requireContext())

    /**
     * Once the parties are ready, the view model decides where to navigate from the current step
     * index and the next one.
     */
    override fun onPartiesReady() {
        loanViewModel.navigateNext(stepIndex, nextStepIndex())
    }

    /**
     * Preselection is always enabled, and this flag is also passed to loadAccounts when the
     * selection state is read.
     */
    override val isPreselectEnabled: Boolean = true

    override fun updateEditModeInternal(paymentParty: PaymentParty, preSelectedPaymentParty: PaymentParty?) {
    }

    /**
     * Internal and connected parties go through the same eligibility check, so both lists filter
     * the same way.
     */
    override fun isInternalPartySelectable(paymentParty: PaymentParty, preSelectedPaymentParty: PaymentParty?): Boolean {
        return isPartyEligible(paymentParty)
    }

    override val internalTabLabel: String?
        get() = null

    override fun updateEditModeConnected(paymentParty: PaymentParty, preSelectedPaymentParty: PaymentParty?) {
    }

    override fun isConnectedPartySelectable(paymentParty: PaymentParty, preSelectedPaymentParty: PaymentParty?): Boolean {
        return isPartyEligible(paymentParty)
    }

    override val connectedTabLabel: String?
        get() = null

    override fun showConnectedError() {
    }

    override val partyRole: PaymentPartyRole get() = loanViewModel.role

    override val initialTab: Int get() = loanViewModel.getListPageSize()

    /**
     * Defines the state selection of [PaymentPartiesRepository] for this payment party selection screen.
     */
    override val selectionState: LiveData<PaymentPartiesRepository.PaymentPartiesState>
        get() = loanViewModel.loadAccounts(internalCurrentPage, isPreselectEnabled)

    override fun resetPartySelection(paymentParty: PaymentParty, preSelectedPaymentParty: PaymentParty?) {
    }

    /**
     * Completeness is decided by the view model from the payment data passed in, not from this
     * fragment's own fields.
     */
    override fun isPaymentDataValid(paymentData: PaymentData): Boolean {
        return loanViewModel.isSelectionComplete(paymentData)
    }

    /**
     * Overrides must call super; the base result comes from loanViewModel.selectParty, so skipping it
     * changes what the view model sees.
     */
    @CallSuper
    open fun isPartyEligible(paymentParty: PaymentParty): Boolean = loanViewModel.selectParty(paymentParty)

    /**
     * Base setup runs first; then the title and bottom action text come from the view model, and
     * the bottom text is set only if that view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Whether the app bar collapses and scrolling stops depends on configuration.expandTitle,
        // and the party list container is included in that change.
        collapseAndDisableScrolling(configuration.expandTitle, appBar, partyListContainer)
        toolbar.title = loanViewModel.getTitleText(requireContext())
        bottomActionText?.text = loanViewModel.getBottomActionText(requireContext())
    }

    /**
     * Read from the view model on every access, since this is a getter rather than a stored value.
     */
    override val errorConfiguration: ErrorConfiguration get() = loanViewModel.errorConfiguration

}
