/*
 * Shows an account's statements as a scrolling list under a collapsing app bar, with filter chips,
 * a summary header, swipe to refresh and full-screen states for errors and empty results. Each
 * collaborator is looked up lazily from the scope of the journey view model held in the activity's
 * store, using this instance's qualifier, so all screens of one journey instance share those
 * definitions. The items view model pushes list states and chip lists through two LiveData
 * observers, and each update toggles views, submits rows and reconfigures refresh and scroll
 * behaviour. The app bar's expanded flag is saved into the view model when the view is destroyed
 * and consumed again when the scroll listener is rebuilt.
 */
package com.galdalor.android.retail.journey.accountstatements.list

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galdalor.android.design.header.SummaryStackView
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.AccountModel
import com.galdalor.android.identity.AccountStatementListArgs
import com.galdalor.android.retail.journey.accountstatements.AccountStatementListScreenAccountStatementSelectedNavigationAction as AccountStatementListArgsProvider
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementPreviewArgs
import com.galdalor.android.identity.AccountStatementModel
import com.galdalor.android.identity.AccountStatementListState
import com.galdalor.android.identity.AccountStatementTrackerViewModel
import com.galdalor.android.identity.AccountStatementsConfiguration
import com.galdalor.android.identity.AccountStatementsJourneyViewModel
import com.galdalor.android.identity.AppBarScrollColorListener
import com.galdalor.android.identity.NavigationAction2 as ExitHandler
import com.galdalor.android.identity.ActionListener3 as FilterScreenNavigator
import com.galdalor.android.identity.ItemsViewModel
import com.galdalor.android.identity.StatementsInstanceId as JourneyQualifier
import com.galdalor.android.identity.FilterChip as StatementFilter
import com.galdalor.android.identity.StatementItemAdapter
import com.galdalor.android.identity.StatementsNavigator
import org.koin.androidx.viewmodel.ViewModelParameter
import com.galdalor.android.identity.hideState
import com.galdalor.android.identity.journeyParametersOf
import org.koin.android.ext.android.get
import com.galdalor.android.identity.resolveViewModel
import com.galdalor.android.identity.showEmptyState
import com.galdalor.android.identity.showErrorState
import com.galdalor.android.identity.showNoResultsState
import com.galdalor.android.identity.showOfflineState
import com.galdalor.android.retail.accountstatements.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import kotlin.LazyThreadSafetyMode
import kotlin.ReplaceWith
import kotlin.jvm.JvmStatic

class AccountStatementListScreen : Fragment(R.layout.account_statements_journey_list_screen) {

    private lateinit var rootView: CoordinatorLayout
    private lateinit var appBar: AppBarLayout
    private lateinit var toolbar: MaterialToolbar
    private lateinit var swipeToRefreshLayout: SwipeRefreshLayout
    private lateinit var scrollView: NestedScrollView
    private lateinit var summaryStackView: SummaryStackView
    private lateinit var chipGroup: ChipGroup
    private lateinit var recyclerView: RecyclerView
    private lateinit var listBackgroundCard: MaterialCardView
    private lateinit var stateView: StateView
    private lateinit var progressBarView: ViewGroup
    private lateinit var container: ConstraintLayout

    private var appBarScrollColorListener: AppBarScrollColorListener? = null

    private val scopeQualifier: JourneyQualifier by lazy(LazyThreadSafetyMode.NONE) {
        get<JourneyQualifier>()
    }

    /**
     * Null for the journey's default instance, whose definitions are the app's unqualified ones.
     */
    private val journeyQualifier: JourneyQualifier? by lazy {
        // Resolves to null only when the injected qualifier equals Default, so qualified lookups
        // below fall back to unqualified definitions in that case.
        scopeQualifier.takeUnless { it == JourneyQualifier.Default }
    }

    // The journey qualifier is read while the fragment is constructed and captured by each scoped lookup
    private val accountStatementsConfiguration: AccountStatementsConfiguration by journeyQualifier.let { qualifier ->
        lazy(LazyThreadSafetyMode.NONE) {
            // The journey view model comes from the activity's store, so every fragment of the
            // activity reads from the same scope.
            createViewModelLazy(AccountStatementsJourneyViewModel::class, { requireActivity().viewModelStore }, null)
                .value.scope.get(AccountStatementsConfiguration::class, qualifier, null)
        }
    }

    @VisibleForTesting
    internal val viewModel: ItemsViewModel by journeyQualifier.let { qualifier ->
        val parameters = { journeyParametersOf(arguments) }
        lazy(LazyThreadSafetyMode.NONE) {
            // The journey scope comes from the activity store, but the fragment's own store is
            // passed in the parameter, tying this view model to the fragment.
            val scope = createViewModelLazy(
                AccountStatementsJourneyViewModel::class,
                { requireActivity().viewModelStore },
                null
            ).value.scope
            resolveViewModel(
                scope,
                ViewModelParameter(ItemsViewModel::class, qualifier, parameters, viewModelStore = viewModelStore)
            )
        }
    }

    /**
     * Resolved with no qualifier and no parameters, so every journey instance gets the unqualified
     * tracker definition.
     */
    private val trackerViewModel: AccountStatementTrackerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val scope = createViewModelLazy(
            AccountStatementsJourneyViewModel::class,
            { requireActivity().viewModelStore },
            null
        ).value.scope
        resolveViewModel(
            scope,
            ViewModelParameter(AccountStatementTrackerViewModel::class, null, null, viewModelStore = viewModelStore)
        )
    }

    private val itemAdapter: StatementItemAdapter by lazy {
        // A tapped statement opens its preview with the statement's date and document.
        StatementItemAdapter { item ->
            val statement = item as AccountStatementModel
            accountStatementListArgs.onAccountStatementSelected(
                AccountStatementPreviewArgs.Builder().apply {
                    date = viewModel.formatDate(statement.dateValue)
                    // A statement without a PDF model leaves content type, uid and url all null in
                    // the preview arguments.
                    contentType = statement.pdfModel?.contentTypeValue
                    uid = statement.pdfModel?.uidValue
                    url = statement.pdfModel?.urlValue
                }.build()
            )
        }
    }

    private val exitHandler: ExitHandler by journeyQualifier.let { qualifier ->
        lazy(LazyThreadSafetyMode.NONE) {
            createViewModelLazy(AccountStatementsJourneyViewModel::class, { requireActivity().viewModelStore }, null)
                .value.scope.get(ExitHandler::class, qualifier, null)
        }
    }

    /**
     * Optional navigation dependencies fall back to the optional-dependency qualifier when the
     * default instance is in use, rather than to no qualifier.
     */
    private val accountStatementListArgs: AccountStatementListArgsProvider by
    (journeyQualifier ?: AccountStatementsJourneyViewModel.OPTIONAL_DEPENDENCY_QUALIFIER).let { qualifier ->
        val parameters = { journeyParametersOf(this) }
        lazy(LazyThreadSafetyMode.NONE) {
            createViewModelLazy(AccountStatementsJourneyViewModel::class, { requireActivity().viewModelStore }, null)
                .value.scope.get(AccountStatementListArgsProvider::class, qualifier, parameters)
        }
    }

    private val filterScreenNavigator: FilterScreenNavigator by
    (journeyQualifier ?: AccountStatementsJourneyViewModel.OPTIONAL_DEPENDENCY_QUALIFIER).let { qualifier ->
        val parameters = { journeyParametersOf(this) }
        lazy(LazyThreadSafetyMode.NONE) {
            createViewModelLazy(AccountStatementsJourneyViewModel::class, { requireActivity().viewModelStore }, null)
                .value.scope.get(FilterScreenNavigator::class, qualifier, parameters)
        }
    }

    private val navigator: StatementsNavigator by
    (journeyQualifier ?: AccountStatementsJourneyViewModel.OPTIONAL_DEPENDENCY_QUALIFIER).let { qualifier ->
        lazy(LazyThreadSafetyMode.NONE) {
            createViewModelLazy(AccountStatementsJourneyViewModel::class, { requireActivity().viewModelStore }, null)
                .value.scope.get(StatementsNavigator::class, qualifier, null)
        }
    }

    private val appBarExpandedColor: Int by lazy {
        // Colours are resolved once, on first use, against the context current at that moment, and
        // then reused for the fragment's lifetime.
        accountStatementsConfiguration.listScreen.toolbarBackground.resolveColor(requireContext())
    }

    private val appBarCollapsedColor: Int by lazy {
        accountStatementsConfiguration.listScreen.collapsedBackgroundColor.resolve(requireContext())
    }

    private val refreshIndicatorColor: Int by lazy {
        accountStatementsConfiguration.listScreen.refreshIndicatorColor.resolve(requireContext())
    }

    private val slingshotDistance: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.account_statements_journey_slingshot_distance)
    }

    /**
     * Observers are kept as fields so the same instances are registered on each new view
     * lifecycle.
     */
    private val statesObserver = Observer<AccountStatementListState> { onStateChanged(it) }
    private val chipsObserver = Observer<List<StatementFilter>> { onChipsChanged(it) }

    override fun onDestroyView() {
        // The expanded flag is stored before the listener is dropped, so the next view can restore
        // it through consumeViewState; if no listener was ever built, nothing is stored.
        appBarScrollColorListener?.let {
            viewModel.updateViewState(ItemsViewModel.Companion.ViewState(it.isExpanded))
        }
        appBarScrollColorListener = null
        with(recyclerView) {
            // Clearing the adapter stops the adapter from holding on to the destroyed view
            // hierarchy.
            adapter = null
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen is tracked again.
        trackerViewModel.trackScreen("Statements_acct_stmt_list")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be bound before any observer fires, because LiveData with a value delivers it
        // immediately on observe.
        bindViews(view)
        // The !! throws if the progress layout has no loading text view.
        progressBarView.findViewById<MaterialTextView>(R.id.loadingTextView)!!.text =
            accountStatementsConfiguration.progressBarText.resolve(view.context)
        setupAppBar()

        // recyclerview setup
        with(recyclerView) {
            adapter = itemAdapter
        }
        // States are observed before chips, so the first state can arrive while the scroll
        // listener is still null; the safe calls in onStateChanged cover that.
        viewModel.filteredItems.observe(viewLifecycleOwner, statesObserver)
        viewModel.filterChips.observe(viewLifecycleOwner, chipsObserver)

        with(summaryStackView) {
            // The header rows come from the available filters once per view creation, not from the
            // observed state.
            setSummaryStackRows(viewModel.loadAvailableFilters())
        }
        setupBackground()
    }

    private fun bindViews(view: View) {
        // Each lookup is forced with !!, so a layout missing any of these ids fails here at once.
        rootView = view.findViewById(R.id.accountStatementJourney_listScreen_coordinator)!!
        appBar = view.findViewById(R.id.accountStatementJourney_listScreen_appBar)!!
        toolbar = view.findViewById(R.id.accountStatementJourney_listScreen_toolbar)!!
        swipeToRefreshLayout = view.findViewById(R.id.accountStatementJourney_listScreen_swipeToRefreshLayout)!!
        // Looked up under the coordinator rather than the fragment root, so it must sit inside the
        // coordinator.
        summaryStackView = rootView.findViewById<SummaryStackView>(R.id.accountStatementJourney_listScreen_summaryStackView)!!
        scrollView = view.findViewById(R.id.accountStatementJourney_listScreen_scrollView)!!
        chipGroup = view.findViewById(R.id.accountStatementJourney_listScreen_filterChips)!!
        recyclerView = view.findViewById(R.id.accountStatementJourney_listScreen_recyclerView)!!
        stateView = view.findViewById(R.id.accountStatementJourney_listScreen_stateView)!!
        progressBarView = view.findViewById(R.id.accountStatementJourney_listScreen_progressBar)!!
        listBackgroundCard = view.findViewById(R.id.accountStatementJourney_listScreen_listBackgroundCard)!!
        container = view.findViewById(R.id.accountStatementJourney_listScreen_linearLayout)!!
    }

    private fun setupAppBar() {
        with(appBar) {
            // The bar starts expanded on each new view; a saved state is applied later when the
            // scroll listener is built.
            setExpanded(true)
        }

        with(toolbar) {
            inflateMenu(R.menu.account_statements_journey_list_screen_menu)

            with(menu) {
                findItem(R.id.accountStatementJourney_listScreen_filterMenuButton).icon =
                    accountStatementsConfiguration.listScreen.filterIcon.loadDrawable(context)
            }
            // Returns true only for the filter button so other menu items keep their default
            // handling.
            toolbar.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.accountStatementJourney_listScreen_filterMenuButton) {
                    // The filter screen receives the selection the view model builds at tap time.
                    filterScreenNavigator.onAction(viewModel.buildFilterSelection())
                    true
                } else {
                    false
                }
            }
            navigationIcon = accountStatementsConfiguration.listScreen.homeAsUpIndicator?.loadDrawable(context)
            navigationContentDescription =
                accountStatementsConfiguration.listScreen.homeAsUpActionAccessibilityText.resolve(context)
            title = accountStatementsConfiguration.listScreen.screenTitle.resolve(context)
            setTitleTextColor(accountStatementsConfiguration.listScreen.toolbarTitleColor.resolveColorStateList(context))
            // Toolbar and app bar are tinted with the same configured colour so they read as one
            // surface.
            setBackgroundTintList(accountStatementsConfiguration.listScreen.toolbarBackground.resolveColorStateList(context))
            setNavigationOnClickListener {
                exitHandler.navigateUp()
            }
        }
        appBar.setBackgroundTintList(
            accountStatementsConfiguration.listScreen.toolbarBackground.resolveColorStateList(appBar.context)
        )
    }

    private fun setupBackground() {
        container.setBackgroundColor(
            accountStatementsConfiguration.listScreen.background.resolveColor(container.context)
        )
    }

    private fun onStateChanged(state: AccountStatementListState) {
        // The card stays visible while loading so the progress bar, which sits inside it, can be
        // seen.
        listBackgroundCard.visibility = if (state.isListVisible || state.isProgressBarVisible) View.VISIBLE else View.GONE
        recyclerView.visibility = if (state.isListVisible) View.VISIBLE else View.GONE
        progressBarView.visibility = if (state.isProgressBarVisible) View.VISIBLE else View.GONE
        swipeToRefreshLayout.isEnabled = state.isSwipeToRefreshEnabled
        // Branches are checked in order and only the first match applies: with both offline and
        // generic error set, the offline state wins and no error screen is tracked.
        when {
            state.isNoInternetError -> {
                stateView.visibility = View.VISIBLE
                stateView.showOfflineState(accountStatementsConfiguration) {
                    viewModel.restartWithAction(Action.OnTryAgain)
                }
            }
            state.isGenericError -> {
                // The error screen is tracked on each state that carries a generic error,
                // including repeats.
                trackerViewModel.trackScreen("Statements_Error_AS_List")
                stateView.visibility = View.VISIBLE
                stateView.showErrorState(accountStatementsConfiguration) {
                    viewModel.restartWithAction(Action.OnTryAgain)
                }
            }
            state.isEmptyViewWhenNotFilteringVisible -> {
                stateView.visibility = View.VISIBLE
                stateView.showEmptyState(accountStatementsConfiguration)
            }
            state.isEmptyViewWhenFilteringVisible -> {
                stateView.visibility = View.VISIBLE
                stateView.showNoResultsState(accountStatementsConfiguration.listScreen)
            }
            state.isUserUnAuthorized -> {
                // This branch neither hides nor changes the state view; it only hands over to the
                // navigator.
                navigator.navigate()
            }
            else -> {
                stateView.hideState()
            }
        }
        summaryStackView.visibility = if (state.isHeaderVisible) View.VISIBLE else View.GONE
        // Paging stays on while the server has further pages.
        appBarScrollColorListener?.enabled = state.hasNextPage
        // A null list leaves the adapter's current rows in place.
        state.accountStatementModels?.let {
            itemAdapter.submitList(it)
        }
        if (state.isFetchingFinished) {
            // Stops the pull-to-refresh spinner whether the fetch succeeded or failed.
            swipeToRefreshLayout.isRefreshing = false
            appBarScrollColorListener?.onLoadFinished()
            // Offsets depend on the laid out list, so wait for the next layout pass
            rootView.post {
                setupSwipeToRefresh()
            }
        }
    }

    private fun onChipsChanged(chips: List<StatementFilter>) {
        // Filter chips
        with(chipGroup) {
            // The group is rebuilt from scratch on every emission; an empty list leaves no
            // children and hides the group.
            removeAllViews()
            chips.forEach {
                addView(createChip(it))
            }
            visibility = if (childCount > 0) View.VISIBLE else View.GONE
        }
        // A new scroll listener replaces the old one after layout, because the chips change the
        // list card's position and so the offset the listener measures.
        rootView.post {
            setupAppBarScrollListener()
        }
    }

    private fun createChip(filter: StatementFilter): Chip {
        // Inflated against the chip group without attaching, so it gets the group's layout params
        // while addView controls placement.
        val localChip = LayoutInflater.from(requireContext()).inflate(
            R.layout.account_statements_journey_filter_chip,
            chipGroup,
            false
        ) as Chip
        with(localChip) {
            setOnCloseIconClickListener { closedChip ->
                (closedChip.tag as? StatementFilter)?.let {
                    // The filter is read back from the tag set in bindChip; a chip without that
                    // tag is removed from the group without touching the view model.
                    viewModel.removeChipFilter(it.filter)
                }
                // The chip is removed straight away without waiting for a new chip list.
                chipGroup.removeView(closedChip)
            }
        }
        return bindChip(filter, localChip)
    }

    private fun bindChip(filter: StatementFilter, chip: Chip): Chip {
        with(chip) {
            // The tag is what the close listener uses to find the filter to remove.
            tag = filter
            // The chip shows the text the view model made for its filter.
            text = filter.text.resolve(chip.context)
        }
        return chip
    }

    private fun computeOffset(view: View): Int {
        // The drawing rect starts in the view's own coordinates and is then shifted into the
        // scroll view's coordinates.
        val rect = Rect().also {
            view.getDrawingRect(it)
        }
        scrollView.offsetDescendantRectToMyCoords(view, rect)
        // Returns the view's distance from the top of the scroll view; for example, a card laid
        // out 240 px below the scroll content top gives 240. The view must be a descendant of the
        // scroll view, or Android throws IllegalArgumentException.
        return rect.top
    }

    /**
     * Creates the app bar color listener, restores its saved scroll offset and attaches it to the scroll view.
     */
    private fun setupAppBarScrollListener() {
        val onColorChanged = { color: Int ->
            swipeToRefreshLayout.setProgressBackgroundColorSchemeColor(color)
        }
        appBarScrollColorListener = AppBarScrollColorListener(
            appBar,
            lazy { computeOffset(listBackgroundCard) },
            startColor = appBarExpandedColor,
            endColor = appBarCollapsedColor,
            loadNextPage = { viewModel.nextPage() }
        )
        // The saved state is consumed, so it is applied only to the first listener built after the
        // view was recreated.
        viewModel.consumeViewState()?.let {
            appBarScrollColorListener?.applyExpanded(it.scrolledBeyondYThreshold)
        }
        // The refresh spinner's background takes the app bar's current colour.
        onColorChanged(if (appBarScrollColorListener?.isExpanded == true) appBarCollapsedColor else appBarExpandedColor)
        // Replaces any earlier listener on the scroll view, so only the newest one receives scroll
        // events.
        scrollView.setOnScrollChangeListener(appBarScrollColorListener)
    }

    /**
     * Places the refresh indicator at the top of the list card and wires the refresh action.
     */
    private fun setupSwipeToRefresh() {
        // Measured after each finished fetch, because the card's position moves as the header and
        // chips change.
        val offset = computeOffset(listBackgroundCard)

        // Start and end offsets are equal, so the spinner appears at the top of the list card
        // rather than travelling down from above it.
        swipeToRefreshLayout.setProgressViewOffset(false, offset, offset)
        swipeToRefreshLayout.setSlingshotDistance(slingshotDistance)
        // Pulling restarts loading through the view model; the spinner is cleared again when a
        // later state reports fetching finished.
        swipeToRefreshLayout.setOnRefreshListener {
            viewModel.restartWithAction(Action.OnRefresh)
        }
        swipeToRefreshLayout.setColorSchemeColors(refreshIndicatorColor)
        swipeToRefreshLayout.invalidate()
    }

    companion object {

        /**
         * Both readers and both builders use this one key, so bundles from either builder can be
         * read by either reader.
         */
        private const val EXTRA_ACCOUNT_STATEMENT_LIST_PARAMS = "extra_account_statement_list_params"

        /**
         * Returns null if the bundle has no list arguments under the key.
         */
        fun getAccountModel(bundle: Bundle): AccountModel? =
            bundle.getParcelable<AccountStatementListArgs>(EXTRA_ACCOUNT_STATEMENT_LIST_PARAMS)?.accountModel

        fun getAccountStatementListArgs(bundle: Bundle): AccountStatementListArgs? =
            bundle.getParcelable(EXTRA_ACCOUNT_STATEMENT_LIST_PARAMS)

        @Deprecated(
            "Deprecated on 15 February 2021." +
                "AccountModel no longer required, use AccountStatementListArgs instead",
            replaceWith = ReplaceWith(
                "getArgs(AccountStatementListArgs {" +
                    "accountModel = args, " +
                    "parcelableProduct: null, " +
                    "additions = null})",
                "com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen.Companion.getArgs",
                "com.galdalor.android.retail.journey.accountstatements.models.AccountStatementListArgs"
            )
        )
        @JvmStatic
        fun getArgs(args: AccountModel): Bundle = getArgs(
            AccountStatementListArgs.AccountStatementListArgsBuilder().apply {
                accountModel = args
            }.build()
        )

        /**
         * Create list screen bundle arguments
         */
        fun getArgs(args: AccountStatementListArgs): Bundle = Bundle().apply {
            // The arguments are stored whole as one parcelable, so getAccountStatementListArgs
            // gives back every field set here.
            putParcelable(EXTRA_ACCOUNT_STATEMENT_LIST_PARAMS, args)
        }
    }
}
