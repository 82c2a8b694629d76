/*
 * Fragment screen that searches one account's transactions. It reads an account id and an optional
 * product from its arguments, builds a view model from them, and renders filter chips, results and
 * error snackbars from that view model's UI state. Typing goes to two text watchers: one only
 * toggles the clear button, and the other passes queries to the view model after a configured
 * delay. The debounced watcher is attached in onResume and removed in onPause. Views are looked up
 * in onViewCreated and held in a ComponentVisibilityController, which the companion's helpers hand
 * to TransactionsSearchStateRenderer and the other state classes. Filter choices come back through
 * the current back stack entry's saved state under FILTER_RESULT_KEY, are applied, and are then
 * removed.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.AccountDetailsState
import com.galdalor.android.identity.FilterRouter
import com.galdalor.android.identity.SheetHost
import com.galdalor.android.identity.SheetLauncher
import com.galdalor.android.identity.filterSheetConfig
import com.galdalor.android.identity.AccountGroup
import com.galdalor.android.identity.AccountIdResolver
import com.galdalor.android.identity.CoroutineFlowFactory
import com.galdalor.android.identity.EventCallback2
import com.galdalor.android.identity.FragmentTrackerKt
import com.galdalor.android.identity.ModelItemCallback2
import com.galdalor.android.identity.ParcelableMarker2
import com.galdalor.android.identity.PayloadSerializer
import com.galdalor.android.identity.ResultsUiState
import com.galdalor.android.identity.SealedBase6
import com.galdalor.android.identity.SearchTextWatcher
import com.galdalor.android.identity.SectionHeaderAdapter2
import com.galdalor.android.identity.SectionHeaderItem
import com.galdalor.android.identity.SnackbarHelper2
import com.galdalor.android.identity.DateHeaderItemDecorator
import com.galdalor.android.identity.TransactionItemEvent
import com.galdalor.android.identity.TransactionsListAdapter
import com.galdalor.android.identity.TransactionsSearchActionHandler
import com.galdalor.android.identity.ViewExtensionsKt3
import com.galdalor.android.identity.journeyInstanceQualifier
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration
import com.galdalor.android.identity.BaseJourneyFragment
import com.galdalor.android.identity.BudgetLimitText
import com.galdalor.android.identity.ComponentVisibilityController
import com.galdalor.android.identity.ItemsSource

import com.galdalor.android.identity.FormatText


import com.galdalor.android.identity.TransactionsFilterExitParams
import com.galdalor.android.identity.TransactionsSearchStateFactory
import com.galdalor.android.identity.TransactionsSearchStateRenderer
import com.galdalor.android.identity.TransactionsSearchViewModel
import com.galdalor.android.identity.ViewBinderAdapter

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.android.retail.journey.accounts_and_transactions.custom_views.LoadingAndCompletedFooterView
import com.galdalor.android.retail.journey.accountstatements.common.list.NestedScrollViewEndlessScrollListener
import com.galdalor.deferredresources.DeferredDimension
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.time.Duration
import kotlin.jvm.JvmStatic
import android.view.View.OnClickListener
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The layout resource goes to BaseJourneyFragment. onViewCreated expects every child it looks up
 * to be in that layout, because each lookup is asserted non-null with !!.
 */
class TransactionsSearchScreen :
    BaseJourneyFragment(R.layout.accounts_transactions_journey_transactions_search_screen), SheetHost {

    /**
     * LazyThreadSafetyMode.NONE resolves it on first access without synchronization.
     */
    private val parentJourneyScope: AccountDetailsState by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Alias of the parent scope. The injections below use it as their qualifier or wrap it in
     * journeyInstanceQualifier, and the view model is resolved against it too.
     */
    private val journeyScope: AccountDetailsState by lazy { parentJourneyScope }
    private val journeyConfig: AccountsAndTransactionsConfiguration by inject(journeyScope)
    /** What a filter chip's screen opens with (SheetHost): this search's account, product and navigation. */
    override val hostAccountId: String get() = accountId
    override val hostProduct: ParcelableMarker2? get() = product
    override val hostNavController: NavController get() = findNavController()
    /**
     * requireNotNull throws IllegalArgumentException if the arguments lack the id. Both companion
     * factories put the id in, so the screen must be created with a bundle that carries this key.
     */
    private val accountId: String by lazy {
        requireNotNull(requireArguments().getString(EXTRA_TRANSACTIONS_SEARCH_ARGS_ID))
    }
    /**
     * Null when the screen was opened with createArgsForAccountId, which stores only the id. In
     * that case onStart passes a null id to screen tracking.
     */
    private val product: ParcelableMarker2? by lazy {
        requireArguments().getParcelable<ParcelableMarker2>(EXTRA_TRANSACTIONS_SEARCH_ARGS_PRODUCT)
    }
    /**
     * Created on first access, with the account id and product as Koin parameters, so the fragment
     * arguments must already be set by then.
     */
    private val viewModel: TransactionsSearchViewModel by viewModel(journeyScope) {
        parametersOf(accountId, product)
    }
    private val searchStateFactory: TransactionsSearchStateFactory by lazy {
        TransactionsSearchStateFactory(this)
    }
    /**
     * Used only in renderState, to build one snackbar per error entry.
     */
    private val imageLoader: SnackbarHelper2 by inject(journeyScope)
    /**
     * Optional: getOrNull yields null when no PayloadSerializer is registered, and onStart then
     * skips screen tracking.
     */
    private val screenTracker: PayloadSerializer? by lazy { getKoin().getOrNull<PayloadSerializer>() }
    /**
     * Built with this screen as its parameter; the chip click hands it to sheetLauncher.launch.
     */
    private val sheetHost: SheetHost by inject(journeyScope) { parametersOf(this) }
    private val sheetLauncher: SheetLauncher by inject(journeyInstanceQualifier(journeyScope)) { parametersOf(this) }
    private val filterRouter: FilterRouter by inject(journeyInstanceQualifier(journeyScope)) { parametersOf(this) }
    /**
     * The row click's navigator (transaction details) and the rows' icon loader, as the
     * transactions screen has them.
     */
    private val transactionEventHandler: EventCallback2 by inject(
        qualifier = journeyInstanceQualifier(journeyScope),
        mode = LazyThreadSafetyMode.NONE,
    ) { parametersOf(findNavController()) }
    private val transactionIconResolver: CoroutineFlowFactory by inject(
        qualifier = journeyInstanceQualifier(journeyScope),
        mode = LazyThreadSafetyMode.NONE,
    )
    /**
     * Adds date headers to the wrapped items before they reach the adapter; see showResults.
     */
    private val itemMapper: DateHeaderItemDecorator by lazy { DateHeaderItemDecorator(journeyConfig) }
    /**
     * Built on first access in onViewCreated and kept by the fragment across view recreations;
     * onDestroyView only detaches it from the RecyclerView. Components are keyed by their
     * modelClass, so each model type maps to exactly one component.
     */
    private val transactionsAdapter: ViewBinderAdapter by lazy {
        val actionHandler = TransactionsSearchActionHandler(this)
        val components = LinkedHashMap<Class<out Any>, ModelItemCallback2>()
        putComponent(components, SectionHeaderAdapter2())
        // The list component gets the row-click handler, the configuration, the icon resolver and
        // the fragment's own lifecycleScope, not the view's. It also gets the list configuration's
        // value only when that configuration is enabled, and null otherwise.
        putComponent(
            components,
            TransactionsListAdapter(
                { item -> actionHandler.invoke(item) },
                journeyConfig,
                transactionIconResolver,
                lifecycleScope,
                if (journeyConfig.listConfiguration.isEnabled) journeyConfig.listConfiguration.value else null,
            ),
        )
        ViewBinderAdapter(components)
    }
    /**
     * Held as fields, so the same observer instances are reused each time a new view lifecycle
     * subscribes. LiveData drops them when the view lifecycle owner is destroyed.
     */
    private val uiStateObserver = Observer<TransactionsSearchViewModel.TransactionsSearchUiState> { uiState ->
        handleUiState(uiState)
    }
    private val exitParamsObserver = Observer<TransactionsFilterExitParams> { exitParams ->
        handleExitParams(exitParams)
    }

    /**
     * View-bound state: these are set from onViewCreated or onResume and nulled in onDestroyView.
     */
    private var searchTextWatcher: TextWatcher? = null
    private var scrollListener: NestedScrollViewEndlessScrollListener? = null
    private var binding: ComponentVisibilityController? = null
    private var debouncedSearchWatcher: SearchTextWatcher? = null

    /**
     * Throws IllegalStateException outside the window between onViewCreated assigning binding and
     * onDestroyView clearing it. Every callback that reads it must run inside that window.
     */
    private val requireBinding get() = checkNotNull(binding)

    /**
     * Instant watcher that only toggles the clear button: the button is shown for any non-empty
     * text and hidden for null or empty text. It is added once per view in onViewCreated and
     * removed in onDestroyView.
     */
    private fun addSearchWatcher() {
        searchTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                requireBinding.searchClearButton.isVisible = !s.isNullOrEmpty()
            }
        }
        requireBinding.searchBar.addTextChangedListener(searchTextWatcher)
    }

    /**
     * Creates a new watcher on every onResume. It runs in the view lifecycle's coroutine scope,
     * uses onSearchQueryChanged as its callback, and uses searchRequestDelay as milliseconds; for
     * example, 300 becomes Duration.ofMillis(300). onPause removes it, so a pause and resume pair
     * leaves only one registered.
     */
    private fun attachDebouncedSearch() {
        debouncedSearchWatcher = SearchTextWatcher(
            viewLifecycleOwner.lifecycleScope,
            onTextChanged = { search -> viewModel.onSearchQueryChanged(search) },
            throttleDelay = Duration.ofMillis(journeyConfig.transactions.searchRequestDelay.toLong()),
        )
        requireBinding.searchBar.addTextChangedListener(debouncedSearchWatcher)
    }

    /**
     * Subscribes to the filter screen's result on the current back stack entry's saved state. Any
     * observer already attached for this view lifecycle owner is removed before exitParamsObserver
     * is added. If there is no current entry or saved state, nothing is observed.
     */
    private fun observeFilterResults() {
        val filterResults =
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<TransactionsFilterExitParams>(
                FILTER_RESULT_KEY
            )
        filterResults?.removeObservers(viewLifecycleOwner)
        filterResults?.observe(viewLifecycleOwner, exitParamsObserver)
    }

    private fun observeUiState() {
        viewModel.uiState.observe(viewLifecycleOwner, uiStateObserver)
    }

    /**
     * Unwraps each sealed item into the model the adapter's components are keyed on. The when has
     * no else branch, so it compiles only because SectionHeaderItem and TransactionItemEvent cover
     * every SealedBase6 subtype.
     */
    private fun List<SealedBase6>.toFilterValues(): List<Any> = map {
        when (it) {
            is SectionHeaderItem -> it.listSectionHeaderItem
            is TransactionItemEvent -> it.transactionItem
        }
    }

    /**
     * On every emission, chips are rendered first and the container state second.
     */
    private fun handleUiState(uiModel: TransactionsSearchViewModel.TransactionsSearchUiState) {
        renderFilterChips(uiModel.filters)
        renderState(state = uiModel.containerState)
    }

    /**
     * Rebuilds all chips from scratch for each state. With a map of two filters, the group ends
     * with exactly two chips and is visible; with an empty map it is emptied and hidden. Chip
     * order follows the map's iteration order.
     */
    private fun renderFilterChips(filters: Map<String, AccountGroup>) {
        requireBinding.filterChipGroup.removeAllViews()
        filters.forEach { filter ->
            requireBinding.filterChipGroup.addView(createFilterChip(requireBinding.filterChipGroup, filter.value))
        }
        requireBinding.filterChipGroup.isVisible = filters.isNotEmpty()
    }

    /**
     * accept lets TransactionsSearchStateRenderer pick the views for this state. The scroll
     * listener is then told that loading has finished, even when the state carries errors.
     */
    private fun renderState(state: ItemsSource) {
        // Handle the state
        state.accept(TransactionsSearchStateRenderer(this))
        scrollListener?.onLoadFinished()

        // Each entry of state.items becomes a snackbar on the root view. Entries with canTryAgain
        // get an action labelled retryButtonTitle that calls onSearchToggled(true); other entries
        // get no action.
        val errors = state.items
        errors.forEach { error ->
            imageLoader.makeSnackbar(
                requireBinding.rootView,
                error.content,
                if (error.canTryAgain) {
                    Pair(journeyConfig.retryButtonTitle, OnClickListener { viewModel.onSearchToggled(true) })
                } else {
                    null
                },
            ).show()
        }
        // When there is at least one error, the view model's filters are reset, after all the
        // snackbars have been shown.
        if (errors.isNotEmpty()) {
            viewModel.resetFilters()
        }

        requireBinding.swipeRefreshLayout.isRefreshing = state.isEmpty()
    }

    /**
     * A component whose modelClass is already present replaces the earlier one.
     */
    private fun putComponent(components: MutableMap<Class<out Any>, ModelItemCallback2>, component: ModelItemCallback2) {
        components[component.modelClass] = component
    }

    /**
     * Inflated with attachToRoot false because renderFilterChips adds the chip to the group
     * itself. Label and style values are resolved against the chip's own context.
     */
    private fun createFilterChip(
        chipGroup: ChipGroup,
        viewFilter: AccountGroup,
    ): Chip {
        val inflater = LayoutInflater.from(requireContext())
        return (
            inflater.inflate(
                R.layout.accounts_transactions_journey_transactions_filter_chip,
                chipGroup,
                false,
            ) as Chip
            ).apply {
            // The close icon passes this chip's filter to onFilterSelected. Tapping the chip body
            // launches the filter sheet with a config built from this chip's filter.
            setOnCloseIconClickListener { viewModel.onFilterSelected(viewFilter.filter) }
            setOnClickListener {
                sheetLauncher.launch(sheetHost, filterSheetConfig { viewFilter })
            }
            tag = viewFilter.filter.id()
            text = viewFilter.label.label.resolve(context)
            chipStrokeWidth = viewFilter.style.strokeWidth.resolveExact(context)
            setChipStrokeColor(viewFilter.style.strokeColor.resolveColorStateList(context))
            setChipBackgroundColor(viewFilter.style.backgroundColor.resolveColorStateList(context))
            setTextAppearance(viewFilter.style.textAppearance.resolve(context))
            setTextColor(viewFilter.style.textColor.resolveColor(context))
            // The close icon is hidden when the filter isEmpty.
            isCloseIconVisible = !viewFilter.filter.isEmpty()
            closeIcon = journeyConfig.transactions.filterChipCloseIcon.loadDrawable(context)
            // The accessibility text joins the resource title with the chip text, so text must be
            // assigned before this line.
            contentDescription = BudgetLimitText(
                FormatText.ResourceText(R.string.accountsAndTransactions_transactions_filter_chip_accessibility_title),
                text,
            ).resolve(context)
        }
    }

    /**
     * Applies the returned filter option, then removes the result from saved state. This keeps the
     * same result from being applied again when observeFilterResults subscribes on a recreated
     * view.
     */
    private fun handleExitParams(exitParams: TransactionsFilterExitParams) {
        viewModel.applyFilter(exitParams.filterOption)
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<TransactionsFilterExitParams>(
            FILTER_RESULT_KEY
        )
    }

    /**
     * The instant watcher is removed while the binding still exists. The adapter is detached
     * because the adapter outlives the view, so it should not keep the old RecyclerView. The
     * binding is cleared last, just before super.
     */
    override fun onDestroyView() {
        // Remove the search listener
        debouncedSearchWatcher = null
        searchTextWatcher?.let { requireBinding.searchBar.removeTextChangedListener(it) }
        searchTextWatcher = null
        scrollListener = null
        requireBinding.recyclerView.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Hides the keyboard while the search bar may still have focus, then detaches the debounced
     * watcher so no query is sent while paused; onResume attaches a fresh one.
     */
    override fun onPause() {
        ViewExtensionsKt3.hideKeyboardIfFocused(requireBinding.searchBar)
        super.onPause()
        requireBinding.searchBar.removeTextChangedListener(debouncedSearchWatcher)
    }

    /**
     * Runs after onViewCreated, so the binding exists when the watcher is attached.
     */
    override fun onResume() {
        super.onResume()
        attachDebouncedSearch()
    }

    /**
     * Tracks the screen only when a tracker is registered, passing the product's id, or null when
     * the screen was opened by account id alone. It then sets up the search bar to show the
     * keyboard on focus.
     */
    override fun onStart() {
        super.onStart()

        // Track screen
        screenTracker?.let { tracker ->
            FragmentTrackerKt.trackScreenDetails(
                this,
                tracker,
                journeyConfig.observabilityConfiguration.journeyName,
                journeyConfig.observabilityConfiguration.transactionsObservabilityConfiguration.searchScreenName,
                product?.let { AccountIdResolver.idOf(it) },
            )
        }

        ViewExtensionsKt3.showKeyboardOnFocus(requireBinding.searchBar)
    }

    /**
     * Each view lookup uses !!, so a missing id fails at once with a NullPointerException. The
     * views are then wrapped in the binding, and the clear button, watchers, pagination, refresh
     * and adapter are wired. Observers are attached last, so the first state can only be rendered
     * once all views are ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = view.findViewById<ViewGroup>(R.id.accountsAndTransactionsJourney_transactionsSearchScreen_contentRoot)!!
        val toolbar =
            view.findViewById<MaterialToolbar>(R.id.accountsAndTransactionsJourney_transactionsSearchScreen_toolbar)!!
        val stateView = view.findViewById<StateView>(R.id.accountsAndTransactionsJourney_transactionsSearchScreen_stateView)!!
        val footer = view.findViewById<LoadingAndCompletedFooterView>(R.id.accountsAndTransactionsJourney_transactionsSearchScreen_footerEnd)!!
        val nestedScrollView = view.findViewById<NestedScrollView>(R.id.accountsAndTransactionsJourney_transactionsSearchScreen_scrollView)!!
        val container = view.findViewById<ViewGroup>(R.id.accountsAndTransactionsJourney_transactionsSearchScreen_root)!!
        val transactionsContainer = view.findViewById<MaterialCardView>(R.id.accountsAndTransactionsJourney_transactionsSearchScreen_transactionsContainer)!!
        val recyclerView = view.findViewById<RecyclerView>(R.id.accountsAndTransactionsJourney_transactionsSearchScreen_transactionsListView)!!
        val progressBar = view.findViewById<ProgressBar>(R.id.accountsAndTransactionsJourney_transactionsSearchScreen_progressBar)!!
        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.accountsAndTransactionsJourney_transactionsSearchScreen_swipeRefreshLayout)!!
        val filterChipGroup = view.findViewById<ChipGroup>(R.id.accountsAndTransactionsJourney_transactionsSearchScreen_filterChips)!!
        val searchContainer = view.findViewById<ViewGroup>(R.id.accountsAndTransactionsJourney_transactionsSearchScreen_searchContainer)!!
        val searchBar = view.findViewById<EditText>(R.id.accountsAndTransactionsJourney_transactionsSearchScreen_searchBar)!!
        val clearSearchButton = view.findViewById<ImageView>(R.id.accountsAndTransactionsJourney_transactionsSearchScreen_searchBar_clearButton)!!

        // tryAgain calls refresh, the same action as pull-to-refresh.
        binding = ComponentVisibilityController(
            contentView = root,
            toolbar = toolbar,
            stateView = stateView,
            footerLoadingView = footer,
            nestedScrollView = nestedScrollView,
            recyclerView = recyclerView,
            recyclerViewContainer = transactionsContainer,
            rootView = container,
            progressBar = progressBar,
            swipeRefreshLayout = swipeRefreshLayout,
            filterChipGroup = filterChipGroup,
            searchContainer = searchContainer,
            searchBar = searchBar,
            searchClearButton = clearSearchButton,
            tryAgain = { viewModel.refresh() },
        )

        // Setup the toolbar with basic attributes
        setupToolbar(requireBinding.toolbar)

        // Setup the search bar clear functionality
        with(requireBinding.searchClearButton) {
            contentDescription = journeyConfig.transactions.transactionsSearchScreenClearSearchQueryButtonContentDescription.resolve(context)
            // Setting empty text also runs the text watchers attached at that time, and the button
            // then hides itself.
            setOnClickListener {
                requireBinding.searchBar.setText("")
                visibility = View.GONE
            }
        }

        addSearchWatcher()

        // Uses the prefetch distance dimension. Its load-more callback is onSearchToggled(false),
        // while the snackbar retry in renderState passes true. renderState calls onLoadFinished
        // after each state.
        scrollListener = NestedScrollViewEndlessScrollListener(
            R.dimen.accountsTransactionsJourney_transactionsScreen_prefetchDistance,
            { viewModel.onSearchToggled(false) },
            requireBinding.recyclerView,
        )

        // Set the scroll view to use the pagination scroll listener
        requireBinding.nestedScrollView.setOnScrollChangeListener(scrollListener)

        // Prepare the SwipeRefreshLayout
        with(requireBinding.swipeRefreshLayout) {
            // The refresh listener calls refresh. The spinner's start offset is the theme's
            // sizerSmall size, its end offset stays at the layout's current value, and false turns
            // off scaling.
            setColorSchemeColors(journeyConfig.progressIndicatorColor.resolveColor(context))
            setOnRefreshListener { viewModel.refresh() }
            // Set the progress view offset
            setProgressViewOffset(
                false,
                DeferredDimension.Attribute(R.attr.sizerSmall).resolveAsSize(context),
                progressViewEndOffset,
            )
        }

        // Set the adapter
        requireBinding.recyclerView.adapter = this.transactionsAdapter

        // Observation starts only here, after the binding, watchers and adapter are all set.
        observeUiState()
        observeFilterResults()
    }

    /**
     * The home-up icon is optional; when it is null no navigation icon is set, but the click
     * listener still navigates up.
     */
    private fun setupToolbar(toolbar: MaterialToolbar) {
        toolbar.navigationIcon = journeyConfig.transactions.transactionsSearchScreenHomeUpIcon?.loadDrawable(toolbar.context)
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    /**
     * Runs once saved view state such as restored search text is back, so updateSearchVisibility
     * sees the restored views.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        requireBinding.updateSearchVisibility()
    }

    companion object {
        private const val EXTRA_TRANSACTIONS_SEARCH_ARGS_PRODUCT =
            "extra_transactions_search_args_product"
        private const val EXTRA_TRANSACTIONS_SEARCH_ARGS_ID = "extra_transactions_search_args_account_id"

        /**
         * Stores the id derived from the product together with the product itself.
         * createArgsForAccountId stores only the id, which leaves product null.
         */
        @JvmStatic
        fun createArgsForProduct(product: ParcelableMarker2) = Bundle().apply {
            putString(EXTRA_TRANSACTIONS_SEARCH_ARGS_ID, AccountIdResolver.idOf(product))
            putParcelable(EXTRA_TRANSACTIONS_SEARCH_ARGS_PRODUCT, product)
        }

        @JvmStatic
        fun createArgsForAccountId(accountId: String) = Bundle().apply {
            putString(EXTRA_TRANSACTIONS_SEARCH_ARGS_ID, accountId)
        }

        // The view model's parameters (TransactionsSearchStateFactory) and the row click
        // (TransactionsSearchActionHandler).
        @JvmStatic
        fun accountIdOf(screen: TransactionsSearchScreen): String = screen.accountId

        @JvmStatic
        fun productOf(screen: TransactionsSearchScreen): ParcelableMarker2? = screen.product

        /**
         * Returns the injected transaction event handler, which is resolved on first access with
         * this screen's NavController.
         */
        @JvmStatic
        fun searchStateOf(screen: TransactionsSearchScreen): EventCallback2 = screen.transactionEventHandler

        // The search states' renderer (TransactionsSearchStateRenderer) shows each state through
        // these.
        internal fun bindingOf(screen: TransactionsSearchScreen): ComponentVisibilityController = screen.requireBinding

        internal fun configurationOf(screen: TransactionsSearchScreen): AccountsAndTransactionsConfiguration = screen.journeyConfig

        /**
         * The results list: the found transactions under their date headers, and the footer's
         * load-more status.
         */
        internal fun showResults(screen: TransactionsSearchScreen, state: ResultsUiState) {
            // Wraps each found item as a TransactionItemEvent, lets the decorator insert date
            // headers, and then unwraps the results to plain models for the adapter.
            val items = screen.itemMapper.decorate(state.items.map { TransactionItemEvent(it) })
            screen.transactionsAdapter.submitList(items.toFilterValuesOf(screen))
            // The footer reflects the state's load-more status, styled from the transactions
            // configuration.
            screen.requireBinding.footerLoadingView.setTransactionFooterVisibility(
                screen.journeyConfig.transactions,
                state.loadMoreStatus,
            )
        }

        /**
         * Calls the screen's private toFilterValues member extension, which needs the screen as
         * its dispatch receiver.
         */
        private fun List<SealedBase6>.toFilterValuesOf(screen: TransactionsSearchScreen): List<Any> =
            with(screen) { toFilterValues() }

        /**
         * Shared with the filter screen's result; it must match the key that screen writes into
         * this back stack entry's saved state.
         */
        const val FILTER_RESULT_KEY = "filter-result-key"
    }
}
