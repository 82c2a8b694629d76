package com.galdalor.android.identity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import kotlin.coroutines.Continuation

/** The accounts tile's error UI data ([AccountsTileConfiguration]): its mappers of the tile's error params. */
internal typealias AccountsTileErrorUiData = AccountsTileErrorUiDataMapper

/** Builds an [AccountsTileErrorUiDataMapper]: its mappers are set in [block], else the defaults. */
internal fun AccountsTileErrorUiDataMapper(
    block: AccountsTileErrorUiDataMapper.AccountsTileErrorUiDataBuilder.() -> Unit,
): AccountsTileErrorUiDataMapper = AccountsTileErrorUiDataMapper.AccountsTileErrorUiDataBuilder().apply(block).build()

/** The accounts tile's instance id: the launch args its arguments carry, or null without them. */
internal class TileInstanceIdProvider(private val fragment: Fragment) : () -> AccountDetailsState? {
    override fun invoke(): AccountDetailsState? = fragment.args<AccountDetailsState?>().value
}

/** The accounts tile's list adapter: section headers and account rows, a tapped row opening its account. */
internal class AdapterProvider(private val fragment: AccountsTileFragment) : () -> ViewBinderAdapter {
    override fun invoke(): ViewBinderAdapter {
        val binders = LinkedHashMap<Class<out Any>, ModelItemCallback2>()
        AccountsTileFragment.registerEntry(fragment, binders, SectionHeaderAdapter2())
        AccountsTileFragment.registerEntry(fragment, binders, AccountItemAdapter(fragment.viewAllAction) { account: AccountViewHolderModel ->
            AccountsTileFragment.getAccountsListener(fragment)
                .navigate(RequestBuilderKt2.buildRequest(AccountSelectedParamsInitializer(fragment, account)))
        })
        return ViewBinderAdapter(binders)
    }
}

/** The accounts tile's listener of a selected account, from the journey's scope with the tile's NavController. */
internal class AccountsListenerProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: () -> DefinitionParameters,
) : () -> AccountsTileStateDefinition {
    override fun invoke(): AccountsTileStateDefinition =
        fragment.createViewModelLazy(AccountsAndTransactionsJourneyScopeImpl::class, JourneyScopeStoreResolver(fragment)).value
            .scope.get(AccountsTileStateDefinition::class, qualifier, parameters)
}

/** The error state's retry: loads the tile again. */
internal class ErrorRetryAction(private val fragment: AccountsTileFragment) : () -> Unit {
    override fun invoke() = AccountsTileFragment.getAccountsViewModel(fragment).retryLoadDashboard()
}

/** The tile's "view all" button. */
internal class ClickListener(private val fragment: AccountsTileFragment, @Suppress("UNUSED_PARAMETER") id: Int) : View.OnClickListener {
    override fun onClick(view: View) = AccountsTileFragment.`onViewAllClick$lambda$7`(fragment, view)
}

/**
 * The tile's states while its view lives: the shimmer while loading, her accounts once loaded, else the error
 * (with its retry where the view model offers one).
 */
@Suppress("UNCHECKED_CAST")
internal class ObserveStateLambda(
    fragment: AccountsTileFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? by (observeTileStates(fragment) as (CoroutineScope, Continuation<Unit>) -> Any?)

private fun observeTileStates(fragment: AccountsTileFragment): suspend CoroutineScope.() -> Unit = {
    val viewModel = AccountsTileFragment.getAccountsViewModel(fragment)
    viewModel.stateFlow.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle).collect { state ->
        when (state) {
            is DashboardState.Loading -> AccountsTileFragment.onShimmerVisibility(fragment, true)
            is DashboardState.Tiles -> {
                AccountsTileFragment.getTileAdapter(fragment).submitList(viewModel.accountRows)
                AccountsTileFragment.onShimmerVisibility(fragment, false)
                AccountsTileFragment.getErrorStateView(fragment)?.visibility = View.GONE
                AccountsTileFragment.getListView(fragment)?.visibility = View.VISIBLE
            }
            is DashboardState.Error -> {
                AccountsTileFragment.getListView(fragment)?.visibility = View.GONE
                AccountsTileFragment.onLoadedState(fragment, state.state)
            }
            is DashboardState.ErrorWithAction -> {
                AccountsTileFragment.getListView(fragment)?.visibility = View.GONE
                AccountsTileFragment.onErrorState(fragment, state.state)
            }
        }
    }
}
