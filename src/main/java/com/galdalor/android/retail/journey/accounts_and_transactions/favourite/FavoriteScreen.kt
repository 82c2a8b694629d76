/*
 * Shows the journey's favourite accounts as a paged, swipeable list, with a shimmer while loading,
 * an empty state and retry states for errors. onViewCreated binds the views, then sets up the
 * toolbar and the list, and refreshes the adapter when the controller reports stale favourites.
 * Paged data from favouritesController is collected into the adapter. A load-state listener then
 * switches between list, empty state, error state and end-of-list footer, while the controller's
 * state flow drives the shimmer and snackbars. Row taps leave the journey through an exit action,
 * and onDestroyView unregisters the listener and drops every view reference.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.favourite

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.AccountDetailsState
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration
import com.galdalor.android.identity.AccountsAndTransactionsErrorState
import com.galdalor.android.identity.AccountsViewModel
import com.galdalor.android.identity.ExitActionFactory
import com.galdalor.android.identity.FavoriteAccountsAdapter
import com.galdalor.android.identity.FavoriteViewHolderModel
import com.galdalor.android.identity.FavoritesAccountSelectedExitAction
import com.galdalor.android.identity.JourneyInstanceQualifierFactory
import com.galdalor.android.identity.LoadStateFooterAdapter
import com.galdalor.android.identity.Navigator
import com.galdalor.android.identity.ScopedViewModelType
import com.galdalor.android.identity.applyRetryTemplate
import com.galdalor.android.identity.applySecondaryRetryTemplate
import com.galdalor.android.identity.setGone
import com.galdalor.android.identity.setStateTemplate
import com.galdalor.android.identity.setVisible
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.collectLatest
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The layout id given to Fragment is inflated for this screen and handed to onViewCreated.
 */
internal class FavoriteScreen : Fragment(R.layout.accounts_transactions_journey_favorite_list) {
    /**
     * View references are nullable because they are only valid between bindViews and
     * onDestroyView, which sets each back to null.
     */
    private var footerDescriptionView: MaterialTextView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var parentLayout: LinearLayout? = null
    private var toolbar: MaterialToolbar? = null
    private var recyclerView: RecyclerView? = null
    private var shimmerView: ViewGroup? = null
    private var stateView: StateView? = null
    private val sharedViewModel: AccountDetailsState by sharedJourneyViewModel()
    private val hostViewModel: AccountDetailsState by lazyScopedViewModel()
    /**
     * Koin's inject is lazy, so the NavController lookup runs only on first use, once the fragment
     * is attached to a navigation host.
     */
    private val navigator: Navigator by inject(JourneyInstanceQualifierFactory.create(hostViewModel)) {
        journeyScopedParameterAndNavController()
    }
    private val actionHandler: ScopedViewModelType by inject(JourneyInstanceQualifierFactory.create(hostViewModel)) {
        journeyInstanceAndNavController()
    }
    private val accountsViewModel: AccountsAndTransactionsConfiguration by instanceScopedViewModels(hostViewModel)
    /**
     * Supplies the adapter, empty-state and toolbar values, read from
     * accountsViewModel.favoriteScreen on first access.
     */
    private val emptyStateConfig by lazy { getConfiguration() }
    private val errorHandler by lazy { createErrorHandler() }
    private val favouritesController: AccountsViewModel by instanceScopedViewModels(hostViewModel)

    /**
     * Lazy so that the adapter's swipe callback can refer to pagingAdapter itself. The adapter
     * lives as long as the fragment, not just the view.
     */
    private val pagingAdapter: FavoriteAccountsAdapter by lazy { createPagingAdapter() }
    /**
     * Kept so that onDestroyView can remove the exact listener instance registered for the current
     * view.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    private fun sharedJourneyViewModel() = inject<AccountDetailsState>()
    private fun lazyScopedViewModel() = inject<AccountDetailsState>()
    private inline fun <reified T : Any> instanceScopedViewModels(instance: AccountDetailsState) = inject<T>(instance)
    private fun journeyScopedParameterAndNavController() = parametersOf(findNavController())
    private fun journeyInstanceAndNavController() = parametersOf(findNavController())
    private fun getConfiguration() = accountsViewModel.favoriteScreen
    private fun createErrorHandler() = emptyStateConfig.errorUiDataMapper

    // A row's tap opens its account; its swiped-open action removes it from the favourites.
    private fun createPagingAdapter() = FavoriteAccountsAdapter(emptyStateConfig, ::openAccountDetails) { id ->
        applyFilter(id)
        // The swiped row is looked up by id among the currently loaded items; if it is not in the
        // loaded pages, nothing further happens.
        pagingAdapter.snapshot().items.firstOrNull { it.id == id }?.let(::onItemAdded)
    }

    /** Shows the journey's paged favourites, less those removed here. */
    private suspend fun FavoriteAccountsAdapter.separatorFlow(
        onRemoved: (FavoriteViewHolderModel) -> Unit,
        onSelected: (FavoriteViewHolderModel) -> Unit,
        instance: AccountDetailsState,
        onSwiped: (String) -> Unit,
    ) {
        // collectLatest cancels an unfinished submitData when a newer PagingData arrives; this
        // call suspends for as long as the flow is collected.
        favouritesController.pagedAccounts.collectLatest { submitData(it) }
    }

    private fun openAccountDetails(account: FavoriteViewHolderModel) {
        // The swipe state for this id is updated before the exit action is dispatched.
        pagingAdapter.swipeStates.updateSwipeState(account.idValue)
        actionHandler.dispatch(ExitActionFactory.create(FavoritesAccountSelectedExitAction(account)))
    }

    private fun applyFilter(arrangementId: String) {
        pagingAdapter.swipeStates.updateSwipeState(arrangementId)
        favouritesController.selectArrangement(arrangementId, false)
    }

    private fun onItemAdded(account: FavoriteViewHolderModel) {
        favouritesController.addFavorite(account)
        // childCount counts the RecyclerView's attached child views, not adapter items. For
        // example, with exactly one view on screen at this moment, the empty state is shown.
        if (recyclerView?.childCount == 1) showEmptyState()
    }

    private fun retryLoad() {
        // The state view is hidden before refreshing; the load-state listener later shows either
        // the list or the error again.
        stateView?.setGone()
        pagingAdapter.refresh()
    }

    private fun setUpRecyclerView() {
        val adapter = pagingAdapter
        swipeRefreshLayout?.setOnRefreshListener {
            adapter.refresh()
            // After starting the refresh, every bound row is also rebound at once.
            adapter.notifyDataSetChanged()
        }
        // The RecyclerView gets a ConcatAdapter with a footer that follows the append load state,
        // not pagingAdapter directly.
        recyclerView?.adapter = adapter.withLoadStateFooter(footer = LoadStateFooterAdapter())
        // Collection pauses while the view lifecycle is below STARTED and is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            with(adapter) {
                separatorFlow(
                    this@FavoriteScreen::onItemAdded,
                    this@FavoriteScreen::openAccountDetails,
                    sharedViewModel,
                    this@FavoriteScreen::applyFilter
                )
            }
        }
        // Only the refresh state is handled. NotLoading means the load finished. An Error is shown
        // only when it is an AccountsAndTransactionsErrorState; any other error, and Loading, are
        // ignored.
        val listener: (CombinedLoadStates) -> Unit = { loadStates ->
            when (val refreshState = loadStates.refresh) {
                is LoadState.NotLoading -> {
                    onLoadCompleted()
                    // The end-of-list footer appears only once the refresh has finished and append
                    // reports the end, e.g. when a single page holds every favourite.
                    if (loadStates.append.endOfPaginationReached) updateFooter()
                }
                is LoadState.Error ->
                    (refreshState.error as? AccountsAndTransactionsErrorState)?.let(::showError)
                else -> Unit
            }
        }
        loadStateListener = listener
        pagingAdapter.addLoadStateListener(listener)

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            favouritesController.getStateFlow().collectLatest {
                // LoadingState shows the shimmer, MessageState a snackbar; any other state is
                // ignored.
                when (it) {
                    is FavouriteState.LoadingState -> setListVisible(it.isLoading)
                    is FavouriteState.MessageState -> showSnackbar(it.message)
                    else -> Unit
                }
            }
        }
    }

    private fun showEmptyState() {
        shimmerView?.setGone()
        swipeRefreshLayout?.setGone()
        stateView?.setStateTemplate(
            title = emptyStateConfig.noFavoriteAccountsTitle.resolve(requireContext()).toString(),
            text = emptyStateConfig.noFavoriteAccountsSubtitle.resolve(requireContext()).toString(),
            image = emptyStateConfig.noFavoriteAccountsImage?.loadDrawable(requireContext())
                ?: ColorDrawable(Color.TRANSPARENT),
            isFullScreen = true
        )
    }

    private fun updateFooter() {
        // The footer text and icon come from the transactions configuration, not from the
        // favourite-screen one.
        footerDescriptionView?.text = accountsViewModel.transactions.endOfListText.resolve(requireContext())
        footerDescriptionView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            accountsViewModel.transactions.endOfListIcon.loadDrawable(requireContext()), null, null, null
        )
        footerDescriptionView?.setVisible()
    }

    private fun showError(errorState: AccountsAndTransactionsErrorState) {
        shimmerView?.setGone()
        swipeRefreshLayout?.apply {
            isRefreshing = false
            setGone()
        }
        // A NO_INTERNET response code selects the secondary retry template; any other code, or a
        // missing response, selects the primary one. Both retry actions call retryLoad.
        if (errorState.response?.responseCode == ErrorCodes.NO_INTERNET.code) {
            stateView?.applySecondaryRetryTemplate(accountsViewModel) { retryLoad() }
        } else stateView?.applyRetryTemplate(accountsViewModel) { retryLoad() }
        stateView?.setVisible()
    }

    private fun onLoadCompleted() {
        shimmerView?.setGone()
        swipeRefreshLayout?.apply {
            isRefreshing = false
            setVisible()
        }
        // Zero items after a finished refresh means no favourites, so the empty state replaces the
        // list.
        if (pagingAdapter.itemCount < 1) showEmptyState()
    }

    private fun setListVisible(visible: Boolean) {
        // Only false has an effect: it shows the shimmer and hides the list. With true, the
        // current visibility is left as it is.
        if (!visible) {
            shimmerView?.setVisible()
            swipeRefreshLayout?.setGone()
        }
    }

    private fun showSnackbar(message: DeferredText) {
        parentLayout?.apply {
            // The snackbar is anchored to the parent layout and is skipped when that view is not
            // bound.
            Snackbar.make(this, message.resolve(requireContext()), Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun setUpToolbar() {
        toolbar?.let {
            it.navigationIcon =
                emptyStateConfig.accountFavoriteScreenBackNavigationIcon?.loadDrawable(it.context)
            it.title = emptyStateConfig.titleHeader.resolve(it.context)
            it.setNavigationOnClickListener {
                // Back navigation is delegated to the injected navigator rather than popping the
                // back stack here.
                navigator.navigate()
            }
            // Toolbar colours are applied only when configured; otherwise the layout's own colours
            // remain.
            accountsViewModel.toolbarBackgroundColorStaticState?.let { backgroundColor ->
                it.setBackgroundColor(backgroundColor.resolveColor(requireContext()))
            }

            accountsViewModel.toolbarTitleTextColor?.let { textColor ->
                it.setTitleTextColor(textColor.resolveColor(requireContext()))
            }
        }
    }

    private fun bindViews(view: View) {
        // Each !! fails fast if the layout lacks the id.
        toolbar = view.findViewById(R.id.accountStatementJourney_favoriteListScreen_toolbar)!!
        recyclerView = view.findViewById(R.id.accountsAndTransactionsJourney_favoriteListScreen_recyclerView)!!
        shimmerView = view.findViewById(R.id.accountsAndTransactionsJourney_favouriteScreen_shimmerView)!!
        stateView = view.findViewById(R.id.accountsAndTransactionsJourney_favouriteScreen_state_view)!!
        footerDescriptionView = view.findViewById(
            R.id.accountsAndTransactionsJourney_favouriteScreen_listFooter_descriptionView
        )!!
        swipeRefreshLayout = view.findViewById(R.id.accountStatementJourney_favoriteListScreen_swipeRefreshLayout)!!
        parentLayout = view.findViewById(R.id.accountStatementJourney_favoriteScreen_parent_layout)!!
    }

    override fun onDestroyView() {
        // The listener is removed first so the fragment-lived adapter no longer calls into views
        // that are about to be cleared.
        loadStateListener?.let(pagingAdapter::removeLoadStateListener)
        loadStateListener = null
        toolbar = null
        // Detaching the adapter lets the RecyclerView be released along with this view.
        recyclerView?.adapter = null
        recyclerView = null
        shimmerView = null
        stateView = null
        footerDescriptionView = null
        swipeRefreshLayout = null
        parentLayout = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be bound before setup, since the setup steps use the fields through ?. and
        // would silently do nothing if they were still null.
        bindViews(view)
        setUpToolbar()
        setUpRecyclerView()
        favouritesController.apply {
            // A refresh is forced only when the controller marks favourites as stale; otherwise
            // the adapter shows whatever the paged flow emits.
            if (isFavoritesStale()) {
                pagingAdapter.refresh()
            }
        }
    }
}
