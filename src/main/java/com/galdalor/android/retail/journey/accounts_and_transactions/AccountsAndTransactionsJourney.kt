/*
 * Hosts a navigation graph in a fragment and ties a Koin module to each launch of it. Both
 * onCreate and onViewCreated reload that module, record this journey as its owner and pass the
 * instance id from the arguments to the view model. onViewCreated then refreshes the accounts
 * store, sets up system bar handling and builds the nav host only when none exists yet. After the
 * nav host is committed, optional details arguments pick a first screen and are then removed, so
 * that jump happens once. On destroy the module is unloaded only by the journey that loaded it
 * last.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.galdalor.android.identity.AccountDetailsState
import com.galdalor.android.identity.AccountsAndTransactionsJourneyScopeImpl
import com.galdalor.android.identity.AccountsAndTransactionsModule
import com.galdalor.android.identity.AccountsJourneyArgs
import com.galdalor.android.identity.SystemBarsInitializer
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.accountsStoreFactory
import com.galdalor.android.identity.handleSystemBars
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module
import com.galdalor.android.identity.DslBuilderKt
import com.galdalor.android.identity.TransactionsScreenArgs
import com.galdalor.android.identity.withAlpha
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.TransactionDetailsScreen
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen

class AccountsAndTransactionsJourney : Fragment(R.layout.accounts_and_transactions_journey) {

    /**
     * Registers this launch's instance id: AccountsAndTransactionsModule reads it from this fragment.
     */
    @Suppress("UNCHECKED_CAST")
    private val stateHolder: Module = module(moduleDeclaration = AccountsAndTransactionsModule(this) as Module.() -> Unit)

    private val viewModel: AccountsAndTransactionsJourneyScopeImpl by viewModels()
    /**
     * Assigned only in setupNavHost, so it stays unset when an existing primary navigation
     * fragment is kept.
     */
    private lateinit var navHostFragment: NavHostFragment

    /**
     * This flag is used to keep track of whether the view has been destroyed, so we are able to refresh accounts.
     */
    private var viewDestroyed = false

    /**
     * Falls back to EmptyState when there are no arguments or nothing under INSTANCE_ID, so
     * callers never get null.
     */
    private val instanceId: AccountDetailsState
        get() = arguments?.getParcelable<AccountDetailsState>(INSTANCE_ID) ?: AccountDetailsState.EmptyState

    /**
     * Every key is prefixed with the class name so it cannot clash with other entries in the same
     * arguments bundle.
     */
    companion object {
        @JvmField
        val NAVIGATION_GRAPH: String = AccountsAndTransactionsJourney::class.java.name + ":NAVIGATION_GRAPH"

        @JvmField
        val START_DESTINATION_ARGS: String = AccountsAndTransactionsJourney::class.java.name + ":START_DESTINATION_ARGS"

        @JvmField
        val INSTANCE_ID: String = AccountsAndTransactionsJourney::class.java.name + ":accounts-and-transactions-instance-id"

        @JvmField
        val DETAILS_SCREEN_ARGS: String = AccountsAndTransactionsJourney::class.java.name + ":DETAILS_SCREEN_ARGS"

        /**
         * The instance id of the given journey, for the module definition in Java.
         */
        @JvmStatic
        fun resolveInstanceIdOf(journey: AccountsAndTransactionsJourney): AccountDetailsState = journey.instanceId

        /** The journey whose module was loaded last; every journey's module defines the same single. */
        private var moduleOwner: AccountsAndTransactionsJourney? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reloaded so the instance id single is built again from the current arguments.
        unloadKoinModules(stateHolder)
        // This runs before super.onCreate, so the module and instance id are in place before any
        // child fragments are restored.
        loadKoinModules(stateHolder)
        moduleOwner = this
        viewModel.setInstanceId(instanceId)

        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // The next onViewCreated passes this flag to the accounts refresh and then clears it.
        viewDestroyed = true
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A journey created since has loaded its own definition of the same single, which stays.
        if (moduleOwner === this) {
            unloadKoinModules(stateHolder)
            moduleOwner = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Repeated on every view creation because the view can be rebuilt while the fragment
        // instance stays alive.
        // Reloaded so the instance id single is built again from the current arguments.
        unloadKoinModules(stateHolder)
        loadKoinModules(stateHolder)
        moduleOwner = this

        viewModel.setInstanceId(instanceId)
        super.onViewCreated(view, savedInstanceState)
        // The empty marker becomes null here, so the store factory gets either a real state or no
        // instance id at all.
        val state = instanceId.takeIf { it != AccountDetailsState.EmptyState }
        val accountsStore by lazy(LazyThreadSafetyMode.NONE) { accountsStoreFactory(instanceId = state) }
        // This passes false on the first view creation and true when the view is rebuilt after
        // onDestroyView; the flag is then reset for the next cycle.
        accountsStore.refresh(viewDestroyed)
        viewDestroyed = false

        val rootView: FrameLayout = view.findViewById(R.id.accountsTransactionsJourney_root)!!
        val navHostFragmentContainerView = view.findViewById<FragmentContainerView>(R.id.accountsTransactionsJourney_navHostFragmentContainer)!!

        rootView.handleSystemBars(SystemBarsInitializer(TextColor.AttributeColor(android.R.attr.colorBackground).withAlpha(230)))
        navHostFragmentContainerView.handleSystemBars { excludeNavigationBars() }

        // The primary navigation fragment survives both a view rebuild and a state restore, so
        // this check stops a second nav host and a repeated first-screen jump.
        if (childFragmentManager.primaryNavigationFragment == null) {
            setupNavHost()
        }
    }

    /**
     * Returns the default when the bundle is null or has no entry for the key.
     */
    private fun Bundle?.getIntOrDefault(key: String, default: Int) = this?.getInt(key, default) ?: default

    private fun setupNavHost() {
        // Callers can supply their own graph through the arguments; otherwise the journey's own
        // graph is used.
        val navigationGraphId = arguments.getIntOrDefault(NAVIGATION_GRAPH, R.navigation.accounts_and_transactions_journey)

        val startDestinationArgs = arguments?.getBundle(START_DESTINATION_ARGS)
        navHostFragment = NavHostFragment.create(navigationGraphId, startDestinationArgs)

        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.accountsTransactionsJourney_navHostFragmentContainer,
            navHostFragment,
            "accountsAndTransactionsJourney_navHostFragment",
        )
        transaction.setPrimaryNavigationFragment(navHostFragment)
        // commitNow attaches the nav host at once, so its navController can be read on the next
        // line; an async commit would leave it not yet created.
        transaction.commitNow()

        navigateToDetailsScreen(navHostFragment.navController)
    }

    private fun navigateToDetailsScreen(navController: NavController) {
        // Nothing happens when no details arguments were passed.
        arguments?.getParcelable<AccountsJourneyArgs>(DETAILS_SCREEN_ARGS)?.let { arguments ->
            val navOptions = navOptions { popUpTo(R.id.accountsAndTransactionsJourney_accountsScreen) { inclusive = true } }
            // A destination string matching no branch navigates nowhere, but its arguments are
            // still removed below.
            when (arguments.destination) {
                "transaction-view" -> navController.navigate(
                    R.id.accountsTransactionsJourney_transactionDetailsScreen,
                    TransactionDetailsScreen.argsForTransactionId(arguments.id),
                    navOptions,
                )
                "arrangement-view" -> navController.navigate(
                    R.id.accountsTransactionsJourney_destination_accountDetailsScreen,
                    AccountDetailsScreen.createArgsBundleFromId(arguments.id),
                    navOptions,
                )
                "transaction-list-view" -> navController.navigate(
                    R.id.action_accountsScreen_to_transactionsScreen,
                    TransactionsScreen.createArguments(DslBuilderKt.build { builder: TransactionsScreenArgs.Builder -> builder.setAccountId(arguments.id) }),
                )
            }

            // Remove the arguments to prevent repeated navigation
            this.arguments?.remove(DETAILS_SCREEN_ARGS)
        }
    }
}
