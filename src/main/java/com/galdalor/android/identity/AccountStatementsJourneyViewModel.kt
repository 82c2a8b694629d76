package com.galdalor.android.identity

import androidx.navigation.NavController
import com.galdalor.android.retail.journey.accountstatements.AccountStatementListScreenAccountStatementSelectedNavigationAction as PrimaryNavigator
import com.galdalor.android.retail.journey.koin.KoinScopeViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

internal class AccountStatementsJourneyViewModel : KoinScopeViewModel(module {}), AccountStatementsJourneyScope {

    private var argsResolved = false
    private var instanceId: StatementsInstanceId = StatementsInstanceId.Default
    private var module: Module? = null

    fun setLaunchArgs(instanceId: StatementsInstanceId) {
        // Once a definition has read the launch args, only the same instanceId may be passed
        // again; any different value throws. Before that, any value is accepted.
        check(!argsResolved || instanceId == this.instanceId) { "Internal error: Cannot change launch args after they have been resolved" }
        this.instanceId = instanceId
        // The module is built and loaded only once per ViewModel life; onCleared nulls it so a
        // later setLaunchArgs builds a new one.
        if (module == null) {
            module = module {
                // The launch args count as resolved once the first definition asks for them
                val resolvedInstanceId by lazy {
                    argsResolved = true
                    instanceId
                }
                factory { resolvedInstanceId }

                // Optional dependencies: the client's own binding wins, otherwise a default is used
                factory<Availability>(OPTIONAL_DEPENDENCY_QUALIFIER) {
                    getOrNull<Availability>() ?: NetworkConnectivityChecker(androidContext())
                }
                scope<AccountStatementsJourneyScope> {
                    scoped { StatementFilterState() }
                    scoped<AccountStatementsFilterScreenConfiguration> {
                        get<AccountStatementsConfiguration>().filterScreen
                    }
                }
                viewModel { AccountStatementTrackerViewModel(getOrNull()) }
                factory<PrimaryNavigator>(OPTIONAL_DEPENDENCY_QUALIFIER) { parameters ->
                    val navigator = getOrNull<PrimaryNavigator> { parameters }
                    // Callers must pass a NavController as the first definition parameter, or this
                    // cast fails.
                    val controller: NavController = parameters.component1()
                    navigator ?: DefaultPrimaryNavigator(controller)
                }
                factory<ActionListener3>(OPTIONAL_DEPENDENCY_QUALIFIER) { parameters ->
                    val navigator = getOrNull<ActionListener3> { parameters }
                    val controller: NavController = parameters.component1()
                    navigator ?: AccountStatementsFilterNavigator(controller)
                }
            }.also { loadKoinModules(it) }
        }
    }

    // Unloads the module and resets all state, so this instance can take new launch args.
    override fun onCleared() {
        super.onCleared()
        module?.let { unloadKoinModules(it) }
        argsResolved = false
        instanceId = StatementsInstanceId.Default
        module = null
    }

    companion object {
        /**
         * Kept apart from the unqualified bindings these factories look up, so a defaulting
         * factory never resolves to itself.
         */
        val OPTIONAL_DEPENDENCY_QUALIFIER: Qualifier =
            StringQualifier("AccountStatementsJourneyScopeImpl:OPTIONAL_DEPENDENCY_QUALIFIER")

        /** The instance id a screen uses when its journey was started without one. */
        fun defaultQualifier(): StatementsInstanceId = StatementsInstanceId.Default
    }
}
