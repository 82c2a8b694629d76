package com.galdalor.android.identity

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Module of one accounts-and-transactions journey instance: the default definitions of
 * AccountsAndTransactionsJourneyScopeImpl in AccountsScope, each qualified by the launch args so two
 * launches keep separate instances and the factories' own (unqualified) lookups find only host bindings.
 */
internal class IdentityKoinModule(
    owner: AccountsAndTransactionsJourneyScopeImpl,
    private val instanceId: AccountDetailsState,
) : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.scope<AccountsScope> {
            // Navigators: built per lookup around the NavController passed as first parameter.
            factory(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.NavigatorFactory)
            factory(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.TransactionsNavigatorFactory)
            factory(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.AccountsNavigatorFactory)
            factory(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ConfirmationNavigatorFactory)
            factory(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.FilterNavigatorFactory)
            factory(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.StatementNavigatorFactory)
            factory(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ExportNavigatorFactory)
            factory(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ReviewNavigatorFactory)
            factory(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ViewNavigatorFactory)
            factory(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.HelpNavigatorFactory)
            factory(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ShareNavigatorFactory)
            factory(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.DetailsNavigatorFactory)
            factory(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.SettingsNavigatorFactory)
            factory(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.NavControllerNavigatorFactory)
            factory(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ErrorNavigatorFactory)
            factory(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ProfileFactory)

            viewModel(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.AccountViewModelFactory)
            viewModel(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.FilterViewModelFactory)
            viewModel(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.TransferViewModelFactory)

            // One instance per journey scope.
            scoped(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedLimitFactory)
            scoped(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedRepositoryFactory)
            scoped(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedAccessorFactory)
            scoped(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedDefaultFactory)
            scoped(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedDefaultValueFactory)
            scoped(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedNullableFactory)
            scoped(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedLimitsFactory)
            scoped(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedSummaryFactory)
            scoped(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedSecondaryFactory)
            scoped(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedOptionalFactory)
            scoped(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedStatusFactory)
            scoped(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.SessionStateFactory)
            scoped(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedTransactionStoreFactory)
        }
    }
}
