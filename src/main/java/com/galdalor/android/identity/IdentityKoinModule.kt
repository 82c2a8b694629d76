package com.galdalor.android.identity

import android.os.Bundle
import androidx.navigation.NavController
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor.AccountDetailsFieldEditorAttribute

/**
 * Module of one accounts-and-transactions journey instance: the default definitions of
 * AccountsAndTransactionsJourneyScopeImpl, each qualified by the launch args so two launches keep
 * separate instances and the factories' own (unqualified) lookups find only host bindings. They are
 * root definitions: the journey's screens resolve them from the root scope (`inject(qualifier)`),
 * and a lookup in the journey's own scope falls back to the root.
 */
internal class IdentityKoinModule(
    owner: AccountsAndTransactionsJourneyScopeImpl,
    private val instanceId: AccountDetailsState,
) : (Module) -> Unit {

    /**
     * The app's accounts scope of this launch: the use cases it hands the journey (JourneyKoinModule2: the transactions
     * repository, ...) and the clients they use (ZaldedorApplication's appModule) are scoped to
     * AccountsAndTransactionsJourneyScope.
     */
    private fun Scope.appAccountsScope(): Scope =
        getKoin().getOrCreateScope("AccountsAndTransactionsJourneyScope:$instanceId", TypeQualifier(AccountsAndTransactionsJourneyScope::class))

    override fun invoke(module: Module) {
        with(module) {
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
            // The accounts screen's view model, built from this launch's definitions.
            viewModel(instanceId) {
                AccountsViewModelInitializer(lazyOf(instanceId)).invoke(this, it).also { vm -> vm.cache = appAccountsScope().getOrNull() }
            }
            // The favourites screen's row tap (FavoriteScreen's actionHandler): opens the selected product's details, as
            // the accounts screen's favourite tiles do.
            factory<ScopedViewModelType>(instanceId) { (navController: NavController) ->
                val details = get<ResultListener3>(instanceId) { parametersOf(navController) }
                object : ScopedViewModelType {
                    override fun dispatch(params: FavoritesScreenAccountSelectedExitNavigationParams) {
                        params.product?.let(details::onResult)
                    }
                }
            }
            // The parent loan overview's view model, over the loan the screen is opened with and the host's loan details
            // use case, and its child loan exit (the child's transactions).
            viewModel(instanceId) { (loan: LoanParcelable) ->
                ParentLoanOverviewViewModel(get(instanceId), loan, appAccountsScope().getOrNull<SuspendActionHandler>())
            }
            factory<ListenerCallback>(instanceId) { (screen: androidx.fragment.app.Fragment) ->
                TransactionsNavigator2(androidx.navigation.fragment.NavHostFragment.findNavController(screen))
            }
            // The transactions screen's row click (and paymentsNavigatorOf): opens the tapped transaction's details.
            factory<EventCallback2>(instanceId) { (navController: NavController) -> TransactionDetailsEventNavigator(navController) }
            // The transaction details screen's view model, from the screen's arguments (TransactionDetailsScreen's
            // argsForTransaction / argsForTransactionId: the transaction, or only its id).
            factory(instanceId) { (args: Bundle) ->
                TransactionDetailsViewModel(
                    androidApplication(),
                    get(instanceId),
                    get(instanceId),
                    appAccountsScope().get(),
                    get(instanceId),
                    get(instanceId),
                    TransactionDetailsViewModelArgs(
                        args.getString("extra_transaction_details_args_id"),
                        args.getParcelable("extra_filter_args"),
                    ),
                )
            }
            // The account details screen's view model, resolved from the journey's scope with the screen's args. The
            // screen qualifies it by the instance id, or by nothing for the default instance (AccountDetailsStateProvider).
            viewModel(instanceId.takeIf { it != AccountDetailsState.EmptyState }, override = true) { (args: AccountDetailsViewModelArgs) ->
                AccountDetailsViewModel(
                    get(instanceId),
                    args,
                    appAccountsScope().getOrNull<LoanSource>(),
                    appAccountsScope().getOrNull<SuspendActionHandler>(),
                    get(instanceId),
                    get(instanceId),
                )
            }
            // The account field editor's view model, from the screen's args (ArgsListProvider: the product, the edited
            // field, the completion key) and the host's arrangements use case; qualified as the details view model.
            viewModel(instanceId.takeIf { it != AccountDetailsState.EmptyState }, override = true) {
                (product: ParcelableMarker2, field: AccountDetailsFieldEditorAttribute, completeCallbackKey: String?) ->
                AccountDetailsFieldEditorViewModel(product, field, completeCallbackKey, appAccountsScope().getOrNull<LoanSource>())
            }
            // The field editor's result listener (after a save): opens the complete screen.
            factory<ResultListener7>(instanceId) { (navController: NavController) -> CompleteScreenNavigator(navController) }
            // The complete screen's exit: back to the screen below, with the result it awaits.
            factory<Dispatcher>(instanceId) { CompleteScreenDispatcher }
            // The transactions rows' icons: the merchant logo, else the configured icon of the transaction's kind.
            factory<CoroutineFlowFactory>(instanceId) {
                TransactionItemImageLoader(TransactionTypeIconProvider(get(instanceId)), Dispatchers.IO, get(instanceId), get(instanceId))
            }
            // The transactions screen's view model: its args, this launch's configuration, the host's repository.
            viewModel(instanceId) { (args: TransactionsScreenArgs) -> TransactionsViewModel(args, get(instanceId), appAccountsScope().get()) }
            // The transactions search screen's view model: the account id and the product (null when the search was
            // opened for an account id only), this launch's configuration, the host's repository.
            viewModel(instanceId) { (accountId: String, product: ParcelableMarker2?) ->
                TransactionsSearchViewModel(accountId, product, get(instanceId), appAccountsScope().get(), get(instanceId), get(instanceId))
            }
            // The search screen's filter chips: the screen is the host of the filter screen a chip opens.
            factory<SheetHost>(instanceId) { (host: SheetHost) -> host }
            factory<SheetLauncher>(instanceId) { TransactionFilterSheetLauncher() }
            // What the view model resolves by the launch args: the host's bindings where it has them.
            factory(instanceId) { get<AccountsUseCase>() }
            // The app's accounts configuration (CardJourneyFactory's), which the feature sync registers in the app's
            // accounts scope (DependencyModuleDefinition).
            single(instanceId) { appAccountsScope().get<AccountsAndTransactionsConfiguration>() }
            // The journey's scoped factories (TransactionsConfig, the navigators) and the account details
            // screen read the configuration unqualified: the last launched journey's.
            factory(override = true) { get<AccountsAndTransactionsConfiguration>(instanceId) }
            single(instanceId) { DispatcherScope2() }
            // The dashboard tiles' view model over the host's accounts use case; a tile the dashboard creates
            // without launch args reads it unqualified (the last launched journey's, as the configuration above).
            factory(instanceId) { AccountsDashboardViewModel(get(instanceId), get(instanceId), get(instanceId)) }
            factory(override = true) { AccountsDashboardViewModel(get(instanceId), get(instanceId), get(instanceId)) }
            // The accounts screen's list adapters, over the view binders it passes.
            factory(override = true) { (binders: Map<Class<out Any>, ModelItemCallback2>) -> ViewBinderAdapter(binders) }
            // The accounts screen reads its own configuration unqualified (the last launched journey's).
            factory(override = true) { get<AccountsAndTransactionsConfiguration>(instanceId).accountsScreen }
            single<Checkable2>(instanceId) {
                val network: Availability = NetworkConnectivityChecker(androidContext())
                Checkable2 { network.isAvailable() }
            }

            // One instance per journey instance (the module is unloaded with it).
            single(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedLimitFactory)
            single(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedRepositoryFactory)
            single(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedAccessorFactory)
            single(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedDefaultFactory)
            single(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedDefaultValueFactory)
            single(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedNullableFactory)
            single(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedLimitsFactory)
            single(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedSummaryFactory)
            single(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedSecondaryFactory)
            single(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedOptionalFactory)
            single(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedStatusFactory)
            single(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.SessionStateFactory)
            single(instanceId, definition = AccountsAndTransactionsJourneyScopeImpl.ScopedTransactionStoreFactory)
        }
    }
}
