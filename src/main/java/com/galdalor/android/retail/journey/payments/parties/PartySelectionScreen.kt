/*
 * Lets the user pick the paying or receiving party for a payment step. It shows internal accounts
 * in one tab and, only for A2A journeys, connected external accounts in a second tab.
 * onViewCreated binds the views and hands the screen's paymentData to the journey-scoped view
 * model. setup(step) must run after that: it fixes the direction from the step type, adds both
 * tabs and their listener, and loads the internal list. Each list loads through loadPartiesForRole
 * the first time its tab is set up. A click in either adapter goes to selectParty, which writes
 * the party into paymentData and then runs the subclass's onCompleted.
 */
package com.galdalor.android.retail.journey.payments.parties

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase.RequestParams
import com.galdalor.android.retail.journey.payments.PaymentJourneyType
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.base.BaseScreen
import com.galdalor.android.retail.journey.payments.configuration.ErrorConfiguration
import com.galdalor.android.retail.journey.payments.configuration.FromPartySelection
import com.galdalor.android.retail.journey.payments.configuration.Step
import com.galdalor.android.retail.journey.payments.configuration.ToPartySelection
import com.galdalor.android.identity.gone
import com.galdalor.android.retail.journey.payments.extensions.isExternal
import com.galdalor.android.identity.visible
import com.galdalor.android.retail.journey.payments.form.view.ExternalAccountView
import com.galdalor.android.retail.journey.payments.form.view.InternalAccountView
import com.galdalor.android.retail.journey.payments.journeyScopedViewModel
import com.galdalor.android.retail.journey.payments.model.Amount
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.retail.journey.payments.parties.adapter.AccountsAdapter
import com.galdalor.android.retail.journey.payments.parties.adapter.AccountsAdapter.AccountClickListener
import com.galdalor.android.retail.journey.payments.parties.view.PaymentPartyListView
import com.google.android.material.tabs.TabLayout
import com.galdalor.android.identity.AccountsAdapter2
import com.galdalor.android.identity.PaymentPartiesRepository
import com.galdalor.android.retail.journey.payments.model.PaymentPartyRole

/**
 * Subclasses supply both tab titles and onCompleted, which runs after a party is clicked and on
 * submitForm. A custom layoutRes must still contain every view id that onViewCreated looks up.
 */
internal abstract class PartySelectionScreen(
    @LayoutRes layoutRes: Int = R.layout.payment_journey_party_selection_screen
) : BaseScreen(layoutRes) {

    abstract val internalTabTitle: String

    abstract val externalTabTitle: String

    private lateinit var tabLayout: TabLayout

    /**
     * Assigned only in setup, so reading role or calling selectParty before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentDirection: PaymentDirection

    private lateinit var errorConfiguration: ErrorConfiguration

    private lateinit var tabGroup: Group

    private lateinit var internalPartyListView: PaymentPartyListView

    private lateinit var connectedPartyListView: PaymentPartyListView

    private var progress: View? = null

    /**
     * Journey-scoped view model obtained for paymentJourneyType. selectParty and setup read and
     * update its paymentData, and both list data sources call loadPartiesForRole on it.
     */
    val viewModel by journeyScopedViewModel<PaymentPartiesRepository>(paymentJourneyType)

    private val partyState = MutableLiveData<PartySelectionViewModel.RetrievePaymentPartyState>()

    private var filter: (PaymentParty) -> Boolean = { true }

    private var defaultVisible: Boolean = true

    abstract val onCompleted: () -> Unit

    val configuration get() = paymentJourneyConfiguration

    private val journeyTypeValue get() = paymentJourneyType.value

    /** The party step's own destination, and the action that leaves it by default (the next step). */
    val currentDestinationId get() = findNavController().currentDestination?.id

    val defaultNavigationActionId get() = nextStepIndex

    val defaultDestinationId get() = nextStepIndex

    /**
     * A TO step asks for Creditor parties. A FROM step asks for Debitor parties.
     */
    private val role get() = if (paymentDirection == PaymentDirection.TO) PaymentPartyRole.Creditor else PaymentPartyRole.Debitor

    /**
     * Adds parameters in a fixed order: query, then credit, then debit. For example, query "abc"
     * with creditAccount true and debitAccount false gives [Query("abc"), CreditAccount(true)]. A
     * null query with both flags false gives an empty array.
     */
    private fun buildRequestParams(
        query: String?,
        creditAccount: Boolean,
        debitAccount: Boolean
    ): Array<RequestParams> {
        val requestParams = mutableListOf<RequestParams>()
        query?.let { requestParams.add(RequestParams.Query(it)) }
        if (creditAccount) requestParams.add(RequestParams.CreditAccount(true))
        if (debitAccount) requestParams.add(RequestParams.DebitAccount(true))
        return requestParams.toTypedArray()
    }

    /**
     * Hiding the tab group along with the list leaves only the internal list reachable.
     */
    private fun hideConnectedPartyList() {
        connectedPartyListView.gone()
        tabGroup.gone()
    }

    private fun setupConnectedList() {
        // Uses errorConfiguration, so setup must assign it before this runs. The data source asks
        // for external-transfer parties of the current role.
        connectedPartyListView.setup(
            step = currentStep,
            viewLifecycleOwner = viewLifecycleOwner,
            viewModel = viewModel,
            accountAdapter = externalAccountsAdapter,
            errorConfiguration = errorConfiguration,
            dataSource = {
                viewModel.loadPartiesForRole(role, externalTransfer = true)
            }
        )
    }

    /**
     * Same as the connected list, except the data source requests non-external-transfer parties.
     */
    private fun setupInternalList() {
        internalPartyListView.setup(
            step = currentStep,
            viewLifecycleOwner = viewLifecycleOwner,
            viewModel = viewModel,
            accountAdapter = internalAccountsAdapter,
            errorConfiguration = errorConfiguration,
            dataSource = {
                viewModel.loadPartiesForRole(role, externalTransfer = false)
            }
        )
    }

    /**
     * Created on first access, which is when a list is set up. A click passes only paymentParty on
     * to selectParty; selectedAccount is ignored. The view factory casts its argument to Context,
     * so a non-Context argument throws ClassCastException.
     */
    private val internalAccountsAdapter by lazy {
        AccountsAdapter2(object : AccountsAdapter2.OnAccountClickListener {
            override fun onAccountSelected(paymentParty: PaymentParty, selectedAccount: PaymentParty?) {
                selectParty(paymentParty)
            }
        }, configuration.balanceConfiguration) {
            InternalAccountView(
                it as android.content.Context
            )
        }
    }

    private val externalAccountsAdapter by lazy {
        AccountsAdapter2(object : AccountsAdapter2.OnAccountClickListener {
            override fun onAccountSelected(paymentParty: PaymentParty, selectedAccount: PaymentParty?) {
                selectParty(paymentParty)
            }
        }, configuration.balanceConfiguration) {
            ExternalAccountView(it as android.content.Context)
        }
    }

    private fun selectParty(party: PaymentParty) {
        // A TO selection only stores toParty. A FROM selection also re-labels an existing amount
        // when the currency changes. For example, with old from party EUR, new party USD and
        // amount 10 EUR, the amount becomes 10 USD. If the party has no currency, the configured
        // default currency is used. If both are null, or there is no amount, the amount is left as
        // it was.
        when (paymentDirection) {
            PaymentDirection.TO -> viewModel.paymentData.toParty = party
            PaymentDirection.FROM -> {
                val oldCurrency = viewModel.paymentData.fromParty?.currencyCode
                viewModel.paymentData.fromParty = party
                val newCurrency = party.currencyCode ?: configuration.defaultCurrency.currencyCode
                viewModel.paymentData.amount?.let {
                    if (newCurrency != null && oldCurrency != newCurrency) {
                        viewModel.paymentData.amount = Amount(it.value, newCurrency)
                    }
                }
            }
        }
        onCompleted.invoke()
    }


    private var filterSelectedAccount = true

    fun onResumeScreen() {
    }

    private fun setupTabListener() {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            // Tabs are told apart by the Int tag that addTab set, not by their position.
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Each tab carries its index as tag
                tab.tag?.let {
                    when (it) {
                        TAB_INTERNAL_ACCOUNTS -> {
                            // A null currentState means this list was never set up, so each list
                            // is loaded at most once per view and then only shown or hidden.
                            if (internalPartyListView.currentState.value == null) setupInternalList()
                            connectedPartyListView.gone()
                            internalPartyListView.visible()
                        }
                        TAB_EXTERNAL_ACCOUNTS -> {
                            if (connectedPartyListView.currentState.value == null) setupConnectedList()
                            internalPartyListView.gone()
                            connectedPartyListView.visible()
                        }
                    }
                }
            }
        })
    }

    /**
     * The tag stores the index so the listener can match it. Calling addTab with 0 and then 1
     * makes each tag equal its position, which getTabAt(1) in setup relies on.
     */
    private fun addTab(layout: TabLayout, index: Int, title: String) {
        layout.apply {
            addTab(layout.newTab().apply {
                text = title
                tag = index
                layout.isEnabled = false
            })
        }
    }

    fun setup(step: Step) {
        // Takes the error settings from the step. Any other step type gets an empty
        // ErrorConfiguration, although the when below rejects such steps anyway.
        errorConfiguration =
            if (step is FromPartySelection) step.errorConfiguration else if (step is ToPartySelection) step.errorConfiguration else ErrorConfiguration { }

        // Connected accounts are only offered for A2A journeys
        if (journeyTypeValue != PaymentJourneyType.A2A.value) {
            hideConnectedPartyList()
        }
        addTab(tabLayout, TAB_INTERNAL_ACCOUNTS, internalTabTitle)
        addTab(tabLayout, TAB_EXTERNAL_ACCOUNTS, externalTabTitle)
        // The listener is registered only after both tabs exist, so adding tabs starts no loading.
        // Only the explicit selectTab calls below do.
        setupTabListener()
        when (step) {
            is FromPartySelection -> {
                paymentDirection = PaymentDirection.FROM
                // When the already chosen payee is external, the external tab is removed for the
                // payer. Otherwise, an external payer chosen earlier reopens on the external tab.
                if (viewModel.paymentData.toParty?.paymentPartyType.isExternal) {
                    hideConnectedPartyList()
                } else if (viewModel.paymentData.fromParty?.paymentPartyType.isExternal) {
                    // Selecting index 1 fires the listener, which sets up and shows the connected
                    // list and hides the internal one.
                    tabLayout.selectTab(tabLayout.getTabAt(1))
                }
            }

            is ToPartySelection -> {
                // Mirrors the FROM case with the roles swapped: an external payer hides the
                // external tab, and an external payee chosen earlier reopens it.
                paymentDirection = PaymentDirection.TO
                if (viewModel.paymentData.fromParty?.paymentPartyType.isExternal) {
                    hideConnectedPartyList()
                } else if (viewModel.paymentData.toParty?.paymentPartyType.isExternal) {
                    tabLayout.selectTab(tabLayout.getTabAt(1))
                }
            }

            else -> error("Must be a party selection step")
        }

        filterSelectedAccount = when (step) {
            is FromPartySelection -> {
                step.filterSelectedAccount
            }
            is ToPartySelection -> {
                step.filterSelectedAccount
            }
            else -> error("Must be a party selection step")
        }

        // The internal list is loaded whichever tab was selected above, so switching back to it
        // needs no further setup.
        setupInternalList()
    }

    override fun submitForm() {
        // The selected party is in paymentData; each subclass's onCompleted navigates with it.
        onCompleted.invoke()
    }

    override fun navigateToReview() {
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each !! throws NullPointerException if the layout lacks the id. @CallSuper keeps
        // subclasses from skipping this binding, which setup depends on.
        tabLayout = view.findViewById(R.id.tabLayout)!!
        tabGroup = view.findViewById(R.id.tabGroup)!!
        internalPartyListView = view.findViewById(R.id.internalPartyListView)!!
        connectedPartyListView = view.findViewById(R.id.connectedPartyListView)!!
        progress = view.findViewById(R.id.progress)!!
        // From here on, selectParty and setup go through viewModel.paymentData rather than the
        // screen's own property.
        viewModel.paymentData = paymentData
    }

    companion object {
        /**
         * These serve both as tab tags and as tab positions, since tabs are added in this order.
         */
        const val TAB_INTERNAL_ACCOUNTS = 0
        const val TAB_EXTERNAL_ACCOUNTS = 1
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
