package com.galdalor.android.identity

import android.os.Bundle
import android.view.View
import android.widget.Space
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.galdalor.android.retail.journey.payments.PaymentJourneyMode
import com.galdalor.android.retail.journey.payments.PaymentJourneyType
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.ErrorConfiguration
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.retail.journey.payments.model.PaymentPartyRole
import com.galdalor.android.retail.journey.payments.parties.view.PaymentPartyListView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import kotlin.LazyThreadSafetyMode
import android.content.Context
import com.galdalor.android.identity.PaymentPartyUtilsKt.isExternalAccountType
import com.galdalor.android.identity.PaymentPartyUtilsKt.isLoanAdvance
import com.galdalor.android.retail.journey.payments.form.view.ExternalAccountView
import com.galdalor.android.retail.journey.payments.form.view.InternalAccountView
import com.galdalor.android.retail.journey.payments.journeyScopedViewModel

/**
 * A base class to select a debtor or creditor as [PaymentParty].
 *
 * This class displays the tabs and two different lists for "Connected" and "Internal" payment parties.
 *
 * It is responsible for the loading process of the party data and the visibility state of the tabs.
 */
public abstract class RetailPaymentPartySelectionFragment @JvmOverloads constructor(
    @LayoutRes layoutId: Int = R.layout.payment_journey_party_selection_screen
) : PaymentStepFragment(layoutId) {

    /**
     * onTabSelected switches on tab.position, so these values match only while tabs are added
     * internal first, then connected, with both labels non-null.
     */
    private companion object {

        @Deprecated("Create a data class like PaymentTabSelection instead.")
        private const val TAB_INTERNAL_ACCOUNTS = 0

        @Deprecated("Create a data class like PaymentTabSelection instead.")
        private const val TAB_EXTERNAL_ACCOUNTS = 1
    }

    /**
     * journeyType is read when the fragment is constructed, not on first access. NONE skips
     * locking, so the repository must only be touched from one thread.
     */
    val viewModel: PaymentPartiesRepository by journeyTypeOrNull.let { type ->
        lazy(LazyThreadSafetyMode.NONE) { journeyScopedViewModel<PaymentPartiesRepository>(type).value }
    }

    private val partyState = MutableLiveData<PaymentPartiesRepository.PaymentPartiesState>()

    private var isFirstLoad = true

    private val internalPartyListViewById: PaymentPartyListView by bindView(R.id.internalPartyListView)

    private val tabLayoutById: TabLayout by bindView(R.id.tabLayout)

    private val tabGroupById: Group by bindView(R.id.tabGroup)

    private val connectedPartyListViewById: PaymentPartyListView by bindView(R.id.connectedPartyListView)

    private val spaceTabLayout: Space by bindView(R.id.spaceTabLayout)

    /**
     * Nullable because the layout may lack this view. Every access uses ?. so a missing view is
     * skipped.
     */
    private val paymentPartySelectionError: MaterialTextView?
        get() = view?.findViewById(R.id.paymentPartySelectionError)

    /**
     * Each list gets its own controller, so selecting or clearing in one list does not touch the
     * other's selection.
     */
    private val internalPartyController: AccountsAdapter2 by lazy {
        AccountsAdapter2({ paymentParty, previousParty -> applyInternalPartySelection(paymentParty, previousParty) },
            configuration.balanceConfiguration) { InternalAccountView(it as Context) }
    }

    private val connectedPartyController: AccountsAdapter2 by lazy {
        AccountsAdapter2({ paymentParty, previousParty -> applyConnectedPartySelection(paymentParty, previousParty) },
            configuration.balanceConfiguration) { ExternalAccountView(it as Context) }
    }

    /**
     * Determines if after a viewmodel state update the action button "Next" should be displayed or hidden
     * when the internal tab is shown.
     */
    private val onInternalStateChanged = Observer<PaymentPartiesRepository.PaymentPartiesState> { state ->
        val actionButtonVisibility = when (state) {
            is RetrievedPaymentParty ->
                !(internalPartyListViewById.currentPage == 0 && state.paymentParties.isEmpty())
            is RetrievedPaymentPartiesError -> state.paymentParties.isNotEmpty()
            is PaymentPartiesRepository.PaymentPartiesState.Loading -> {
                /** Only loading of a further page keeps the button visible. */
                internalPartyListViewById.currentPage > 0
            }
            is PaymentPartiesRepository.PaymentPartiesState.NoInternetState, is ServerErrorState -> false
            else -> {
                // Any state not listed hides the button.
                false
            }
        }
        if (actionButtonVisibility) {
            bottomActionText?.visible()
        } else {
            bottomActionText?.gone()
        }
    }

    /**
     * Determines if after a viewmodel state update the action button "Next" should be displayed or hidden
     * when the Connected party tab is shown.
     */
    private val onConnectedStateChanged = Observer<PaymentPartiesRepository.PaymentPartiesState> { state ->
        val actionButtonVisibility = when (state) {
            is RetrievedPaymentParty -> {
                state.paymentParties.isNotEmpty()
            }

            is RetrievedPaymentPartiesError -> {
                state.paymentParties.isNotEmpty()
            }

            is PaymentPartiesRepository.PaymentPartiesState.Error -> {
                // Runs on every ErrorState emission, not just the first.
                showConnectedError()
                false
            }

            else -> false
        }
        if (actionButtonVisibility) {
            bottomActionText?.visible()
        } else {
            bottomActionText?.gone()
        }
    }

    /**
     * Called when the connected party list reports an error state.
     */
    abstract fun showConnectedError()

    /** Current page of the internal party list. */
    val internalCurrentPage: Int
        get() = internalPartyListViewById.currentPage

    private fun hideConnectedPartyViews() {
        // With only one list left the tabs serve no purpose, so the tab group and its spacer are
        // hidden too.
        connectedPartyListViewById.gone()
        /**
         * if the external party list is not visible, hide the tab group and
         * adjust views accordingly
         */
        tabGroupById.gone()
        spaceTabLayout.gone()
    }

    private fun hideInternalPartyViews() {
        internalPartyListViewById.gone()
        /**
         * if the internal party list is not visible, hide the tab group and
         * adjust views accordingly
         */
        tabGroupById.gone()
        spaceTabLayout.gone()
    }

    private fun setupConnectedPartyList() {
        /** Start observing list state updates */
        connectedPartyListViewById.currentState.observe(viewLifecycleOwner, onConnectedStateChanged)
        connectedPartyListViewById.setup(
            step,
            viewLifecycleOwner,
            viewModel,
            connectedPartyController,
            errorConfiguration
        ) { viewModel.loadPartiesForRole(partyRole) }
    }

    private fun setupInternalPartyList() {
        /** Reset page counter */
        internalPartyListViewById.currentPage = 0

        /** Start observing list state updates */
        internalPartyListViewById.currentState.observe(viewLifecycleOwner, onInternalStateChanged)
        internalPartyListViewById.setup(
            step,
            viewLifecycleOwner,
            viewModel,
            internalPartyController,
            errorConfiguration,
            true
        ) { selectionState }
    }

    /**
     * Applies a party picked in the internal list; edit mode with a previous party is handled separately.
     */
    private fun applyInternalPartySelection(
        paymentParty: PaymentParty,
        previousParty: PaymentParty?
    ) {
        // In edit mode with a previous party, the subclass takes over completely. Otherwise the
        // selection is reset first, and the party is selected only if the subclass allows it.
        if (journeyMode is PaymentJourneyMode.Edit && previousParty != null) {
            updateEditModeInternal(paymentParty, previousParty)
        } else {
            resetPartySelection(paymentParty, previousParty)
            if (isInternalPartySelectable(paymentParty, previousParty)) {
                // The error is hidden only when a selection goes through. A rejected party leaves
                // it as it was.
                paymentPartySelectionError?.gone()
                internalPartyController.selectAccount(paymentParty)
            }
        }
    }

    private fun applyConnectedPartySelection(
        paymentParty: PaymentParty,
        previousParty: PaymentParty?
    ) {
        if (journeyMode is PaymentJourneyMode.Edit && previousParty != null) {
            updateEditModeConnected(paymentParty, previousParty)
        } else {
            resetPartySelection(paymentParty, previousParty)

            if (isConnectedPartySelectable(paymentParty, previousParty)) {
                paymentPartySelectionError?.gone()
                connectedPartyController.selectAccount(paymentParty)
            }
        }
    }

    private fun updateDebitorLayout() {
        if (journeyMode is PaymentJourneyMode.Create) {
            // In create mode, an external receiving party hides the connected list, and an
            // external sending party opens the connected tab.
            if (isExternalAccountType(viewModel.paymentData.toParty?.paymentPartyType)) {
                hideConnectedPartyViews()
            }

            /** Select connected acc tab */
            if (isExternalAccountType(viewModel.paymentData.fromParty?.paymentPartyType)) {
                /**
                 * Select connected party tab.
                 */
                tabLayoutById.selectTab(
                    tabLayoutById.getTabAt(
                        TAB_EXTERNAL_ACCOUNTS
                    )
                )
            }
        } else if (journeyMode is PaymentJourneyMode.Edit) {
            /**
             * Hide internal party views for external account types.
             */
            if (isExternalAccountType(viewModel.paymentData.fromParty?.paymentPartyType)) {
                /** Hide internal party views */
                hideInternalPartyViews()

                /**
                 * Select connected party tab.
                 */
                tabLayoutById.selectTab(
                    tabLayoutById.getTabAt(
                        TAB_EXTERNAL_ACCOUNTS
                    )
                )
            } else {
                hideConnectedPartyViews()
            }
        }
    }

    /**
     * Fills in the tab labels, listens to tab selection and updates the layout for the party role.
     */
    private fun configureTabsAndRole() {
        /** Hide connected party views unless this is an A2A journey */
        if (journeyType != PaymentJourneyType.A2A) {
            // Hidden before the tabs are added, so non-A2A journeys show the internal list without
            // tabs.
            hideConnectedPartyViews()
        }

        /** Set labels */
        internalTabLabel?.let { addTab(tabLayoutById, TAB_INTERNAL_ACCOUNTS, it) }
        connectedTabLabel?.let { addTab(tabLayoutById, TAB_EXTERNAL_ACCOUNTS, it) }

        // Registered after addTab, so the first tab's automatic selection by TabLayout does not
        // reach the listener. selectTab calls below do reach it.
        configureTabSelection()

        val role = partyRole
        // Roles other than Debitor and Creditor leave the layout unchanged.
        if (role == PaymentPartyRole.Debitor) {
            updateDebitorLayout()
        } else if (role == PaymentPartyRole.Creditor) {
            updateCreditorLayout()
        }
    }

    private fun updateCreditorLayout() {
        if (journeyMode is PaymentJourneyMode.Create) {
            // In create mode, an external sending party or a loan advance hides the connected
            // list.
            if (isExternalAccountType(viewModel.paymentData.fromParty?.paymentPartyType) ||
                isLoanAdvance(viewModel.paymentData)
            ) {
                hideConnectedPartyViews()
            }
            if (isExternalAccountType(viewModel.paymentData.toParty?.paymentPartyType)) {
                tabLayoutById.selectTab(tabLayoutById.getTabAt(TAB_EXTERNAL_ACCOUNTS))
            }
        } else if (journeyMode is PaymentJourneyMode.Edit) {
            /**
             * Hide internal party views for external account types.
             */
            if (isExternalAccountType(viewModel.paymentData.toParty?.paymentPartyType)) {
                /** Hide internal party views */
                hideInternalPartyViews()

                /**
                 * Select connected party tab.
                 */
                tabLayoutById.selectTab(tabLayoutById.getTabAt(TAB_EXTERNAL_ACCOUNTS))
            } else {
                hideConnectedPartyViews()
            }
        }
    }

    private fun setupViews() {
        // The selection error view shows the subclass title.
        paymentPartySelectionError?.text = title
        configureTabsAndRole()
        // The first tab was selected before the listener existed, so the internal list is set up
        // here directly.
        setupInternalPartyList()
    }

    open val selectionState: LiveData<PaymentPartiesRepository.PaymentPartiesState>
        /**
         * Loads the payment parties for the current role, page, tab and business function.
         *
         * @return list state
         */
        get() {
            // Each read starts a new load. The page always comes from the internal list, even when
            // the connected tab is shown.
            return viewModel.loadPartiesForBusinessFunction(
                role = partyRole,
                externalTransfer = false,
                preselect = isPreselectEnabled,
                page = internalPartyListViewById.currentPage,
                pageSize = initialTab,
                businessFunction = configuration.businessFunction(paymentData)
            )
        }

    /** Sets up the list of the selected tab. */
    private fun configureTabSelection() {

        /** Listen to tab state changes */
        tabLayoutById.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                when (tab.position) {
                    TAB_INTERNAL_ACCOUNTS -> {
                        /** generate and setup adapter */
                        setupInternalPartyList()
                        // Only the selected tab's list shows.
                        connectedPartyListViewById.gone()
                        internalPartyListViewById.visible()
                    }

                    TAB_EXTERNAL_ACCOUNTS -> {
                        /** generate and setup adapter */
                        setupConnectedPartyList()
                        internalPartyListViewById.gone()
                        connectedPartyListViewById.visible()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                /* No-op */
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                /* No-op */
            }
        })
    }

    /**
     * Adds a new tab to current layout
     *
     * @param tabLayout layout to add tab to
     * @param position id to give the tab
     * @param label text to display for tab
     */
    private fun addTab(tabLayout: TabLayout, position: Int, label: String) {
        val tab = tabLayout.newTab()
        tab.text = label
        // The id only mirrors the constant. Tab selection is decided by tab.position, which
        // follows the order tabs are added.
        tab.id = position

        tabLayout.isEnabled = false
        tabLayout.addTab(tab)
    }

    override fun onPaymentComplete() {
        // Valid data hides the error and hands over to the subclass.
        if (isPaymentDataValid(viewModel.paymentData)) {
            paymentPartySelectionError?.gone()
            onPartiesReady()
        } else {
            /** Payment data is not valid */
            paymentPartySelectionError?.visible()

            /**
             * If no receiving party is selected yet, clear the selection of both lists.
             */
            if (viewModel.paymentData.toParty == null) {
                // Both lists are cleared only when no receiving party is set yet. Otherwise the
                // current selections stay.
                internalPartyController.clearSelection()
                connectedPartyController.clearSelection()
            }
        }
    }

    override fun onStepBack() {
        // Passes the repository's paymentData, so choices made on this screen go back with it.
        stepBackAction.navigate(findNavController(), previousStepIndex(), viewModel.paymentData)
    }

    override fun onDestroyView() {
        /** Remove list views */
        internalPartyListViewById.removeAllViews()
        connectedPartyListViewById.removeAllViews()
        super.onDestroyView()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede setupViews, because the tab and role layout reads fromParty and toParty
        // from viewModel.paymentData.
        viewModel.paymentData = paymentData
        setupViews()
    }

    /** Text shown in the selection error view. */
    abstract val title: String

    /**
     * Passed as the tab argument of every load made through selectionState.
     */
    abstract val initialTab: Int

    abstract fun onPartiesReady()

    abstract fun updateEditModeConnected(paymentParty: PaymentParty, previousParty: PaymentParty?)

    /**
     * Returning false leaves the controller's selection and the error view unchanged.
     */
    abstract fun isConnectedPartySelectable(
        paymentParty: PaymentParty,
        preSelectedPaymentParty: PaymentParty?
    ): Boolean

    abstract fun updateEditModeInternal(paymentParty: PaymentParty, previousParty: PaymentParty?)

    abstract fun isInternalPartySelectable(
        paymentParty: PaymentParty,
        preSelectedPaymentParty: PaymentParty?
    ): Boolean

    /**
     * Chooses between the debtor and creditor tab layouts.
     */
    abstract val partyRole: PaymentPartyRole

    abstract fun resetPartySelection(paymentParty: PaymentParty, previousParty: PaymentParty?)

    abstract fun isPaymentDataValid(paymentData: PaymentData): Boolean

    abstract val errorConfiguration: ErrorConfiguration

    /**
     * Null skips adding the connected tab.
     */
    abstract val connectedTabLabel: String?

    abstract val isPreselectEnabled: Boolean

    /**
     * Null skips adding the internal tab.
     */
    abstract val internalTabLabel: String?
}
