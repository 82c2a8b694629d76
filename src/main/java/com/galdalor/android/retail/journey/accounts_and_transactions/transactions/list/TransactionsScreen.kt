/*
 * Shows one account's transactions as a fragment. It reads its args from the arguments bundle,
 * resolves configuration, view model and navigators from Koin under the journey qualifier, and
 * gathers its views into a TransactionsListLayout in onViewCreated. The view model drives the
 * screen: uiState is collected while started and drawn by renderState, which passes events to
 * RefreshStateEventHandler and shows section errors as snackbars, while the accountUsage and
 * isFavorite LiveData update the banner card and the favourite menu item. The app bar's offset
 * listener keeps the last two offsets on the fragment, so a recreated view can restore the
 * collapsed or expanded toolbar and decide whether to reload. A Custom Tabs service is bound in
 * onCreate so that the external-account alert's link opens in a prepared session.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.annotation.VisibleForTesting
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.design.button.ButtonGroup
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.design.inlinealert.InlineAlert
import com.galdalor.android.identity.AccountDetailsState
import com.galdalor.android.identity.AccountIdResolver
import com.galdalor.android.identity.AccountUsageCardBuilder
import com.galdalor.android.identity.AccountUsageRepresentation
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration
import com.galdalor.android.identity.AccountsTileStateDefinition
import com.galdalor.android.identity.FragmentTrackerKt
import com.galdalor.android.identity.PayloadSerializer
import com.galdalor.android.identity.TransactionsScreenArgs
import com.galdalor.android.identity.BaseJourneyFragment
import com.galdalor.android.identity.DebouncedClickListeners
import com.galdalor.android.identity.DisableRefreshAction
import com.galdalor.android.identity.GradientBackgroundFactory
import com.galdalor.android.identity.Navigator7
import com.galdalor.android.identity.SectionHeaderItem
import com.galdalor.android.identity.DateHeaderItemDecorator
import com.galdalor.android.identity.ModelItemCallback2
import com.galdalor.android.identity.LoadMoreState
import com.galdalor.android.identity.SnackbarHelper2
import com.galdalor.android.identity.journeyInstanceQualifier
import com.galdalor.android.identity.ParcelableMarker2
import com.galdalor.android.identity.TransactionsNavigator3
import com.galdalor.android.identity.QuickActionButtonConfiguration
import com.galdalor.android.identity.QuickActionHandler
import com.galdalor.android.identity.QuickActionRunner
import com.galdalor.android.identity.ResultListener3
import com.galdalor.android.identity.RefreshStateEventHandler
import com.galdalor.android.identity.SummaryStackAccessibilityDelegate
import com.galdalor.android.identity.SummaryStackFocusDelegate
import com.galdalor.android.identity.SummaryStackItem
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.DeferredTextUtils
import com.galdalor.android.identity.TransactionItemEvent
import com.galdalor.android.identity.EventCallback2
import com.galdalor.android.identity.CoroutineFlowFactory
import com.galdalor.android.identity.TransactionItem
import com.galdalor.android.identity.TransactionsAdapterInitializer
import com.galdalor.android.identity.ViewBinderAdapter
import com.galdalor.android.identity.SealedBase6
import com.galdalor.android.identity.TransactionsListLayout
import com.galdalor.android.identity.TransactionsSectionUiState
import com.galdalor.android.identity.TransactionsUiState
import com.galdalor.android.identity.TransactionsViewModel
import com.galdalor.android.identity.StateListener
import com.galdalor.android.identity.ViewButtonExpansionConfiguration
import com.galdalor.android.identity.ViewQuickActionButtonConfiguration
import com.galdalor.android.identity.ViewQuickActionButtonsContainer
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.android.retail.journey.accountstatements.common.list.NestedScrollViewEndlessScrollListener
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.helpers.LoadMoreStatus
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.quick_actions.QuickActionItemsBottomSheetFragment
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import kotlin.math.abs
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment that inflates the transactions list layout. Its companion's static accessors let
 * handler classes reach its private view model, configuration and layout helpers.
 */
class TransactionsScreen : BaseJourneyFragment(R.layout.accounts_transactions_journey_transactions_list_screen) {

    /**
     * Backing field for the screen's views. It is null whenever the fragment has no view, and only
     * onViewCreated sets it.
     */
    private var _viewContainer: TransactionsListLayout? = null

    /**
     * Kept in a field so that onDestroyView can remove exactly the listener instance that was
     * added to the app bar.
     */
    @VisibleForTesting
    var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * True once the app bar has scrolled by at least its full scroll range. It picks the toolbar
     * colour and elevation, and a toolbar restored as collapsed skips the full reload in
     * onViewCreated.
     */
    private var toolbarCollapsed: Boolean = false
    /**
     * The last two app bar offsets. Each offset change shifts the older one into here. Both fields
     * live on the fragment, not the view, so they outlast a destroyed view and let onViewCreated
     * tell whether the bar was collapsing or expanding. For example, -120 followed by -200 reads
     * as collapsing.
     */
    private var secondToLastVerticalOffset: Int = 0
    private var lastVerticalOffset: Int = 0
    /**
     * Created anew for each view. Its enabled flag goes off when the completed section reaches
     * EndOfList, and renderState calls onLoadFinished on it after every state.
     */
    private var transactionsListScrollListener: NestedScrollViewEndlessScrollListener? = null
    /**
     * Set by customTabsConnection when the service connects and cleared on disconnect and in
     * onDestroyView. openHelpLink builds its intent on the session even while the session is still
     * null.
     */
    private var customTabsClient: CustomTabsClient? = null
    private var customTabsSession: CustomTabsSession? = null
    /**
     * The result observer currently on the transactions back stack entry. It is held so that a
     * later tap can remove it before adding its own.
     */
    private var quickActionObserver: LifecycleEventObserver? = null

    /**
     * Parsed once from the arguments under EXTRA_TRANSACTIONS_ARGS. requireNotNull throws when the
     * bundle lacks that key, which is why createArguments builds it with the same key.
     */
    private val screenArgs: TransactionsScreenArgs by lazy {
        requireNotNull(requireArguments().getParcelable<TransactionsScreenArgs>(EXTRA_TRANSACTIONS_ARGS))
    }

    /**
     * Used by search when no product is loaded yet, and as the id passed to toggleFavorite.
     */
    private val accountId: String by lazy { screenArgs.accountId }

    /**
     * Resolved without a qualifier. With LazyThreadSafetyMode.NONE, this and the fields below take
     * no lock, so their first read must not race between threads.
     */
    private val journeyConfig: AccountDetailsState by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * The journey instance id itself is the Koin qualifier for the dependencies below, so they
     * resolve per journey instance.
     */
    private val loanMapper: AccountDetailsState by lazy { journeyConfig }
    /**
     * Supplies most texts, icons, colours and feature flags on the screen, looked up with
     * loanMapper as qualifier.
     */
    private val uiConfig: AccountsAndTransactionsConfiguration by inject(qualifier = loanMapper, mode = LazyThreadSafetyMode.NONE)
    /**
     * Fragment-scoped Koin view model created with screenArgs as its parameter. The loanMapper
     * qualifier selects this journey's definition.
     */
    private val viewModel: TransactionsViewModel by viewModel(qualifier = loanMapper) { parametersOf(screenArgs) }
    /**
     * Built on first use from uiConfig. decorate returns SealedBase6 items that may include
     * SectionHeaderItem entries next to the events, and unwrapItems unpacks them for the adapters.
     */
    private val itemMapper: DateHeaderItemDecorator by lazy { DateHeaderItemDecorator(uiConfig) }
    /**
     * Builds the error snackbars in renderState, each with a retry button or none.
     */
    private val messageDisplayer: SnackbarHelper2 by inject(qualifier = loanMapper, mode = LazyThreadSafetyMode.NONE)

    /**
     * Each navigator below gets the NavController as a parameter. findNavController runs inside
     * that parameter lambda on first access, so each navigator must first be read while the
     * fragment sits in a navigation host.
     */
    private val searchNavigator: StateListener by inject(
        qualifier = journeyInstanceQualifier(loanMapper),
        mode = LazyThreadSafetyMode.NONE,
    ) { parametersOf(findNavController()) }
    private val productNavigator: TransactionsNavigator3 by inject(
        qualifier = journeyInstanceQualifier(loanMapper),
        mode = LazyThreadSafetyMode.NONE,
    ) { parametersOf(findNavController()) }
    private val quickActionsNavigator: ResultListener3 by inject(
        qualifier = journeyInstanceQualifier(loanMapper),
        mode = LazyThreadSafetyMode.NONE,
    ) { parametersOf(findNavController()) }
    private val accountsNavigator: AccountsTileStateDefinition by inject(
        qualifier = journeyInstanceQualifier(loanMapper),
        mode = LazyThreadSafetyMode.NONE,
    ) { parametersOf(findNavController()) }
    private val paymentsNavigator: EventCallback2 by inject(
        qualifier = journeyInstanceQualifier(loanMapper),
        mode = LazyThreadSafetyMode.NONE,
    ) { parametersOf(findNavController()) }
    /**
     * Handles the up button on both the main toolbar and the full-screen shimmer toolbar.
     */
    private val helpNavigator: Navigator7 by inject(
        qualifier = journeyInstanceQualifier(loanMapper),
        mode = LazyThreadSafetyMode.NONE,
    ) { parametersOf(findNavController()) }

    /**
     * A separate lazy lookup from paymentsNavigator, even though both resolve EventCallback2 with
     * the same qualifier and parameters. paymentsNavigatorOf returns this one.
     */
    private val transactionEventHandler: EventCallback2 by inject(
        qualifier = journeyInstanceQualifier(loanMapper),
        mode = LazyThreadSafetyMode.NONE,
    ) { parametersOf(findNavController()) }

    // The rows' icon loader, handed to the rows through pageTrackerOf.
    private val transactionIconResolver: CoroutineFlowFactory by inject(
        qualifier = journeyInstanceQualifier(loanMapper),
        mode = LazyThreadSafetyMode.NONE,
    )

    /**
     * Optional: getOrNull yields null when no PayloadSerializer is registered, and onStart then
     * skips screen tracking entirely.
     */
    private val analyticsReporter: PayloadSerializer? by lazy {
        getKoin().getOrNull<PayloadSerializer>()
    }

    /**
     * The completed and pending lists get two adapter instances from the same initializer, so each
     * section keeps its own submitted list.
     */
    private val completedTransactionsAdapter: ViewBinderAdapter by lazy {
        TransactionsAdapterInitializer(this).invoke()
    }
    private val pendingTransactionsAdapter: ViewBinderAdapter by lazy {
        TransactionsAdapterInitializer(this).invoke()
    }

    /**
     * On connect it stores the client, warms up the browser and opens a session tied to
     * customTabsCallback. A disconnect drops both, so later help links launch without a session.
     */
    private val customTabsConnection: CustomTabsServiceConnection =
        object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                customTabsClient = client
                client.warmup(0L)
                customTabsSession = client.newSession(customTabsCallback)
            }

            override fun onServiceDisconnected(name: ComponentName) {
                customTabsClient = null
                customTabsSession = null
            }
        }
    /**
     * Declared after the connection but read only when the service connects, by which time it is
     * initialised. It overrides nothing, so session callbacks are ignored.
     */
    private val customTabsCallback: CustomTabsCallback = object : CustomTabsCallback() {}

    /**
     * Non-null view of _viewContainer. Reading it before onViewCreated or after onDestroyView
     * throws a NullPointerException.
     */
    @VisibleForTesting
    internal val viewContainer: TransactionsListLayout
        get() = _viewContainer!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding starts as early as onCreate, so the session can be ready before the user reaches
        // the alert link. It is skipped when a client is already connected.
        bindCustomTabsService()
    }

    /**
     * Undoes what onViewCreated attached: listeners and adapters are detached before the container
     * is dropped. The offsets and toolbarCollapsed stay on the fragment for the next view.
     */
    override fun onDestroyView() {
        BBLogger.debug(TAG, "onDestroyView")
        // Must run while viewContainer is still set, that is, before _viewContainer is cleared
        // below.
        viewContainer.appBar.removeOnOffsetChangedListener(offsetChangedListener)
        offsetChangedListener = null
        transactionsListScrollListener = null
        // The cast selects the setOnScrollChangeListener overload that takes NestedScrollView's
        // listener type.
        viewContainer.nestedScrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        // Clears the recycler views' references to the lazy adapters. The same adapter instances
        // are attached again to the next view.
        viewContainer.recyclerViewPending.adapter = null
        viewContainer.recyclerViewCompleted.adapter = null
        _viewContainer = null
        // Unbinds only when a client has connected. While customTabsClient is null, no unbind
        // happens here.
        if (customTabsClient != null) {
            requireContext().unbindService(customTabsConnection)
        }

        customTabsClient = null
        customTabsSession = null
        super.onDestroyView()
    }

    override fun onPause() {
        BBLogger.debug(TAG, "onPause")
        viewContainer.reminderAlerter.dismiss()
        super.onPause()
    }

    /**
     * Tracks the screen on every start, but only when a PayloadSerializer is registered. The
     * account id goes along only when the view model's screen state already holds a product;
     * otherwise null is passed.
     */
    override fun onStart() {
        super.onStart()
        // Copied to a local because a delegated property cannot be smart-cast to non-null.
        val reporter = analyticsReporter
        if (reporter != null) {
            val screenName = uiConfig.observabilityConfiguration.transactionsObservabilityConfiguration.listScreenName
            val journeyName = uiConfig.observabilityConfiguration.journeyName
            val product = viewModel.screenState.product
            FragmentTrackerKt.trackScreenDetails(
                this,
                reporter,
                journeyName,
                screenName,
                if (product != null) AccountIdResolver.idOf(product) else null,
            )
        }
    }

    /**
     * Order matters here. The container must exist before anything reads viewContainer. The
     * adapters are attached before uiState collection starts. The collapse state is restored from
     * the saved offsets before deciding whether to reload.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BBLogger.debug(TAG, "onViewCreated")
        // Every view is looked up once. A missing id throws here through !! rather than later
        // during rendering. tryAgain is bound to disableRefresh of a DisableRefreshAction made for
        // this screen.
        _viewContainer =
            TransactionsListLayout(
                appBar = view.findViewById(R.id.accountsAndTransactionsJourney_transactionsScreen_appBarLayout)!!,
                headerView = view.findViewById(R.id.transactionsJourney_transactionsScreen_headerView)!!,
                contentView = view.findViewById(R.id.transactionsJourney_transactionsScreen_contentRoot)!!,
                toolbar = view.findViewById<MaterialToolbar>(R.id.transactionsJourney_transactionsScreen_toolbar)!!,
                summaryStackView = view.findViewById(R.id.transactionsJourney_summaryStackView)!!,
                stateView = view.findViewById(R.id.accountsAndTransactionsJourney_transactionsScreen_stateView)!!,
                footerLoadingView =
                    view.findViewById(R.id.accounts_transactions_journey_transactions_screen_footer_end)!!,
                completedListHeader =
                    view.findViewById(R.id.accountsAndTransactionsJourney_transactionsScreen_completedListViewHeader)!!,
                pendingListHeader =
                    view.findViewById(R.id.accountsAndTransactionsJourney_transactionsScreen_pendingListViewHeader)!!,
                nestedScrollView =
                    view.findViewById(
                        R.id.accountsAndTransactionsJourney_transactionsScreen_scrollView,
                    )!!,
                completedErrorView =
                    view.findViewById(R.id.accountsAndTransactionsJourney_transactionsScreen_completedSectionError)!!,
                pendingErrorView =
                    view.findViewById(R.id.accountsAndTransactionsJourney_transactionsScreen_pendingSectionError)!!,
                recyclerViewCompleted =
                    view.findViewById(R.id.accountsAndTransactionsJourney_transactionsScreen_completedListView)!!,
                recyclerViewCompletedContainer =
                    view.findViewById(
                        R.id.accountsAndTransactionsJourney_transactionsScreen_completedListView_container,
                    )!!,
                recyclerViewPending =
                    view.findViewById(R.id.accountsAndTransactionsJourney_transactionsScreen_pendingListView)!!,
                recyclerViewPendingContainer =
                    view.findViewById(
                        R.id.accountsAndTransactionsJourney_transactionsScreen_pendingListView_container,
                    )!!,
                rootView = view.findViewById(R.id.transactionsJourney_transactionsScreen_root)!!,
                shimmerLayout = view.findViewById(R.id.transactionsJourney_transactionsScreen_shimmerView)!!,
                fullScreenShimmerRoot = view.findViewById(R.id.transactionsJourney_transactionsScreen_shimmerRoot)!!,
                fullScreenShimmerToolbar = view.findViewById(R.id.transactionsJourney_transactionsScreen_shimmerToolbar)!!,
                fullScreenShimmerLayout = view.findViewById(R.id.transactionsJourney_transactionsScreen_shimmerLayout)!!,
                progressBar =
                    view.findViewById(R.id.transactionsJourney_transactionsScreen_progressBar)!!,
                swipeRefreshLayout =
                    view.findViewById(R.id.transactionsJourney_transactionsScreen_swipeRefreshLayout)!!,
                tryAgain = DisableRefreshAction(this)::disableRefresh,
            )

        // Given the prefetch distance dimension, the completed list and a callback to
        // viewModel.loadMore. It is attached to the NestedScrollView further down, since the lists
        // scroll inside it.
        transactionsListScrollListener =
            NestedScrollViewEndlessScrollListener(
                R.dimen.accountsTransactionsJourney_transactionsScreen_prefetchDistance,
                { viewModel.loadMore() },
                viewContainer.recyclerViewCompleted,
            )

        // A new listener for each view, added here and removed in onDestroyView.
        offsetChangedListener = createOffsetListener()
        viewContainer.appBar.addOnOffsetChangedListener(offsetChangedListener)
        BBLogger.debug(TAG, "onViewCreated lastVerticalOffset: $lastVerticalOffset px")
        BBLogger.debug(TAG, "onViewCreated secondToLastVerticalOffset: $secondToLastVerticalOffset px")

        // A shrinking offset means the app bar was being collapsed before the view was recreated.
        if (lastVerticalOffset < secondToLastVerticalOffset) {
            viewContainer.appBar.setExpanded(false)
            toolbarCollapsed = true
            BBLogger.debug(TAG, "Triggering toolbar collapse based on stored vertical offsets diff.")
        } else if (lastVerticalOffset > secondToLastVerticalOffset) {
            viewContainer.appBar.setExpanded(true)
            toolbarCollapsed = false
            BBLogger.debug(TAG, "Triggering toolbar expansion based on stored vertical offsets diff.")
        } else {
            BBLogger.debug(TAG, "Last two vertical offsets are the same. No update to the app bar.")
        }

        // Applies the colours and elevation for the restored toolbarCollapsed at once instead of
        // waiting for the next offset change.
        updateToolbarForScroll()

        // The spinner colour comes from the configuration. Its start offset becomes the sizerSmall
        // attribute, unscaled, and its end offset stays as it was.
        val swipeRefreshLayout = viewContainer.swipeRefreshLayout
        swipeRefreshLayout.setColorSchemeColors(
            uiConfig.progressIndicatorColor.resolveColor(swipeRefreshLayout.context),
        )

        // A pull to refresh calls reload(true), while the first load below uses reload(false).
        swipeRefreshLayout.setOnRefreshListener { reloadTransactions() }

        swipeRefreshLayout.setProgressViewOffset(
            false,
            DeferredDimension.Attribute(R.attr.sizerSmall).resolveAsSize(swipeRefreshLayout.context),
            swipeRefreshLayout.progressViewEndOffset,
        )
        viewContainer.nestedScrollView.setOnScrollChangeListener(transactionsListScrollListener)

        // Both section headers follow the same all-caps flag.
        viewContainer.completedListHeader.setAllCaps(uiConfig.transactions.headerTextAllCaps)
        viewContainer.pendingListHeader.setAllCaps(uiConfig.transactions.headerTextAllCaps)

        // The two error cards get their texts once per view, before any state is rendered.
        showErrorItem()
        bindPendingError()
        // The first toolbar gets the menu, title colour and handlers; the shimmer toolbar gets
        // only the up icon and its handler.
        updateListAccessibilityHook(viewContainer.toolbar, viewContainer.fullScreenShimmerToolbar)

        viewContainer.recyclerViewPending.adapter = pendingTransactionsAdapter
        viewContainer.recyclerViewCompleted.adapter = completedTransactionsAdapter

        // Only an expanded toolbar triggers reload(false). A view restored as collapsed relies on
        // the state the view model already holds.
        if (!toolbarCollapsed) {
            BBLogger.debug(TAG, "Expanded toolbar. Reloading the screen as a whole: product info + transactions.")
            viewModel.reload(false)
        }

        // Each emission replaces the banner card, and a null usage just removes it.
        viewModel.accountUsage.observe(viewLifecycleOwner) { accountUsage ->
            showBanner(accountUsage)
        }
        // The favourite item follows the account's flag; it shows only with the feature on.
        viewModel.isFavorite.observe(viewLifecycleOwner) { isFavorite -> updateFavoriteMenuItem(isFavorite) }

        // launchWhenStarted suspends collection while the view is below STARTED and cancels it
        // with the view's lifecycle, so renderState runs only on a started view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { state -> renderState(state) }
        }
    }

    private fun runQuickAction(product: ParcelableMarker2, button: QuickActionButtonConfiguration) {
        QuickActionRunner.run(button.action, QuickActionHandler(this, button, product))
    }

    // The header buttons and the button group carry ViewQuickActionButtonConfiguration, whose action
    // is configuredAction; the bottom sheet items carry QuickActionButtonConfiguration.
    private fun runQuickAction(product: ParcelableMarker2, button: ViewQuickActionButtonConfiguration) {
        QuickActionRunner.run(button.configuredAction, QuickActionHandler(this, button, product))
    }

    /**
     * Shows the loaded completed section. It sets up the error part of the layout, submits the
     * decorated items and sets the footer. Pagination is updated in the callback passed to
     * submitList, so the endless listener changes its enabled flag only after the new list has
     * been committed.
     */
    private fun mapLoadedState(
        contentState: TransactionsListLayout.ComponentsVisibility,
        containerUiState: TransactionsSectionUiState,
        text: DeferredText,
    ) {
        viewContainer.showCompletedError(contentState, text)
        val adapter = completedTransactionsAdapter
        // Wraps each transaction as an event, lets itemMapper decorate the list, then unwrapItems
        // strips the wrappers before submission.
        val displayItems = itemMapper.decorate(containerUiState.transactions.map { TransactionItemEvent(it) })
        adapter.submitList(displayItems.unwrapItems()) {
            refreshPaginationState(containerUiState)
        }
        // Footer visibility follows the section's loadMoreStatus together with the transactions
        // configuration.
        viewContainer.footerLoadingView.setTransactionFooterVisibility(
            uiConfig.transactions,
            containerUiState.loadMoreStatus,
        )
    }

    /**
     * Fills the pending adapter and returns the visibility that showPendingError computed, which
     * showPendingSection passes back to its caller. The pending list has no pagination callback.
     */
    private fun mapPendingState(containerUiState: TransactionsSectionUiState): TransactionsListLayout.ComponentsVisibility {
        val contentState = viewContainer.showPendingError(uiConfig.transactions.pendingTransactionsHeaderTitle)
        val displayItems = itemMapper.decorate(containerUiState.transactions.map { TransactionItemEvent(it) })
        pendingTransactionsAdapter.submitList(displayItems.unwrapItems())
        return contentState
    }

    /**
     * EnabledButIdle and Ongoing keep scroll-triggered loading on, while EndOfList turns it off
     * until a later state reports otherwise. With no listener, because the view is gone, nothing
     * changes.
     */
    private fun refreshPaginationState(containerUiState: TransactionsSectionUiState) {
        transactionsListScrollListener?.enabled =
            containerUiState.loadMoreStatus != LoadMoreStatus.EndOfList
    }

    private fun reloadTransactions() {
        viewModel.reload(true)
    }

    /**
     * Resolves both error texts against the error card's own context. The !! throws if the card
     * lacks either text view.
     */
    private fun showErrorItem() {
        val errorView = viewContainer.completedErrorView
        errorView.findViewById<MaterialTextView>(R.id.accounts_transactions_journey_error_item_textViewTitle)!!.text =
            uiConfig.transactions.completedTransactionsErrorTitle.resolve(errorView.context)
        errorView.findViewById<MaterialTextView>(R.id.accounts_transactions_journey_error_item_textViewSubtitle)!!.text =
            uiConfig.transactions.completedTransactionsErrorSubtitle.resolve(errorView.context)
    }

    // Runs the quick action picked in the bottom sheet once this screen is resumed again.
    private fun observeSelectedQuickAction(product: ParcelableMarker2, expansion: ViewButtonExpansionConfiguration) {
        // The observer sits on the transactions destination's back stack entry, whose
        // savedStateHandle carries the bottom sheet's selection. getBackStackEntry throws when
        // that destination is not on the stack.
        val backStackEntry =
            findNavController().getBackStackEntry(R.id.accountsTransactionsJourney_destination_transactionsScreen)
        // Acts on ON_RESUME only when a result is present. It reads the index and removes the key
        // before running the item, so one pick runs once. Resumes without the key do nothing.
        val observer =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME &&
                    backStackEntry.savedStateHandle.contains("BottomSheetActionItemsFragment.selected-item")
                ) {
                    val selectedIndex =
                        backStackEntry.savedStateHandle.get<Int>("BottomSheetActionItemsFragment.selected-item")
                    backStackEntry.savedStateHandle.remove<Int>("BottomSheetActionItemsFragment.selected-item")
                    // The index must be within bottomSheetItems, or the lookup throws. The non-null
                    // assertion relies on the contains() check above.
                    runQuickAction(product, expansion.bottomSheetItems[selectedIndex!!])
                }
            }
        // A tap replaces the previous tap's observer, so only one is registered at a time.
        quickActionObserver?.let { backStackEntry.lifecycle.removeObserver(it) }
        quickActionObserver = observer
        backStackEntry.lifecycle.addObserver(observer)
        // Ties the result observer to the view: when the view is destroyed, it is removed from the
        // back stack entry and the field is cleared.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    backStackEntry.lifecycle.removeObserver(observer)
                    quickActionObserver = null
                }
            },
        )
    }

    /**
     * Only shows a snackbar: the add-to-favourite text when isFavorite is true, otherwise the
     * remove text. The menu icon itself is set by updateFavoriteMenuItem.
     */
    private fun updateFavoriteIcon(isFavorite: Boolean) {
        if (isFavorite) {
            showFavoriteSnackbar(uiConfig.favoriteScreen.addToFavoriteTitle)
        } else {
            showFavoriteSnackbar(uiConfig.favoriteScreen.removeFromFavoriteTitle)
        }
    }

    /**
     * Goes through reminderAlerter, the same helper that onPause dismisses, with the text resolved
     * against the fragment's context.
     */
    private fun showFavoriteSnackbar(description: DeferredText) {
        viewContainer.reminderAlerter.show(
            Snackbar.make(viewContainer.rootView, description.resolve(requireContext()), Snackbar.LENGTH_SHORT),
        )
    }

    /**
     * The same decoration as in mapLoadedState, but the items stay wrapped as SealedBase6.
     */
    private fun mapToDisplayItems(originalItems: List<TransactionItem>): List<SealedBase6> =
        itemMapper.decorate(originalItems.map { item -> TransactionItemEvent(item) })

    /**
     * This when has no else branch, so adding another SealedBase6 subtype stops
     * compilation here until it is handled. Only the wrapped item reaches the adapter.
     */
    private fun List<SealedBase6>.unwrapItems(): List<Any> =
        map { item ->
            when (item) {
                is SectionHeaderItem -> item.listSectionHeaderItem
                is TransactionItemEvent -> item.transactionItem
            }
        }

    /**
     * Translates the section's load status one to one into the layout's state. The when has no
     * else branch, so a new LoadMoreStatus value must be mapped here before this compiles.
     */
    private fun LoadMoreStatus.toLoadMoreState(): LoadMoreState =
        when (this) {
            LoadMoreStatus.EnabledButIdle -> LoadMoreState.Idle
            LoadMoreStatus.Ongoing -> LoadMoreState.Loading
            LoadMoreStatus.EndOfList -> LoadMoreState.Finished
        }

    /**
     * Removes the previous card first, so repeated emissions never stack cards.
     */
    private fun showBanner(accountUsage: AccountUsageRepresentation?) {
        viewContainer.headerView.removeView(viewContainer.edgeCaseView)
        if (accountUsage == null) {
            return
        }

        // The card gets sections one to four from the usage, the third through applySection with
        // true. buildCard receives the progress bar flag and its accessibility label.
        val card =
            AccountUsageCardBuilder(
                requireContext(),
                uiConfig,
            ).withSectionOne(accountUsage.section1)
                .withSectionTwo(accountUsage.section2)
                .applySection(accountUsage.section3, true)
                .withSelectedSection(accountUsage.section4)
                .buildCard(accountUsage.shouldShowProgressBar, accountUsage.progressBarAccessibilityLabel)

        viewContainer.headerView.addView(
            card,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ),
        )
        // Cloned after addView so the set includes the card. The card's top goes under the button
        // group when useButtonGroup is on, otherwise under the header buttons' bottom barrier,
        // with spacerMedium margins on the top, start and end.
        val constraintSet = ConstraintSet().apply { clone(viewContainer.headerView) }
        if (uiConfig.useButtonGroup) {
            constraintSet.connect(
                /*startID = */
                card.id,
                /*startSide = */
                ConstraintSet.TOP,
                /*endID = */
                R.id.accountsAndTransactionsJourney_transactionsScreen_buttonGroup,
                /*endSide = */
                ConstraintSet.BOTTOM,
                /*margin = */
                DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsSize(requireContext()),
            )
        } else {
            constraintSet.connect(
                /*startID = */
                card.id,
                /*startSide = */
                ConstraintSet.TOP,
                /*endID = */
                R.id.transactionsJourney_transactionsScreen_headerButtons_bottomBarrier,
                /*endSide = */
                ConstraintSet.BOTTOM,
                /*margin = */
                DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsSize(requireContext()),
            )
        }
        constraintSet.connect(
            /*startID = */
            card.id,
            /*startSide = */
            ConstraintSet.START,
            /*endID = */
            viewContainer.headerView.id,
            /*endSide = */
            ConstraintSet.START,
            /*margin = */
            DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsSize(requireContext()),
        )
        constraintSet.connect(
            /*startID = */
            card.id,
            /*startSide = */
            ConstraintSet.END,
            /*endID = */
            viewContainer.headerView.id,
            /*endSide = */
            ConstraintSet.END,
            /*margin = */
            DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsSize(requireContext()),
        )
        // Writes the constraints back to the header. The card is then remembered in edgeCaseView,
        // so the next call can remove it and showInlineAlert can place its barrier below it.
        constraintSet.applyTo(viewContainer.headerView)
        viewContainer.edgeCaseView = card
    }

    /**
     * Can run from a posted runnable after the view is gone, hence the early return on a null
     * container.
     */
    private fun updateToolbarForScroll() {
        if (_viewContainer == null) {
            BBLogger.debug(TAG, "The attempt to update the toolbar for scrolling has failed. The view of this fragment has already been detached. No update will take place at this time.")
            return
        }

        BBLogger.debug(TAG, "Updating toolbar for scroll. Is toolbar collapsed? $toolbarCollapsed")
        // Collapsed: toolbarBackgroundColorCollapsedState, or colorSurface when unset, with
        // elevationMedium as the app bar's translationZ. Expanded:
        // toolbarBackgroundColorStaticState, or transparent when unset, with zero.
        val textColor =
            uiConfig.toolbarBackgroundColorCollapsedState
                ?: TextColor.AttributeColor(
                    R.attr.colorSurface,
                )
        val textColorCollapsed = textColor.resolveColor(viewContainer.toolbar.context)

        val background =
            uiConfig.toolbarBackgroundColorStaticState
                ?: TextColor.ColorResource(
                    android.R.color.transparent,
                )
        val backgroundColor = background.resolveColor(viewContainer.toolbar.context)
        val collapsedElevation = DeferredDimension.Attribute(R.attr.elevationMedium).resolveExact(viewContainer.appBar.context)
        val toolbar = viewContainer.toolbar
        toolbar.setBackgroundColor(
            if (toolbarCollapsed) {
                textColorCollapsed
            } else {
                backgroundColor
            },
        )
        toolbar.navigationContentDescription = uiConfig.homeUpActionAccessibilityText.resolve(toolbar.context)
        viewContainer.appBar.translationZ =
            if (toolbarCollapsed) {
                collapsedElevation
            } else {
                0.0f
            }
    }

    /**
     * Keys binders by their model class, so a second binder for the same class replaces the first.
     */
    private fun registerItemBinder(binders: MutableMap<Class<out Any>, ModelItemCallback2>, binder: ModelItemCallback2) {
        binders.put(binder.modelClass, binder)
    }

    // The header's quick actions are those of a loaded product: the args carry it (the header shows
    // only for one), so its product is not null here.
    private fun updateButtonGroupQuickActionButtons(
        allProductsContainer: TransactionsScreenArgs,
        buttons: ViewQuickActionButtonsContainer,
    ) {
        // The group shows only when at least one configured button is shown. setQuickActions is
        // skipped for an empty list.
        val buttonGroup: ButtonGroup =
            viewContainer.headerView.findViewById(R.id.accountsAndTransactionsJourney_transactionsScreen_buttonGroup)!!
        val product = allProductsContainer.product!!
        val options = layoutOptionButtons(buttons, product, buttonGroup.context)
        buttonGroup.isVisible = options.isNotEmpty()

        if (buttonGroup.isVisible) {
            buttonGroup.setQuickActions(options)
        }
    }

    /**
     * Returns early when a client is already connected, or when getPackageName finds no Custom
     * Tabs browser and gives null. In that case openHelpLink launches without a session.
     */
    private fun bindCustomTabsService() {
        if (customTabsClient != null) {
            return
        }
        val packageName = CustomTabsClient.getPackageName(requireContext(), null) ?: return
        CustomTabsClient.bindCustomTabsService(requireContext(), packageName, customTabsConnection)
    }

    /**
     * Removes the previous alert first. NOT_SHOW and IN_SYNC leave no alert, IN_PROGRESS gets an
     * info alert without a link, and any other value gets a warning alert with a link to the help
     * uri.
     */
    private fun showInlineAlert(vaultOnboarding: String) {
        viewContainer.headerView.removeView(viewContainer.inlineAlert)
        if (vaultOnboarding == NOT_SHOW || vaultOnboarding == IN_SYNC) return
        val alert =
            InlineAlert(requireContext()).apply {
                // A generated id is needed for the ConstraintSet connections below.
                id = View.generateViewId()
                showDismissAction = false
                when (vaultOnboarding) {
                    IN_PROGRESS -> {
                        alertType = InlineAlert.Type.INFO
                        title = uiConfig.transactions.externalAccountInProgressAlertTitleLabel.resolve(context)
                        subtitle = uiConfig.transactions.externalAccountInProgressAlertSubtitleLabel.resolve(context)
                    }

                    else -> {
                        alertType = InlineAlert.Type.WARNING
                        title = uiConfig.transactions.externalAccountActionRequiredAlertTitleLabel.resolve(context)
                        subtitle = uiConfig.transactions.externalAccountActionRequiredAlertSubtitleLabel.resolve(context)
                        linkText = uiConfig.transactions.externalAccountActionRequiredButtonLabel.resolve(context)
                    }
                }
                // Set for both alert types, though only the warning sets linkText.
                setOnLinkClickListener { openHelpLink() }
            }
        viewContainer.headerView.addView(
            alert,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ),
        )
        val constraintSet = ConstraintSet().apply { clone(viewContainer.headerView) }
        // The alert goes below whichever of the header elements ends lowest.
        val barrier =
            Barrier(context).apply {
                id = View.generateViewId()
                layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    )
                type = Barrier.BOTTOM
                // The barrier references the button group and the header buttons' barrier, plus
                // the banner card when one is shown, so the alert sits below the card whenever the
                // card exists at this call.
                val idChain =
                    mutableListOf(
                        R.id.accountsAndTransactionsJourney_transactionsScreen_buttonGroup,
                        R.id.transactionsJourney_transactionsScreen_headerButtons_bottomBarrier,
                    )
                if (viewContainer.edgeCaseView != null) {
                    idChain.add(viewContainer.edgeCaseView!!.id)
                }
                referencedIds = idChain.toIntArray()
            }
        viewContainer.headerView.addView(barrier)
        constraintSet.connect(
            /*startID = */
            alert.id,
            /*startSide = */
            ConstraintSet.TOP,
            /*endID = */
            barrier.id,
            /*endSide = */
            ConstraintSet.BOTTOM,
            /*margin = */
            DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsSize(requireContext()),
        )
        constraintSet.connect(
            /*startID = */
            alert.id,
            /*startSide = */
            ConstraintSet.START,
            /*endID = */
            viewContainer.headerView.id,
            /*endSide = */
            ConstraintSet.START,
            /*margin = */
            DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsSize(requireContext()),
        )
        constraintSet.connect(
            /*startID = */
            alert.id,
            /*startSide = */
            ConstraintSet.END,
            /*endID = */
            viewContainer.headerView.id,
            /*endSide = */
            ConstraintSet.END,
            /*margin = */
            DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsSize(requireContext()),
        )
        constraintSet.applyTo(viewContainer.headerView)
        // Remembered so the next call can remove it.
        viewContainer.inlineAlert = alert
    }

    /**
     * Same as showErrorItem, but with the pending texts on the pending error card.
     */
    private fun bindPendingError() {
        val errorView = viewContainer.pendingErrorView
        errorView.findViewById<MaterialTextView>(R.id.accounts_transactions_journey_error_item_textViewTitle)!!.text =
            uiConfig.transactions.pendingTransactionsErrorTitle.resolve(errorView.context)
        errorView.findViewById<MaterialTextView>(R.id.accounts_transactions_journey_error_item_textViewSubtitle)!!.text =
            uiConfig.transactions.pendingTransactionsErrorSubtitle.resolve(errorView.context)
    }

    // As above, the args of a loaded product.
    private fun updateQuickActionButtons(
        allProductsContainer: TransactionsScreenArgs,
        buttons: ViewQuickActionButtonsContainer,
    ) {
        // Each of the first two buttons is an icon view plus a text button. Both share one click
        // listener and the button's isShown flag, and the product is read from the args at click
        // time.
        val headerButtonOne = buttons.firstButton
        val onFirstButtonClick =
            View.OnClickListener { runQuickAction(allProductsContainer.product!!, headerButtonOne) }
        val title1 = headerButtonOne.title.resolve(viewContainer.headerView.context)
        viewContainer.headerView.findViewById<IconView>(R.id.transactionsJourney_transactionsScreen_headerButton_1)!!.apply {
            isVisible = headerButtonOne.isShown
            background = GradientBackgroundFactory.createRoundedBackground(context)
            icon = headerButtonOne.icon.loadDrawable(context)
            contentDescription = title1
            setOnClickListener(onFirstButtonClick)
        }
        viewContainer.headerView.findViewById<Button>(R.id.transactionsJourney_transactionsScreen_headerButton_1_text)!!.apply {
            isVisible = headerButtonOne.isShown
            text = title1
            setOnClickListener(onFirstButtonClick)
        }

        val headerButtonTwo = buttons.secondButton
        val onSecondButtonClick =
            View.OnClickListener { runQuickAction(allProductsContainer.product!!, headerButtonTwo) }
        val title2 = headerButtonTwo.title.resolve(viewContainer.headerView.context)
        viewContainer.headerView.findViewById<IconView>(R.id.transactionsJourney_transactionsScreen_headerButton_2)!!.apply {
            isVisible = headerButtonTwo.isShown
            background = GradientBackgroundFactory.createRoundedBackground(context)
            icon = headerButtonTwo.icon.loadDrawable(context)
            contentDescription = title2
            setOnClickListener(onSecondButtonClick)
        }
        viewContainer.headerView.findViewById<Button>(R.id.transactionsJourney_transactionsScreen_headerButton_2_text)!!.apply {
            isVisible = headerButtonTwo.isShown
            text = headerButtonTwo.title.resolve(context)
            contentDescription = title2
            setOnClickListener(onSecondButtonClick)
        }

        // With no bottom sheet items, the third button runs its own action directly. Otherwise it
        // registers the result observer first and then navigates to the sheet, so the observer is
        // in place before the sheet can return an index.
        val expansion: ViewButtonExpansionConfiguration = buttons.expandableViewButton
        val onThirdButtonClick =
            View.OnClickListener {
                if (expansion.bottomSheetItems.isEmpty()) {
                    runQuickAction(allProductsContainer.product!!, expansion.quickActionButtonConfiguration)
                } else {
                    observeSelectedQuickAction(allProductsContainer.product!!, expansion)
                    findNavController().navigate(
                        R.id.accountsTransactionsJourney_action_transactionsScreen_to_quickActionsBottomSheet,
                        QuickActionItemsBottomSheetFragment.createArguments(viewModel.screenState, allProductsContainer),
                    )
                }
            }
        val title3 = expansion.quickActionButtonConfiguration.title.resolve(viewContainer.headerView.context)
        viewContainer.headerView.findViewById<IconView>(R.id.transactionsJourney_transactionsScreen_headerButton_3)!!.apply {
            // Shown when there is a sheet to open or a direct action to run. For example, no items
            // and a null action hide both views.
            isVisible = expansion.bottomSheetItems.isNotEmpty() || expansion.quickActionButtonConfiguration.action != null
            background = GradientBackgroundFactory.createRoundedBackground(context)
            icon = expansion.quickActionButtonConfiguration.icon.loadDrawable(context)
            contentDescription = title3
            // Unlike the first two buttons, this one gets a debounced listener with
            // DEFAULT_DEBOUNCE_MILLIS, since a tap here may register an observer and navigate.
            DebouncedClickListeners.setDebouncedOnClickListener(this, DEFAULT_DEBOUNCE_MILLIS, onThirdButtonClick)
        }

        viewContainer.headerView.findViewById<Button>(R.id.transactionsJourney_transactionsScreen_headerButton_3_text)!!.apply {
            isVisible = expansion.bottomSheetItems.isNotEmpty() || expansion.quickActionButtonConfiguration.action != null
            text = expansion.quickActionButtonConfiguration.title.resolve(context)
            DebouncedClickListeners.setDebouncedOnClickListener(this, DEFAULT_DEBOUNCE_MILLIS, onThirdButtonClick)
        }
    }

    /**
     * Hides the stack when there are no rows, takes the header out of accessibility, and gives the
     * stack SummaryStackAccessibilityDelegate.
     */
    private fun showSummaryItems(items: List<SummaryStackItem>) {
        viewContainer.summaryStackView.isVisible = items.isNotEmpty()
        viewContainer.summaryStackView.setSummaryStackRows(items)
        viewContainer.headerView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        ViewCompat.setAccessibilityDelegate(viewContainer.summaryStackView, SummaryStackAccessibilityDelegate())
    }

    /**
     * Switches to SummaryStackFocusDelegate, joins the resolved texts with the default ", "
     * separator into the content description, and moves accessibility focus to the stack. A null
     * list clears the description.
     */
    private fun announceSummary(descriptions: List<DeferredText>?) {
        viewContainer.headerView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        ViewCompat.setAccessibilityDelegate(viewContainer.summaryStackView, SummaryStackFocusDelegate())
        viewContainer.summaryStackView.contentDescription =
            descriptions?.joinToString { description -> description.resolve(requireContext()) }
        viewContainer.summaryStackView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    }

    /**
     * Relies on the menu inflated in updateListAccessibilityHook, which runs before the isFavorite
     * observer is registered. The item hides when the feature is off, but its icon is still set.
     */
    private fun updateFavoriteMenuItem(isFavorite: Boolean) {
        val icon =
            if (isFavorite) uiConfig.transactions.accountFavoriteIcon else uiConfig.transactions.accountUnFavoriteIcon
        val item = viewContainer.toolbar.menu.findItem(R.id.menu_favorite)
        item.isVisible = uiConfig.enableFavoriteAccountFeature
        item.icon = icon.loadDrawable(viewContainer.toolbar.context)
    }

    /**
     * For each state, events go to RefreshStateEventHandler first and the endless listener is told
     * the load finished. Each section error then becomes a snackbar, whose retry for retryable
     * errors calls retryCompleted or retryPending.
     */
    private fun renderState(state: TransactionsUiState) {
        state.handleEvents(RefreshStateEventHandler(this))
        transactionsListScrollListener?.onLoadFinished()
        for (error in state.completedSection.errors) {
            viewContainer.reminderAlerter.show(
                messageDisplayer.makeSnackbar(
                    viewContainer.rootView,
                    error.message,
                    if (error.isRetryable) {
                        Pair(
                            uiConfig.retryButtonTitle,
                            View.OnClickListener { viewModel.retryCompleted(true) },
                        )
                    } else {
                        null
                    },
                ),
            )
        }
        for (error in state.pendingSection.errors) {
            viewContainer.reminderAlerter.show(
                messageDisplayer.makeSnackbar(
                    viewContainer.rootView,
                    error.message,
                    if (error.isRetryable) {
                        Pair(
                            uiConfig.retryButtonTitle,
                            View.OnClickListener { viewModel.retryPending(true) },
                        )
                    } else {
                        null
                    },
                ),
            )
        }
        // onErrorsShown runs only when at least one error was shown; for example, one pending
        // error and no completed ones still triggers it.
        if ((state.completedSection.errors + state.pendingSection.errors).isNotEmpty()) {
            viewModel.onErrorsShown()
        }
        // The spinner stays while either section is refreshing.
        viewContainer.swipeRefreshLayout.isRefreshing =
            state.completedSection.isRefreshing || state.pendingSection.isRefreshing
    }

    /**
     * Records offsets even without a view, so the history stays current. Swipe refresh is enabled
     * only at offset 0, fully expanded. The collapse flag is computed in a runnable posted to the
     * app bar: offset -300 with a range of 300 counts as collapsed, -299 does not.
     */
    private fun createOffsetListener(): AppBarLayout.OnOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            BBLogger.debug(TAG, "vertical offset $verticalOffset px in app bar layout $appBarLayout")
            secondToLastVerticalOffset = lastVerticalOffset
            lastVerticalOffset = verticalOffset
            // If view is destroyed, we should not attempt any updates.
            if (_viewContainer == null) {
                BBLogger.debug(TAG, "Cannot enable or disable swipeRefreshLayout as the view of this fragment has already been detached.")
                return@OnOffsetChangedListener
            }

            viewContainer.swipeRefreshLayout.isEnabled = verticalOffset == 0
            appBarLayout.post {
                BBLogger.debug(TAG, "Running app bar layout updates after its runnable has been picked up in the UI thread's MQ.")
                toolbarCollapsed = abs(verticalOffset) >= appBarLayout.totalScrollRange
                updateToolbarForScroll()
            }
        }

    /**
     * summaryToolbar gets the menu, the search icon, the title colour and the menu handler. Both
     * toolbars send up navigation to helpNavigator.
     */
    private fun updateListAccessibilityHook(
        summaryToolbar: MaterialToolbar,
        listToolbar: MaterialToolbar,
    ) {
        summaryToolbar.apply {
            inflateMenu(R.menu.accounts_transactions_journey_menu_transaction_list)
            menu.findItem(R.id.menu_search).icon = uiConfig.transactions.transactionsScreenSearchIcon.loadDrawable(context)
            setOnMenuItemClickListener(::onMenuItemSelected)
            navigationIcon = uiConfig.transactions.transactionsScreenHomeUpIcon?.loadDrawable(context)
            navigationContentDescription = uiConfig.homeUpActionAccessibilityText.resolve(context)
            uiConfig.toolbarTitleTextColor?.let {
                setTitleTextColor(it.resolveColor(requireContext()))
            }
            setNavigationOnClickListener {
                helpNavigator.navigate()
            }
        }
        listToolbar.apply {
            navigationIcon = uiConfig.transactions.transactionsScreenHomeUpIcon?.loadDrawable(context)
            setNavigationOnClickListener {
                helpNavigator.navigate()
            }
        }
    }

    /**
     * Search passes the loaded product when there is one, otherwise the account id. Favourite
     * toggles through the view model and shows the snackbar for the value read right after; the
     * cast throws if that value is null. Returns false for every item.
     */
    private fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_search -> {
                val product = viewModel.screenState.product
                if (product != null) {
                    searchNavigator.onEvent(product)
                } else {
                    searchNavigator.onMessage(accountId)
                }
            }
            R.id.menu_favorite -> {
                viewModel.toggleFavorite(accountId)
                updateFavoriteIcon(viewModel.isFavorite.value as Boolean)
            }
        }
        return false
    }

    /**
     * Does nothing when the configured provider has no uri.
     */
    private fun openHelpLink() {
        val uri = uiConfig.transactions.externalAccountActionRequiredUriProvider.uri
        if (uri != null) {
            CustomTabsIntent.Builder(customTabsSession).build().launchUrl(requireContext(), uri)
        }
    }

    /**
     * Hidden buttons are filtered out before indexing, so ids count shown buttons only. For
     * example, shown, hidden, shown gives qab-0 and qab-1. Each click runs that button's action
     * with the given product.
     */
    private fun layoutOptionButtons(
        buttons: ViewQuickActionButtonsContainer,
        product: ParcelableMarker2,
        context: Context,
    ): List<ButtonGroup.QuickAction> =
        buttons.quickActionButtons.filter {
            it.isShown
        }.mapIndexed { index, button ->
            ButtonGroup.QuickAction(
                text = DeferredTextUtils.resolveText(button.title, context, "").toString(),
                id = "qab-$index",
                icon = button.icon.loadDrawable(context),
            ).apply {
                onClick = {
                    runQuickAction(product, button)
                }
            }
        }

    /**
     * Static entry points for callbacks written as separate classes, which cannot reach the
     * private members themselves.
     */
    companion object {
        private const val TAG = "TransactionsScreen"
        private const val DEFAULT_DEBOUNCE_MILLIS = 500L
        private const val EXTRA_TRANSACTIONS_ARGS = "extra_transactions_args"

        // The screen's view model, for the callbacks written as separate classes.
        @JvmStatic
        fun viewModelOf(screen: TransactionsScreen): TransactionsViewModel = screen.viewModel

        @JvmStatic
        fun uiConfigOf(screen: TransactionsScreen): AccountsAndTransactionsConfiguration = screen.uiConfig

        @JvmStatic
        fun pageTrackerOf(screen: TransactionsScreen): CoroutineFlowFactory = screen.transactionIconResolver

        // The row click handler (TransactionsScreenActionHandler) hands the tapped transaction here.
        @JvmStatic
        fun paymentsNavigatorOf(screen: TransactionsScreen): EventCallback2 = screen.transactionEventHandler

        // The completed section's page, from RefreshStateEventHandler: the list under its header, on
        // top of what the pending section shows; its error card under the header when it failed to load.
        @JvmStatic
        internal fun showCompletedSection(
            screen: TransactionsScreen,
            section: TransactionsSectionUiState,
            base: TransactionsListLayout.ComponentsVisibility,
        ) {
            val header = screen.uiConfig.transactions.completedTransactionsHeaderTitle
            if (section.loadFailed) screen.viewContainer.showCompletedListHeader(base, header) else screen.mapLoadedState(base, section, header)
        }

        // The pending section's page: its list under its header when there are pending
        // transactions, its error card when they failed to load, else nothing of it shows.
        @JvmStatic
        internal fun showPendingSection(screen: TransactionsScreen, section: TransactionsSectionUiState) = when {
            // loadFailed wins over the content: a failed section shows its header and error even
            // if it still carries rows. An empty successful load returns a default
            // ComponentsVisibility.
            section.loadFailed -> screen.viewContainer.showPendingListHeader(screen.uiConfig.transactions.pendingTransactionsHeaderTitle)
            section.transactions.isEmpty() -> TransactionsListLayout.ComponentsVisibility()
            else -> screen.mapPendingState(section)
        }

        /**
         * Forwards to registerItemBinder, so the same map rule applies: one binder per model
         * class.
         */
        @JvmStatic
        fun registerPresenter(
            screen: TransactionsScreen,
            binders: MutableMap<Class<out Any>, ModelItemCallback2>,
            binder: ModelItemCallback2,
        ) = screen.registerItemBinder(binders, binder)

        /**
         * Values that showInlineAlert compares against. Any other string yields the warning alert.
         */
        private const val NOT_SHOW = "NOT_SHOW"

        private const val IN_PROGRESS = "IN_PROGRESS"

        private const val IN_SYNC = "IN_SYNC"

        /**
         * Pairs with screenArgs: the lazy lookup finds the parcelable only under this same key.
         */
        @JvmStatic
        fun createArguments(
            transactionScreenArgs: TransactionsScreenArgs,
        ): Bundle {
            return bundleOf(
                EXTRA_TRANSACTIONS_ARGS to transactionScreenArgs,
            )
        }
    }
}
