/*
 * Builds the dependency graph for the account statements journey as a Koin module scoped to
 * AccountStatementsJourneyScope. The list, preview and filter view models are each created on
 * request, while the network reader, IO dispatcher wrapper, filter screen configuration and filter
 * selection wrapper are held once per scope instance and shared by them. Two navigation action
 * factories prefer a binding supplied by the host and otherwise build a default from a
 * NavController. Callers must pass the documented first parameter when requesting the list view
 * model, the filter view model or either navigation action.
 */
package com.galdalor.android.retail.journey.accountstatements

import androidx.navigation.NavController
import com.galdalor.android.retail.journey.accountstatements.common.IoDispatcherWrapper
import com.galdalor.android.retail.journey.accountstatements.configuration.AccountStatementsConfiguration
import com.galdalor.android.retail.journey.accountstatements.filter.AccountStatementFilterMapper
import com.galdalor.android.retail.journey.accountstatements.filter.AccountStatementsFilterScreenConfiguration
import com.galdalor.android.retail.journey.accountstatements.filter.AccountStatementsFilterViewModel
import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementFilterSelectionWrapper
import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListMapper
import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListState
import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListViewModel
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementListArgs
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementsFilterSelection
import com.galdalor.android.retail.journey.accountstatements.preview.AccountStatementPreviewViewModel
import com.galdalor.android.retail.journey.koin.KoinScopeViewModel
import feature.core.base.navigation.accountstatements.journey.AccountStatementsJourneyScope
import feature.core.base.navigation.accountstatements.journey.DefaultAccountStatementSelectedNavigationAction
import feature.core.base.navigation.accountstatements.journey.DefaultFilterNavigationAction
import feature.core.base.navigation.accountstatements.journey.DefaultNetworkReader
import m.b.a.b.b.a
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

/**
 * The class is both the holder of this module and the scope type it declares, so definitions
 * inside resolve against one instance of this class.
 */
class AccountStatementsJourneyScopeImpl : KoinScopeViewModel(module {
    scope<AccountStatementsJourneyScope> {
        viewModel { parameters ->
            val configuration = get<AccountStatementsConfiguration>()
            // A new mapper is built for each list view model, so mappers are never shared between
            // screens.
            val mapper = AccountStatementListMapper(
                configuration.formattedDateProvider,
                AccountStatementsCategoryAccessor(configuration),
            )
            // The list view model must be requested with AccountStatementListArgs as its first
            // parameter.
            val args = parameters.component1<AccountStatementListArgs>()
            AccountStatementListViewModel(
                a.a(this),
                configuration.formattedDateProvider,
                args,
                mapper,
                get<AccountStatementsUseCase>(),
                configuration.listScreen,
                get<IoDispatcherWrapper>(),
                get<AccountStatementFilterSelectionWrapper>(),
                AccountStatementListState.Companion.Factory(),
                get<NetworkReader>(),
            )
        }
        viewModel {
            AccountStatementPreviewViewModel(
                get<AccountStatementsUseCase>(),
                get<IoDispatcherWrapper>(),
            )
        }
        viewModel { parameters ->
            val configuration = get<AccountStatementsConfiguration>()
            val mapper = AccountStatementFilterMapper(AccountStatementsCategoryAccessor(configuration))
            AccountStatementsFilterViewModel(
                a.a(this),
                configuration.formattedDateProvider,
                parameters.component1<AccountStatementsFilterSelection>(),
                get<AccountStatementFilterSelectionWrapper>(),
                mapper,
                get<AccountStatementsUseCase>(),
                get<IoDispatcherWrapper>(),
            )
        }
        // Prefers an instance registered globally, otherwise falls back to the default one
        scoped<NetworkReader> {
            // getKoin() resolves from the root scope, so this scoped definition does not find
            // itself and only a globally registered reader replaces the default.
            getKoin().getOrNull<NetworkReader>() ?: DefaultNetworkReader(a.a(this))
        }
        scoped<AccountStatementsFilterScreenConfiguration> {
            // Read from the configuration once per scope instance, then reused for every later
            // request.
            get<AccountStatementsConfiguration>().filterScreen
        }
        scoped<IoDispatcherWrapper> {
            // Same root-scope lookup as the network reader, so all three view models get one
            // dispatcher wrapper per scope.
            getKoin().getOrNull<IoDispatcherWrapper>() ?: IoDispatcherWrapper()
        }
        // Uses an unqualified action if one is provided, otherwise the default navigation
        factory<AccountStatementListScreenAccountStatementSelectedNavigationAction>(optionalDependencyQualifier) { parameters ->
            val action = getOrNull<AccountStatementListScreenAccountStatementSelectedNavigationAction>(parameters = { parameters })
            // Read even when a host action is found, so callers pass the NavController either way.
            val navController = parameters.component1<NavController>()
            action ?: DefaultAccountStatementSelectedNavigationAction(navController)
        }
        factory<AccountStatementListScreenFilterNavigationAction>(optionalDependencyQualifier) { parameters ->
            val action = getOrNull<AccountStatementListScreenFilterNavigationAction>(parameters = { parameters })
            val navController = parameters.component1<NavController>()
            action ?: DefaultFilterNavigationAction(navController)
        }
        // One instance per scope, given to both the list and filter view models, so selections
        // stored in it are visible to both.
        scoped { AccountStatementFilterSelectionWrapper() }
    }
}), AccountStatementsJourneyScope {
    companion object {
        /**
         * Keeps these fallback factories apart from unqualified bindings of the same action types.
         */
        val optionalDependencyQualifier: Qualifier = StringQualifier("AccountStatementsJourneyScopeImpl:OPTIONAL_DEPENDENCY_QUALIFIER")
    }
}
