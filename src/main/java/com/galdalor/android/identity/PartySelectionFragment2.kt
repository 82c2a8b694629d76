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

/**
 * Party selection fragment for displaying a list of [PaymentParty].
 */

open class PartySelectionFragment2 @JvmOverloads constructor(
    @LayoutRes layoutId: Int = R.layout.payment_journey_party_selection_screen
) : PaymentPartySelectionFragment(layoutId) {

    private val loanPartySelection: LoanPartySelection by lazy(LoanPartySelectionProvider(this))

    /**
     * NONE means no locking, so the view model must only be first read from one thread.
     */
    private val viewModel: PartySelectionViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PartySelectionViewModelFactory(this, journeyType, PartySelectionParameters(this))
    )
    private val partyListContainer by viewBinding<ConstraintLayout>(R.id.partyListContainer)

    override fun getTitle(): String = viewModel.getAccountSelectionError(requireContext())

    override fun onPartiesReady() {
        viewModel.navigateNext(getStepIndex(), journeyNavigator())
    }

    /**
     * Preselection is always on, and the same flag is passed to getPartiesState.
     */
    override fun isPreselectEnabled(): Boolean = true

    /**
     * Edit mode, reset and connected-error hooks are intentional no-ops on this screen.
     */
    override fun updateEditModeInternal(paymentParty: PaymentParty, preSelectedPaymentParty: PaymentParty?) {
    }

    /**
     * Internal and connected parties share one eligibility rule through isPartyEligible.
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

    override fun getPartyRole(): PaymentPartyRole = viewModel.role

    override fun getInitialTab(): Int = viewModel.getListPageSize()

    /**
     * Defines the state selection of [PaymentPartiesRepository] for this payment party selection screen.
     */
    override fun getSelectionState(): LiveData<PaymentPartiesRepository.PaymentPartiesState> = viewModel.getPartiesState(currentPage, isPreselectEnabled())

    override fun resetPartySelection(paymentParty: PaymentParty, preSelectedPaymentParty: PaymentParty?) {
    }

    override fun isPaymentDataValid(paymentData: PaymentData): Boolean {
        return viewModel.isSelectionComplete(paymentData)
    }

    /**
     * Overrides must call super; the base result comes from viewModel.selectParty, so skipping it
     * changes what the view model sees.
     */
    @CallSuper
    open fun isPartyEligible(paymentParty: PaymentParty): Boolean = viewModel.selectParty(paymentParty)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so the base view setup is finished before the app bar is
        // collapsed and the titles are set.
        configuration.expandTitle.collapseAndDisableScrolling(appBar, partyListContainer)
        toolbar.title = viewModel.getTitleText(requireContext())
        subtitle?.text = viewModel.getBottomActionText(requireContext())
    }

    override fun getErrorConfiguration(): ErrorConfiguration = viewModel.getErrorConfiguration()

}
