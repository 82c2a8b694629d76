/*
 * Hosts the account statements flow in a NavHostFragment placed in the fragment's own child
 * fragment manager. From onViewCreated until onDestroy it keeps two Koin modules loaded: one hands
 * out the AccountModel read from its arguments, the other hands out the fragment itself. The nav
 * graph and the start screen's arguments come from the bundle's NAVIGATION_GRAPH and
 * START_DESTINATION_ARGS entries, with a default graph when the first is absent. The view model
 * receives the instance id before the nav host is installed, and the host is installed only when
 * none was restored.
 */
package com.galdalor.android.retail.journey.accountstatements

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment

import com.galdalor.android.identity.AccountModel
import com.galdalor.android.identity.AccountStatementsJourneyViewModel
import com.galdalor.android.identity.TextColor
import org.koin.core.module.Module
import com.galdalor.android.identity.FragmentArgumentsKt.getAccountStatementsInstanceId
import com.galdalor.android.identity.FragmentArgumentsKt.getIntArgument
import com.galdalor.android.identity.handleSystemBars
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.core.context.unloadKoinModules
import com.galdalor.android.retail.accountstatements.R
import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen

class AccountStatementsJourney : Fragment(R.layout.account_statements_journey) {

    /**
     * factory runs its block on each lookup, so every resolution reads accountModel from the
     * arguments again. lazy builds the module once per fragment instance, so the same object can
     * be unloaded later.
     */
    private val navigationState: Module by lazy { module { factory { accountModel } } }
    /**
     * Created with the fragment; it hands this very instance to any definition that asks for it.
     */
    private val insetsState: Module = module { factory { this@AccountStatementsJourney } }

    /**
     * checkNotNull throws IllegalStateException when the arguments hold no account model.
     */
    private val accountModel: AccountModel
        get() = checkNotNull(AccountStatementListScreen.getAccountModel(requireArguments()))

    private val viewModel: AccountStatementsJourneyViewModel by viewModels()

    private fun installNavHost() {
        // The default graph is passed to getIntArgument for the case where the NAVIGATION_GRAPH
        // entry is missing.
        val navGraphId = getIntArgument(arguments, NAVIGATION_GRAPH, R.navigation.account_statements_journey_nav_graph)

        // The start arguments are null when the fragment has no bundle or no
        // START_DESTINATION_ARGS entry.
        val navHostFragment = NavHostFragment.create(
            navGraphId,
            arguments?.getBundle(START_DESTINATION_ARGS),
        )

        childFragmentManager.commit {
            replace(
                R.id.accountStatementJourney_navHostFragmentContainer,
                navHostFragment,
                "accountStatementsJourney_navHostFragment",
            )
            // The null check in onViewCreated looks for this primary navigation fragment after a
            // restore, and being primary lets the host take back navigation.
            setPrimaryNavigationFragment(navHostFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reinstall the modules required by this screen and all its children
        unloadKoinModules(listOf(navigationState, insetsState))
        // Unloading first means a view created again on the same instance goes through the same
        // pair instead of loading the modules a second time.
        loadKoinModules(listOf(navigationState, insetsState))

        // Init viewModel's launch args
        viewModel.setLaunchArgs(getAccountStatementsInstanceId(this))

        super.onViewCreated(view, savedInstanceState)

        val handleSystemBars = view.findViewById<FrameLayout>(R.id.accountStatementJourney_root)!!
        val handleSystemBarsSpacer =
            view.findViewById<FragmentContainerView>(R.id.accountStatementJourney_navHostFragmentContainer)!!

        val backgroundColor = TextColor.AttributeColor(android.R.attr.colorBackground)
        // The root gets the theme's colorBackground through the attribute, while insets go to the
        // nav host container below it.
        handleSystemBars.handleSystemBars { applyBackground(backgroundColor) }

        handleSystemBarsSpacer.handleSystemBars { applyInsets() }

        // Navigation has already been saved after configuration change and will resume when views created
        if (childFragmentManager.primaryNavigationFragment === null) {
            installNavHost()
        }
    }

    override fun onDestroy() {
        // The modules stay loaded across view recreation and are removed only when the fragment
        // itself is destroyed.
        unloadKoinModules(listOf(navigationState, insetsState))
        super.onDestroy()
    }

    companion object {
        /**
         * Use this bundle parameter to configure the specific navigation graph desired. When not set, the journey will
         * use [R.navigation.account_statements_journey_nav_graph] by default.
         */
        @JvmField
        val NAVIGATION_GRAPH = "${AccountStatementsJourney::class.java.name}:NAVIGATION_GRAPH"

        /**
         * Use this bundle parameter to pass the arguments that the journey start destination screen needs to launch properly.
         * By default, these are the arguments of [AccountStatementListScreen].
         */
        @JvmField
        val START_DESTINATION_ARGS = "${AccountStatementsJourney::class.java.name}:START_DESTINATION_ARGS"

        /**
         * Instance id of this journey.
         */
        @JvmField
        public val INSTANCE_ID: String = "accounts-and-statement-instance-id"

        @Deprecated(
            message = "Deprecated on 1 November 2020. This method will be removed after 1 year. This journey itself does not need this bundle anymore to work properly. " +
                "AccountModel object was necessary for the AccountStatementsListScreen, but now consumers of this library can replace the screens of the journey, including the AccountStatementsListScreen. Thus, use START_DESTINATION_ARGS to " +
                "pass the object that the first screen of this journey needs.",
            replaceWith = ReplaceWith(
                expression = "bundleOf(AccountStatementsJourney.START_DESTINATION_ARGS to \"bundle_to_first_screen_here\"",
            ),
        )
        /**
         * Puts the list screen's own arguments under START_DESTINATION_ARGS, which installNavHost
         * passes to the nav host as its start arguments. For example, the key is the class name
         * followed by ":START_DESTINATION_ARGS".
         */
        public fun createArguments(accountModel: AccountModel): Bundle {
            return Bundle().apply {
                putParcelable(START_DESTINATION_ARGS, AccountStatementListScreen.getArgs(accountModel))
            }
        }
    }
}
