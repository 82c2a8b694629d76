package com.galdalor.android.identity

import androidx.navigation.NavController
import com.galdalor.android.retail.journey.accountstatements.AccountStatementListScreenAccountStatementSelectedNavigationAction as PrimaryNavigator
import com.galdalor.android.retail.journey.koin.KoinScopeViewModel
import com.galdalor.android.retail.journey.app.common.router.SessionEndedRouter
import com.galdalor.android.client.accountstatementsclient2.api.AccountStatementApi
import org.koin.android.ext.koin.androidApplication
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

    /** The journey's scope, which the screens' view model definitions read their shared parts from. */
    private val journeyScope get() = scope

    fun setLaunchArgs(instanceId: StatementsInstanceId) {
        // Once a definition has read the launch args, only the same instanceId may be passed
        // again; any different value throws. Before that, any value is accepted.
        check(!argsResolved || instanceId == this.instanceId) { "Internal error: Cannot change launch args after they have been resolved" }
        if (instanceId != this.instanceId) {
            module?.let { unloadKoinModules(it) }
            module = null
        }
        this.instanceId = instanceId
        // The module is built and loaded once per instanceId while the launch args are unresolved;
        // onCleared nulls it so a later setLaunchArgs builds a new one.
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
                    // The statements use case over the app's statements client, as the app's
                    // use case definitions build it.
                    scoped<PaymentTileProvider> { AccountStatementsUseCase(AccountStatementsRepository(get<AccountStatementApi>())) }
                    scoped<AccountStatementsFilterScreenConfiguration> {
                        get<AccountStatementsConfiguration>().filterScreen
                    }
                }
                viewModel { AccountStatementTrackerViewModel(getOrNull()) }
                // The list's, the filter's and the preview's view models, under the qualifier their
                // screens ask with; they share the journey scope's filter selection and statements
                // use case.
                val screensQualifier = instanceId.takeUnless { it == StatementsInstanceId.Default }
                viewModel(screensQualifier) { parameters ->
                    val configuration = get<AccountStatementsConfiguration>()
                    ItemsViewModel(
                        androidApplication(),
                        configuration.formattedDateProvider,
                        parameters.component1(),
                        AccountStatementMapper2(configuration.formattedDateProvider, CategoryAccessor(configuration), configuration),
                        journeyScope.get(),
                        configuration,
                        DefaultDispatcherScope(),
                        journeyScope.get(),
                        AccountStatementListState.Companion.StateFactory(),
                        get(OPTIONAL_DEPENDENCY_QUALIFIER),
                    )
                }
                viewModel(screensQualifier) { parameters ->
                    val configuration = get<AccountStatementsConfiguration>()
                    TransactionFilterViewModel(
                        androidApplication(),
                        configuration.formattedDateProvider,
                        parameters.component1<StatementsFilterSelection?>(),
                        journeyScope.get(),
                        AccountStatementCategoryMapper(CategoryAccessor(configuration), configuration),
                        journeyScope.get(),
                        DefaultDispatcherScope(),
                    )
                }
                viewModel(screensQualifier) { StatementPreviewViewModel(journeyScope.get(), DefaultDispatcherScope()) }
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
                // A 401 on the list: the host's binding wins, else the app's session-ended route.
                factory<StatementsNavigator>(OPTIONAL_DEPENDENCY_QUALIFIER) {
                    getOrNull<StatementsNavigator>() ?: StatementsNavigator { get<SessionEndedRouter>().onSessionEnded() }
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
    }
}
