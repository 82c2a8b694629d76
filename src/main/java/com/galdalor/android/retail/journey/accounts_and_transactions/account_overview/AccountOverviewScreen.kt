/*
 * Shows an account's product summary (balance, credit limit, minimum due and due date) in a
 * MotionLayout header above a paged, searchable transaction list. render maps each view model
 * state onto a ViewFlipper (progress, error or content), the list adapter, a modal dialog or the
 * refresh spinner. The header moves between HIDDEN, EXPANDED, COLLAPSED and SEARCH constraint
 * sets, and the transition listener, click handlers and lifecycle callbacks share headerState,
 * previousHeaderState and allowInteraction to pick the next transition. Search text is throttled
 * to 500 ms, and only queries of three or more characters reach the view model. onResume attaches
 * the text watcher, restores search mode and loads; onPause detaches it and records whether search
 * was active.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.account_overview

import com.galdalor.android.retail.journey.accounts_and_transactions.utils.ThrottleTextWatcher
import com.galdalor.android.retail.journey.accounts_and_transactions.utils.OverviewUtils
import com.galdalor.android.identity.RoundedOutlineProvider
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zaldedor.mobile.common.ui.ZaldedorMessageHandler
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.Brand
import com.zaldedor.mobile.transactions.R
import com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryItem
import com.galdalor.android.retail.journey.accounts_and_transactions.utils.HeaderAnimationState
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText
import com.zaldedor.mobile.common.ui.BaseFragment
import com.zaldedor.mobile.common.ui.list.GenericListAdapter
import app.util.text.format.decimalString
import com.galdalor.android.retail.journey.accounts_and_transactions.navigation.TransactionsRouter
import java.math.BigDecimal
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.util.Locale
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.handleSystemNavigationBar
import com.galdalor.android.identity.handleSystemStatusBar
import com.zaldedor.mobile.common.utils.BrandStorage
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.dsl.module
import com.zaldedor.mobile.transactions.databinding.AccountOverviewScreenBinding
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScrollListener
import com.galdalor.android.identity.IconResource
import com.galdalor.deferredresources.DeferredColor
import com.zaldedor.mobile.card_registration.ui.card_info.KeyboardUtils
import com.galdalor.android.identity.isNetworkAvailable

/**
 * Fragment whose binding, state, navigation and view model types come from the BaseFragment
 * generics; the layout resource is passed to the base constructor.
 */
class AccountOverviewScreen :
    BaseFragment<AccountOverviewScreenBinding, AccountOverviewViewModel.State, AccountOverviewViewModel.Navigate, AccountOverviewViewModel>(
        R.layout.account_overview_screen
    ) {

    /**
     * Router handed to OverviewUtils.createBinders, so list item binders can use it.
     */
    private val presenter by inject<TransactionsRouter>()
    /**
     * Brand storage read for the error icons, the brand-specific stub and the full-screen error
     * data.
     */
    private val configuration by inject<BrandStorage>()

    /**
     * False while a header transition is running; click handlers, product summary binding and
     * updateHeaderTransition check it so they don't start a second transition mid-animation.
     */
    private var allowInteraction = true
    /**
     * Assigned in setupTransactionList from initView; onDestroyView reads it, so initView must
     * have run first.
     */
    private lateinit var scrollListener: TransactionsScrollListener
    /**
     * Held so onPause can remove the watcher that onResume added; without removal each resume
     * would stack another watcher.
     */
    private var textWatcher: ThrottleTextWatcher? = null

    /**
     * The fragment's own record of the header state, updated in applyHeaderState and onPause; it
     * can lag behind the MotionLayout's currentState while a transition runs.
     */
    var headerState: HeaderAnimationState = HeaderAnimationState.HIDDEN
    /**
     * State before the last change; chooses the target when the header leaves HIDDEN and the start
     * set in startSearch and stopSearch.
     */
    var previousHeaderState: HeaderAnimationState = HeaderAnimationState.HIDDEN

    /**
     * Created lazily on first use in setupTransactionList.
     */
    private val adapter by lazy { GenericListAdapter(OverviewUtils.createBinders(presenter)) }
    private val keyListener by lazy { SearchKeyListener(this) }

    /**
     * Shown for NoResults when a query was active; the brand is read once, when the fragment
     * instance is created, because this property initializer touches the injected configuration.
     */
    private val searchFailedError = FullScreenErrorView.FullscreenErrorData(
        title = DeferredText.Resource(R.string.transactions_search_failed_title),
        message = DeferredText.Resource(R.string.transactions_search_failed_subtitle),
        errorImage = IconResource.Resource(OverviewUtils.getNoSearchResultsIcon(getBrandConfig().brand)),
        hideRetryButton = false
    )
    /**
     * Shown for NoResults when no query was active.
     */
    private val emptySearchError = FullScreenErrorView.FullscreenErrorData(
        title = DeferredText.Resource(R.string.transactions_empty_title),
        message = DeferredText.Resource(R.string.transactions_empty_subtitle),
        errorImage = IconResource.Resource(OverviewUtils.getNoTransactionsIcon(getBrandConfig().brand)),
        hideRetryButton = false
    )
    /**
     * Retry on the full-screen error view asks the view model to refresh.
     */
    private val retryListener = object : FullScreenErrorView.RetryClickListener {
        override fun onRetry() {
            presenterOrViewModel().refresh()
        }
    }

    /**
     * Locks interaction for the whole header transition and unlocks it, with the new state
     * applied, when the transition completes.
     */
    private val transitionListener = object : TransitionAdapter() {
        // Disables dragging on the header and both search buttons so taps can't start a competing
        // transition.
        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, nextId: Int) {
            binding.headerMotionLayout.isInteractionEnabled = false
            binding.searchBtn.isEnabled = false
            binding.searchClose.isEnabled = false
            allowInteraction = false
        }

        // Re-applies the lock on every progress update, so the lock holds even for progress
        // changes that start without onTransitionStarted.
        override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            allowInteraction = false
            binding.headerMotionLayout.isInteractionEnabled = false
        }

        // Order matters: the search box and swipe refresh are updated while headerState still
        // holds the old value, and only then does applyHeaderState store the new one.
        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            val newState = currentId.toHeaderAnimationState()
            updateSearchBoxState(newState)
            when (newState) {
                HeaderAnimationState.COLLAPSED -> {
                    binding.swipeRefresh.isEnabled = false
                }

                else -> {
                    // Because headerState is still the old value here, isHeaderExpanded sees a
                    // mismatch and uses the new layout state; e.g. COLLAPSED to EXPANDED with the
                    // list at the top enables refresh.
                    binding.swipeRefresh.isEnabled = isHeaderExpanded()
                }
            }
            applyHeaderState(newState)
            allowInteraction = true
            binding.headerMotionLayout.isInteractionEnabled = true
            binding.searchBtn.isEnabled = true
            binding.searchClose.isEnabled = true
        }
    }

    /**
     * Only Content touches the list; the other states switch the flipper, toggle the refresh
     * spinner or show a dialog.
     */
    override fun render(viewState: AccountOverviewViewModel.State, activity: Context) {
        when (viewState) {
            is AccountOverviewViewModel.State.Content -> {
                binding.viewFlipper.displayedChild = CONSTANT_CONTENT
                val data = viewState.accountOverviewData
                // Skipped during a transition because bindProductSummary may itself start the
                // hidden-to-visible header transition.
                if (allowInteraction) {
                    bindProductSummary(data.arrangement)
                }
                when (val state = data.listState) {
                    is AccountOverviewViewModel.ListState.Loaded -> {
                        // Attempt to scroll to the top if no search has been performed
                        if (presenterOrViewModel().page <= 1 && !state.hasError) {
                            binding.transactionsRecyclerView.scrollToPosition(0)
                        }
                        // Submitted after the scroll request so a first page replaces the list
                        // from the top.
                        adapter.submitList(state.list)
                    }
                    is AccountOverviewViewModel.ListState.MainError -> {
                        // Retryable error: the flipper shows the error view but the header keeps
                        // its state.
                        showError(true)
                    }
                    is AccountOverviewViewModel.ListState.NotRequested -> {
                        // First render with no list yet triggers a reset search using the current
                        // query, which is empty below three characters.
                        presenterOrViewModel().search(reset = true, query = currentQuery())
                    }
                    is AccountOverviewViewModel.ListState.NoResults -> {
                        // The hasQuery flag chooses between the failed-search and no-transactions
                        // messages.
                        binding.viewFlipper.displayedChild = CONSTANT_ERROR
                        if (state.hasQuery) {
                            showFailureState()
                        } else {
                            showEmptyState()
                        }
                    }
                }
            }
            is AccountOverviewViewModel.State.HideListProgress -> setRefreshing(false)
            is AccountOverviewViewModel.State.ShowListProgress -> setRefreshing(true)
            is AccountOverviewViewModel.State.Working -> showLoading()
            is AccountOverviewViewModel.State.Error -> {
                // Non-unauthorized errors leave the content visible; unauthorized ones show the
                // non-retryable error, which also hides the header.
                if (!viewState.isUnauthorized) {
                    binding.viewFlipper.displayedChild = CONSTANT_CONTENT
                } else {
                    showError()
                }
            }
            is AccountOverviewViewModel.State.ShowListModalError -> {
                // The dialog text depends on current network availability; both variants offer
                // reload and cancel.
                if (requireContext().isNetworkAvailable()) {
                    showErrorMessage(
                        getString(R.string.shared_loading_failed_title),
                        getString(R.string.shared_loading_failed_subtitle)
                    )
                } else {
                    showErrorMessage(
                        getString(R.string.no_internet_title),
                        getString(R.string.no_internet_subtitle)
                    )
                }
            }
            is AccountOverviewViewModel.State.Idle -> Unit
        }
    }

    /**
     * If the search box already holds text at view setup, the header is put in SEARCH with
     * EXPANDED as its previous state so the later onResume keeps search mode.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val text = binding.searchBox.text
        if (text.isNotEmpty()) {
            previousHeaderState = HeaderAnimationState.EXPANDED
            headerState = HeaderAnimationState.SEARCH
        }

        // Removed again in onDestroyView.
        binding.headerMotionLayout.addTransitionListener(transitionListener)
        binding.headerMotionLayout.handleSystemStatusBar {
            applyTopInset()
        }
        binding.swipeRefresh.handleSystemNavigationBar {
            applyBottomMargin()
            applyBottomPadding()
        }
        // The stub view is inflated only for these two brands.
        if (getBrandConfig().brand == Brand.TARJETA_YOU || getBrandConfig().brand == Brand.CARTA_YOU) {
            binding.stub.inflate()
        }
        val backgroundColor = DeferredColor.Attribute(android.R.attr.colorBackground)
        binding.statusBarContainer.handleSystemBars {
            statusBar {
                color(backgroundColor)
            }
        }
        binding.searchBtn.setOnClickListener { onSearchClicked() }
        binding.searchBox.setOnKeyListener(keyListener)
        binding.searchClear.setOnClickListener { onClearClicked() }
        binding.searchClose.setOnClickListener { onHeaderClicked() }
        // Also creates and registers scrollListener, which onDestroyView depends on.
        binding.transactionsRecyclerView.setupTransactionList()

        binding.swipeRefresh.apply {
            setColorSchemeColors(DeferredColor.Attribute(R.attr.colorPrimary).resolve(context))
            // Pull-to-refresh runs a search in search mode with at least three characters, and a
            // reset load otherwise.
            setOnRefreshListener { onSearchSubmitted() }
            setProgressViewOffset(
                false,
                DeferredDimension.Attribute(R.attr.sizerSmall).resolveAsOffset(context),
                progressViewEndOffset
            )
        }
        binding.errorView.setRetryClickListener(retryListener)
    }

    /**
     * Removes the listeners registered in initView and setupTransactionList.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.transactionsRecyclerView.removeOnScrollListener(scrollListener)
        binding.headerMotionLayout.removeTransitionListener(transitionListener)
    }

    override fun onPause() {
        super.onPause()
        // Detaching here pairs with addDebouncedWatcher in onResume, so exactly one watcher is
        // attached while resumed.
        textWatcher?.let {
            binding.searchBox.removeTextChangedListener(it)
        }
        textWatcher = null
        // Snapshots the real header state so onResume can rebuild the same transition.
        headerState = binding.headerMotionLayout.currentState.toHeaderAnimationState()
        // The view model keeps the search flag, so onResume can restore search mode.
        presenterOrViewModel().setSearching(headerState == HeaderAnimationState.SEARCH)
    }

    /**
     * Order: the watcher is attached before search mode is restored, the header is placed without
     * animation, the search box is enabled or disabled to match, then data loads.
     */
    override fun onResume() {
        super.onResume()
        addDebouncedWatcher()

        if (presenterOrViewModel().isSearching) {
            startSearch()
            updateClearButton(binding.searchBox.text.toString())
        }
        updateHeaderTransition()
        updateSearchBoxState(headerState)
        presenterOrViewModel().load()
    }

    /**
     * This screen handles no navigation events.
     */
    override fun handleNavigation(navigation: AccountOverviewViewModel.Navigate) {
    }

    /**
     * Koin module that supplies the view model, resolving both use cases from the container.
     */
    override fun createKoinModules() = listOf(
        module {
            viewModel {
                AccountOverviewViewModel(
                    useCase = get(),
                    transactionsUseCase = get()
                )
            }
        }
    )

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AccountOverviewScreenBinding.inflate(inflater, container, false)

    override fun createViewModel() = getViewModel<AccountOverviewViewModel>()

    /**
     * Returns the view model from BaseFragment; every call to the view model goes through here.
     */
    private fun presenterOrViewModel() = viewModel

    /**
     * onTextChanged shows or hides the clear button on each change, while afterTextChanged runs
     * search only after the 500 ms throttle; the watcher works in the view lifecycle's coroutine
     * scope.
     */
    private fun addDebouncedWatcher() {
        val watcher = ThrottleTextWatcher(
            lifecycleCoroutineScope = viewLifecycleOwner.lifecycleScope,
            onTextChanged = ::updateClearButton,
            afterTextChanged = ::search,
            throttleDelay = 500
        )
        binding.searchBox.addTextChangedListener(watcher)
        textWatcher = watcher
    }

    private fun setRefreshing(isRefreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = isRefreshing
    }

    /**
     * Sets up the adapter, the rounded outline, the item spacing and the paging scroll listener.
     */
    private fun RecyclerView.setupTransactionList() {
        adapter = this@AccountOverviewScreen.adapter
        val marginSides = DeferredDimension.Attribute(R.attr.sizerSmall).resolveAsOffset(context)
        val paddingBottom = DeferredDimension.Resource(R.dimen.transactionListFooterHeight).resolveAsOffset(context)
        val cornerRadius = DeferredDimension.Attribute(R.attr.brandCardRounding).resolveAsSize(context)
        // Rounded outline inset by the side margin at the top and by the footer height at the
        // bottom.
        outlineProvider = RoundedOutlineProvider(
            top = marginSides,
            bottom = paddingBottom,
            radius = cornerRadius.toFloat()
        )
        // No item animator, so list updates appear without item animations.
        itemAnimator = null
        addItemDecoration(TransactionItemDecoration(marginSides))
        scrollListener = object :
            TransactionsScrollListener() {
            // Blocks a page request while one is loading, during refresh, or after the last page,
            // so scrolling can't request the same page twice.
            override fun hasMoreItems(): Boolean =
                !viewModel.isLoadingMore && !viewModel.isRefreshing && !viewModel.isLastPage

            // Pull-to-refresh is allowed only when the header is open and the list is at the top.
            override fun updateScrollState() {
                binding.swipeRefresh.isEnabled = isHeaderExpanded()
            }

            // Appends the next page: no reset, same query rule as the first search.
            override fun loadMore() {
                presenterOrViewModel().search(query = currentQuery())
            }
        }.also { addOnScrollListener(it) }
    }

    /**
     * Both branches require the list scrolled to the top. If the layout's state differs from
     * headerState (mid-update), the layout's state decides; otherwise headerState does. Example:
     * headerState SEARCH, layout SEARCH, list at top returns true; list scrolled returns false.
     */
    private fun isHeaderExpanded(): Boolean {
        val state = binding.headerMotionLayout.currentState.toHeaderAnimationState()
        return if (state != headerState && binding.transactionsRecyclerView.isScrolledToTop()) {
            state == HeaderAnimationState.EXPANDED || state == HeaderAnimationState.SEARCH
        } else {
            binding.transactionsRecyclerView.isScrolledToTop() &&
                (
                    headerState == HeaderAnimationState.EXPANDED ||
                        headerState == HeaderAnimationState.SEARCH
                    )
        }
    }

    /**
     * Non-retryable errors also animate the header from its current set to hidden; a HIDDEN header
     * gets no transition.
     */
    private fun showError(retryable: Boolean = false) {
        binding.viewFlipper.displayedChild = CONSTANT_ERROR
        if (!retryable) {
            val transition = when (headerState) {
                HeaderAnimationState.EXPANDED -> R.id.accountHeaderExpanded
                HeaderAnimationState.SEARCH -> R.id.accountHeaderSearchOn
                HeaderAnimationState.COLLAPSED -> R.id.accountHeaderCollapsed
                else -> null
            }
            transition?.let {
                binding.headerMotionLayout.setTransition(it, R.id.accountHeaderHidden)
                binding.headerMotionLayout.transitionToEnd()
            }
        }
        binding.swipeRefresh.isRefreshing = false
        // The error view's content comes from the brand config, not from searchFailedError or
        // emptySearchError.
        binding.errorView.bindError(FullScreenErrorView.createErrorData(requireContext(), getBrandConfig()))
    }

    private fun showLoading() {
        binding.viewFlipper.displayedChild = CONSTANT_PROGRESS
    }

    /**
     * Reload refreshes the view model; cancel clears its list error.
     */
    private fun showErrorMessage(title: String, subtitle: String) {
        ZaldedorMessageHandler.showDialog(
            view = binding.root,
            title = title,
            message = subtitle,
            acceptButton = getString(R.string.shared_label_reload),
            declineButton = getString(R.string.shared_label_cancel),
            acceptButtonListener = { presenterOrViewModel().refresh() },
            declineButtonListener = { presenterOrViewModel().clearListError() }
        )
    }

    private fun updateClearButton(searchQuery: String) {
        binding.searchClear.isVisible = searchQuery.isNotEmpty()
    }

    private fun showFailureState() {
        binding.errorView.bindError(searchFailedError)
    }

    private fun showEmptyState() {
        binding.errorView.bindError(emptySearchError)
    }

    /**
     * Ignored while a header transition is running.
     */
    private fun onSearchClicked() {
        if (allowInteraction) {
            startSearch()
        }
    }

    /**
     * Starts from hidden only when the header was shown in search state straight from hidden;
     * otherwise it re-reads the layout and starts from expanded if EXPANDED, else collapsed.
     * Progress is reset to 0 before animating toward search-on.
     */
    private fun startSearch() {
        val transitionId =
            if (headerState == HeaderAnimationState.SEARCH && previousHeaderState == HeaderAnimationState.HIDDEN) {
                R.id.accountHeaderHidden
            } else {
                headerState = binding.headerMotionLayout.currentState.toHeaderAnimationState()
                if (headerState == HeaderAnimationState.EXPANDED) {
                    R.id.accountHeaderExpanded
                } else {
                    R.id.accountHeaderCollapsed
                }
            }
        binding.headerMotionLayout.setTransition(transitionId, R.id.accountHeaderSearchOn)
        binding.headerMotionLayout.setProgress(0f)
        binding.headerMotionLayout.transitionToEnd()
    }

    private fun onHeaderClicked() {
        if (allowInteraction) {
            stopSearch()
        }
    }

    /**
     * Back key while in SEARCH leaves search and consumes the event; any other key, or back
     * outside search, passes through.
     */
    inner class SearchKeyListener(private val screen: AccountOverviewScreen) : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            return if (keyCode == KeyEvent.KEYCODE_BACK && screen.headerState == HeaderAnimationState.SEARCH) {
                screen.stopSearch()
                true
            } else {
                false
            }
        }
    }

    /**
     * The text watcher then receives empty text, which search turns into clearSearch.
     */
    private fun clearSearchText() {
        binding.searchBox.setText(null)
        binding.searchClear.isVisible = false
    }

    private fun onClearClicked() {
        clearSearchText()
    }

    /**
     * Chooses the return state from isHeaderExpanded before clearing the text, then runs the
     * start-to-search transition backwards from progress 1.
     */
    private fun stopSearch() {
        previousHeaderState =
            if (isHeaderExpanded()) HeaderAnimationState.EXPANDED else HeaderAnimationState.COLLAPSED
        binding.searchBox.setText("")

        val transitionId = when (previousHeaderState) {
            HeaderAnimationState.EXPANDED -> R.id.accountHeaderExpanded
            else -> R.id.accountHeaderCollapsed
        }
        binding.headerMotionLayout.setTransition(transitionId, R.id.accountHeaderSearchOn)
        binding.headerMotionLayout.setProgress(1f)
        binding.headerMotionLayout.transitionToStart()
    }

    /**
     * A null minimum payment counts as zero; the due date is shown only when the minimum due is
     * positive and a date exists, otherwise "-". Null balance, credit limit and currency become
     * empty strings before decimalString.
     */
    private fun bindProductSummary(summary: ProductSummaryItem) {
        val minimumDue = summary.minimumPayment ?: BigDecimal.ZERO
        val dueDate =
            if (minimumDue > BigDecimal.ZERO && summary.minimumPaymentDueDate != null) {
                val dateFormat =
                    DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.SHORT, null, IsoChronology.INSTANCE, Locale.getDefault())
                summary.minimumPaymentDueDate?.format(DateTimeFormatter.ofPattern(dateFormat)) ?: "-"
            } else {
                "-"
            }
        binding.balanceText.text = (summary.bookedBalance?.toString() ?: "").decimalString(summary.currency ?: "", false)
        // Mirrors the balance into a second view.
        binding.balanceCopy.text = binding.balanceText.text
        binding.creditLimitText.text = String.format(
            Locale.getDefault(),
            getString(R.string.transactions_product_summary_total_credit_limit),
            (summary.creditLimit?.toString() ?: "").decimalString(summary.currency ?: "", false)
        )
        binding.minimumDueText.text = String.format(
            Locale.getDefault(),
            getString(R.string.transactions_product_summary_minimum_amount_due),
            minimumDue.toString().decimalString(summary.currency ?: "", false)
        )
        binding.dueDateText.text = String.format(
            Locale.getDefault(),
            getString(R.string.transactions_product_summary_due_date),
            dueDate
        )

        // A hidden header is revealed once data binds, returning to its previous state or to
        // expanded by default.
        if (headerState == HeaderAnimationState.HIDDEN) {
            val transition = when (previousHeaderState) {
                HeaderAnimationState.EXPANDED -> R.id.accountHeaderExpanded
                HeaderAnimationState.SEARCH -> R.id.accountHeaderSearchOn
                HeaderAnimationState.COLLAPSED -> R.id.accountHeaderCollapsed
                else -> R.id.accountHeaderExpanded
            }
            binding.headerMotionLayout.setTransition(R.id.accountHeaderHidden, transition)
            binding.headerMotionLayout.transitionToEnd()
        }
    }

    /**
     * Example: in SEARCH, "ab" triggers a reset load, "abc" searches for "abc"; outside SEARCH
     * every refresh is a reset load.
     */
    private fun onSearchSubmitted() {
        val currentQuery = binding.searchBox.text.toString()
        if (headerState == HeaderAnimationState.SEARCH && currentQuery.length >= 3) {
            search(currentQuery)
        } else {
            presenterOrViewModel().load(reset = true)
        }
    }

    /**
     * Places the header without animation; text in the box or the view model's search flag forces
     * SEARCH first. Example: COLLAPSED sets expanded-to-collapsed at progress 1, so the layout
     * shows collapsed and can be dragged open.
     */
    private fun updateHeaderTransition() {
        if (allowInteraction) {
            if (binding.searchBox.text.isNotEmpty() || presenterOrViewModel().isSearching) {
                headerState = HeaderAnimationState.SEARCH
            }

            val (startTransition, endTransition, progress) = when (headerState) {
                HeaderAnimationState.EXPANDED -> {
                    Triple(R.id.accountHeaderExpanded, R.id.accountHeaderCollapsed, 0f)
                }

                HeaderAnimationState.SEARCH -> {
                    Triple(R.id.accountHeaderExpanded, R.id.accountHeaderSearchOn, 1f)
                }

                HeaderAnimationState.COLLAPSED -> {
                    Triple(R.id.accountHeaderExpanded, R.id.accountHeaderCollapsed, 1f)
                }

                HeaderAnimationState.HIDDEN -> {
                    Triple(R.id.accountHeaderHidden, R.id.accountHeaderExpanded, 0f)
                }
            }

            binding.headerMotionLayout.setTransition(startTransition, endTransition)
            binding.headerMotionLayout.setProgress(progress)
        }
    }

    /**
     * The parameter shadows the field, so this acts on the state passed in, which may be newer
     * than headerState.
     */
    private fun updateSearchBoxState(headerState: HeaderAnimationState) {
        when (headerState) {
            HeaderAnimationState.SEARCH -> {
                // Search mode: search button hidden, box editable and focused, close button shown.
                KeyboardUtils.setVisible(binding.searchBtn, false)
                binding.searchBox.apply {
                    isEnabled = true
                    inputType = InputType.TYPE_CLASS_TEXT
                    isFocusable = true
                    isFocusableInTouchMode = true
                }
                KeyboardUtils.setVisible(binding.searchClose, true)
                binding.searchBox.requestFocus()
            }
            else -> {
                // Outside search the box is made non-editable; the search button shows only when
                // the header is visible.
                if (headerState == HeaderAnimationState.HIDDEN) {
                    KeyboardUtils.setVisible(binding.searchBtn, false)
                } else {
                    KeyboardUtils.setVisible(binding.searchBtn, true)
                }
                binding.searchBox.apply {
                    isEnabled = false
                    inputType = InputType.TYPE_NULL
                    isFocusable = false
                    isFocusableInTouchMode = false
                }
                KeyboardUtils.setVisible(binding.searchClose, false)
            }
        }
    }

    /**
     * Entering SEARCH on a transition that doesn't start and end at search-on disables dragging,
     * shows the keyboard and returns early. Leaving COLLAPSED or EXPANDED just re-enables; leaving
     * SEARCH or HIDDEN resets the expanded-to-collapsed transition at 0 for EXPANDED, else 1.
     */
    private fun applyHeaderState(newState: HeaderAnimationState) {
        previousHeaderState = headerState
        headerState = newState
        if (headerState == HeaderAnimationState.SEARCH) {
            if (binding.headerMotionLayout.startState != R.id.accountHeaderSearchOn ||
                binding.headerMotionLayout.endState != R.id.accountHeaderSearchOn
            ) {
                setTransitionEnabled(false)
                KeyboardUtils.showKeyboard(binding.searchBox)
                return
            }
        }
        if (previousHeaderState != HeaderAnimationState.SEARCH && previousHeaderState != HeaderAnimationState.HIDDEN) {
            setTransitionEnabled(true)
        } else {
            binding.headerMotionLayout
                .setTransition(R.id.accountHeaderExpanded, R.id.accountHeaderCollapsed)
            binding.headerMotionLayout.progress = if (headerState == HeaderAnimationState.EXPANDED) {
                0f
            } else {
                1f
            }
            setTransitionEnabled(true)
        }
    }

    /**
     * Acts only on the first defined transition, and does nothing to it when there are none.
     */
    private fun setTransitionEnabled(enable: Boolean) {
        binding.headerMotionLayout.definedTransitions?.get(0)?.setEnable(enable)
        binding.headerMotionLayout.isInteractionEnabled = enable
    }

    /**
     * Three or more characters run a search, passing true, false and the query; shorter text
     * clears the search in the view model.
     */
    private fun search(query: String) {
        if (query.length >= 3) {
            presenterOrViewModel().search(true, false, query)
        } else {
            presenterOrViewModel().clearSearch()
        }
    }

    /**
     * Any id other than these three, including the expanded set, maps to EXPANDED.
     */
    private fun Int.toHeaderAnimationState(): HeaderAnimationState =
        when (this) {
            R.id.accountHeaderHidden -> HeaderAnimationState.HIDDEN
            R.id.accountHeaderCollapsed -> HeaderAnimationState.COLLAPSED
            R.id.accountHeaderSearchOn -> HeaderAnimationState.SEARCH
            else -> HeaderAnimationState.EXPANDED
        }

    /**
     * Example: "ab" gives "", "abc" gives "abc".
     */
    private fun currentQuery() = binding.searchBox.text.toString().takeIf { it.length >= 3 } ?: ""

    private fun getBrandConfig() = configuration

    /**
     * Child indices of the ViewFlipper; they must match the child order in the layout.
     */
    companion object {
        private const val CONSTANT_PROGRESS = 0
        private const val CONSTANT_ERROR = 1
        private const val CONSTANT_CONTENT = 2
    }
}
