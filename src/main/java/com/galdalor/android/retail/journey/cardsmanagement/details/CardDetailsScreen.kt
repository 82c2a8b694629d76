/*
 * Shows a pager of payment cards with a tab indicator, an options list for the selected card, an
 * inline alert, a support section and empty, error or loading views, all driven by
 * CardDetailsViewModel. onViewCreated builds the views holder first in setupRefreshLayout, because
 * the app bar, pager and options list setups that follow all read viewContainer. Then it starts
 * collecting the view model's flows and observes its state LiveData. The state decides which
 * placeholder, edge-case view or card pages are shown, while events trigger navigation, snackbars
 * and loading indicators. Collaborators come lazily from the journey's Koin scope, and
 * onDestroyView detaches listeners and drops every view reference so the fragment can outlive its
 * view.
 */
package com.galdalor.android.retail.journey.cardsmanagement.details

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.Px
import androidx.annotation.VisibleForTesting
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galdalor.android.identity.ActionsHandler
import com.galdalor.android.identity.AppBarBindings
import com.galdalor.android.identity.ButtonData2
import com.galdalor.android.identity.CardActions
import com.galdalor.android.identity.CardDetailsScreenArgs
import com.galdalor.android.identity.CardDetailsScreenViews
import com.galdalor.android.identity.CardExtraOptionDelegate
import com.galdalor.android.identity.CardExtraOptionItem
import com.galdalor.android.identity.CardItem2
import com.galdalor.android.identity.CardItemDelegate
import com.galdalor.android.identity.CardModel
import com.galdalor.android.identity.CardNavigator
import com.galdalor.android.identity.CardOptionDelegate
import com.galdalor.android.identity.CardOption2
import com.galdalor.android.identity.CardOptionsItem
import com.galdalor.android.identity.CardSelectionState
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.ColorAnimatedScreen
import com.galdalor.android.identity.InlineAlertSection
import com.galdalor.android.identity.PayloadListener
import com.galdalor.android.identity.PaymentCardSizing
import com.galdalor.android.identity.SpacingItemDecoration
import com.galdalor.android.identity.SupportSection
import com.galdalor.android.identity.SwipeRefreshExtensions
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.TravelNoticeNavigation
import com.galdalor.android.identity.ViewBinderAdapter
import com.galdalor.android.identity.applyAlternateConfigurationWithTryAgain
import com.galdalor.android.identity.applyConfiguration
import com.galdalor.android.identity.applyConfigurationWithTryAgain
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.android.retail.journey.cardsmanagement.common.SnackbarHandler
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs

/**
 * Displays the details of the selected cards.
 */
@Suppress("TooManyFunctions")
class CardDetailsScreen : Fragment(R.layout.cards_management_journey_card_details_screen),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * createArguments writes the args under a private key that the args property reads back.
     * KEY_SELECTED_CARD is the saved-state key that observeCardSelection listens on.
     */
    companion object ArgsFactory {

        private const val EXTRA_CARD_DETAILS_ARGS = "extra_card_details_args"
        /**
         * Public so that other destinations can put a selected or changed card into this screen's
         * back stack entry under this key.
         */
        const val KEY_SELECTED_CARD = "com.galdalor.android.retail.journey.cardsmanagement.details.card"

        /**
         * Creates a new [Bundle] containing [CardDetailsScreenArgs] at [EXTRA_CARD_DETAILS_ARGS] with specified [CardDetailsScreenArgs].
         */
        fun createArguments(args: CardDetailsScreenArgs): Bundle =
            Bundle().apply {
                putParcelable(EXTRA_CARD_DETAILS_ARGS, args)
            }
    }

    /**
     * Read by the view model's parameters and by setupAppBar and scrollToPendingPosition to decide
     * whether the header is expandable.
     */
    private val args: CardDetailsScreenArgs by lazy {
        // The journey's start destination gets no arguments (the My card tab opens it), so a
        // missing entry falls back to the builder's defaults, as CardDetailsArgsInitializer does.
        arguments?.getParcelable<CardDetailsScreenArgs>(EXTRA_CARD_DETAILS_ARGS)
            ?: CardDetailsScreenArgs.CardDetailsScreenArgsBuilder().build()
    }

    /**
     * The journey's scope (CardsManagementJourneyViewModel, in the activity's store): the journey's
     * configuration and the view model's definitions live there.
     */
    private val journeyScope: Scope by lazy(LazyThreadSafetyMode.NONE) {
        // Uses the activity's ViewModelStore, so every fragment in the activity gets the same
        // CardsManagementJourneyViewModel instance and therefore the same Koin scope. The .value
        // call creates or fetches the instance at once.
        createViewModelLazy(CardsManagementJourneyViewModel::class, { requireActivity().viewModelStore }).value.scope
    }
    /**
     * NONE skips lazy locking. These fields are first read from lifecycle callbacks on the main
     * thread. The view model receives args, so args must be readable by the time the view model is
     * first used.
     */
    // The view model's definition (CardDetailsViewModelFactory) reads the args, the card size and
    // a Context in this order (CardDetailsViewModelProvider).
    private val viewModel: CardDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The owner is this fragment, so the view model lives in the fragment's ViewModelStore.
        // The parameter block is only used when no instance exists there yet, so later args or
        // sizes do not reach an existing view model.
        journeyScope.getViewModel(null, null, { ViewModelOwner.from(this) }, CardDetailsViewModel::class) {
            parametersOf(args, PaymentCardSizing.cardSize(this), requireActivity())
        }
    }
    private val detailsConfig: CardsManagementConfiguration by lazy(LazyThreadSafetyMode.NONE) {
        // The configuration supplies titles, icons, messages, edge-case content and the
        // pull-to-refresh switch read throughout the screen.
        journeyScope.get(CardsManagementConfiguration::class, null, null)
    }
    /**
     * Resolved through the fragment's default Koin context rather than journeyScope, and
     * parameterised with this fragment. It is used only by the toolbar's navigation click.
     */
    private val cardNavigator: CardNavigator by inject(mode = LazyThreadSafetyMode.NONE) { parametersOf(this) }
    private val cardActions: CardActions by lazy(LazyThreadSafetyMode.NONE) {
        // Created on first use with this fragment as its parameter. It is used only for
        // DismissEvent in performCardAction.
        journeyScope.get(CardActions::class, null) { parametersOf(this) }
    }
    private val messageHandler: PayloadListener by lazy(LazyThreadSafetyMode.NONE) {
        journeyScope.get(PayloadListener::class, null) { parametersOf(this) }
    }
    private val actionsHandler: ActionsHandler? by lazy(LazyThreadSafetyMode.NONE) {
        // getOrNull lets the journey leave this out. When it is null, SupportAndHelpNavigation
        // events do nothing and the support section's button gets no click listener.
        journeyScope.getOrNull(ActionsHandler::class, null) { parametersOf(this) }
    }
    private val dialogHandler: TravelNoticeNavigation by lazy(LazyThreadSafetyMode.NONE) {
        // The NavController is captured on first resolution, so the first TravelNoticeNavigation
        // event must arrive while the fragment is attached to a navigation host.
        journeyScope.get(TravelNoticeNavigation::class, null) { parametersOf(findNavController()) }
    }

    // view binding
    private var viewContainer: CardDetailsScreenViews? = null
    /**
     * Built once in showMoreOptions and reused on later taps. It is dismissed and cleared in
     * onDestroyView so it never outlives the view.
     */
    private var moreOptionsDialog: BottomSheetDialog? = null

    /**
     * Only set for the non-expandable toolbar, where it holds the scroll listener created by
     * AppBarBindings. It is cleared with the view.
     */
    private var collapsingHandle: ColorAnimatedScreen? = null

    // view kept visible while the toolbar collapses
    private var stickyHeader: Lazy<TabLayout?> = lazy { viewContainer?.pageIndicator }

    /**
     * Built per view in setupCardList and cleared in onDestroyView. Updates that arrive while it
     * is null are ignored.
     */
    private var cardListAdapter: ViewBinderAdapter? = null
    /**
     * Kept for the fragment's whole life; snackbars are made against the current view's root.
     */
    private val snackbarHandler = SnackbarHandler()
    /**
     * Evaluated once and cached for the fragment's lifetime. The first read needs the fragment to
     * be attached.
     */
    private val pullToRefreshEnabled: Boolean by lazy { detailsConfig.cardDetailsScreen.isPullToRefreshEnabled.isEnabled(requireContext()) }

    // scrolling
    @Px
    private var toolbarOffset = -1

    // pager adapter for card details
    private val pagerAdapter: ViewBinderAdapter by lazy {
        // Created once per fragment and reused across views. onDestroyView only detaches it from
        // the pager. The only delegate is for CardModel items.
        ViewBinderAdapter(
            mapOf(
                CardModel::class.java to CardItemDelegate(viewModel),
            ),
        )
    }

    /**
     * Kept as a property so tests can push a state straight into onStateChanged.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val stateObserver = Observer<CardSelectionState?> { state ->
        onStateChanged(state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the other setup steps because it needs only the nav controller and
        // viewLifecycleOwner, not viewContainer.
        observeCardSelection()
        setupRefreshLayout(view)
        setupAppBar()
        setupPager()
        setupCardList()
        launchCollectors()

        // Observed after all setup, so the first state, which LiveData delivers on start, finds
        // the pager, menu and edge-case views wired.
        viewModel.state.observe(viewLifecycleOwner, stateObserver)
        // The first load passes true, while the try-again button passes false.
        viewModel.loadWalletEligibility(true)
    }

    override fun onStart() {
        super.onStart()
        // Uses the fragment's lifecycleScope rather than the view's, and runs on every start,
        // including after returning from another screen.
        viewModel.handle(lifecycleScope, "card_details")
    }

    /**
     * viewContainer?.run skips the refresh if the view is already gone.
     */
    override fun onRefresh() {
        // The whole card list is fetched again; the pager keeps its page.
        viewContainer?.run { viewModel.refreshCards() }
    }

    /**
     * This is called when the fragment is going to be clear up the views.
     */
    override fun onDestroyView() {
        // Dismissing here keeps a visible bottom sheet from outliving the view it was built for.
        moreOptionsDialog?.dismiss()
        viewContainer?.apply {
            // The cast selects NestedScrollView's own listener overload, because null alone would
            // be ambiguous between the two overloads.
            scrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
            // The tab mediator is detached before the adapter is cleared; it was attached after
            // the adapter was set in setupPager.
            tabMediator.detach()
            viewPager.adapter = null
            // The callback belongs to the view model, which outlives this view, so it must be
            // unregistered here or it would be registered twice on the next view.
            viewPager.unregisterOnPageChangeCallback(viewModel.pageChangeCallback)
            recyclerView.adapter = null
            // The scroll offset goes to the view model before the views are dropped, so it is not
            // lost with them.
            viewModel.saveScrollPosition(scrollView.scrollY)
        }

        cardListAdapter = null
        collapsingHandle = null
        // A fresh lazy is needed because the old one may have cached the destroyed view's
        // TabLayout; the new one resolves against the next viewContainer.
        stickyHeader = lazy { viewContainer?.pageIndicator }
        viewContainer = null
        moreOptionsDialog = null
        super.onDestroyView()
    }

    /**
     * Handles various [CardDetailsViewModel.CardDetailsViewModelEvent]s.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun handleEvent(event: CardDetailsViewModel.CardDetailsViewModelEvent) {
        // Events with no matching branch are ignored. Branches that need the view go through
        // viewContainer?, so events arriving without a view do nothing.
        when (event) {
            is CardDetailsViewModel.CardDetailsViewModelEvent.ShowSnackbar -> showSnackbarEvent(event)
            is CardDetailsViewModel.CardDetailsViewModelEvent.CardOptionNavigation ->
                event.action.navigate(event.cardItem, findNavController())
            is CardDetailsViewModel.CardDetailsViewModelEvent.InlineAlertNavigation -> messageHandler.onPayload(event.exitParams)
            is CardDetailsViewModel.CardDetailsViewModelEvent.SupportAndHelpNavigation -> actionsHandler?.handle(event.exitParams)
            is CardDetailsViewModel.CardDetailsViewModelEvent.DismissEvent -> performCardAction()
            is CardDetailsViewModel.CardDetailsViewModelEvent.RetryEvent -> viewContainer?.resetLoadingState()
            is CardDetailsViewModel.CardDetailsViewModelEvent.LoadingEvent -> viewContainer?.run {
                // Shows the spinner, and allows pulling only when the configuration enables it.
                SwipeRefreshExtensions.setRefreshingAndEnabled(
                    swipeRefreshLayout,
                    true,
                    pullToRefreshEnabled,
                )
                // Swiping between cards stays off until a later state or reset changes it.
                viewPager.isUserInputEnabled = false
            }
            is CardDetailsViewModel.CardDetailsViewModelEvent.TravelNoticeNavigation -> dialogHandler.navigateToTravelNotice(event.exitParams)
            else -> {}
        }
    }

    /**
     * Runs the card action and shows an error snackbar when it fails.
     */
    private fun performCardAction() {
        // Any Throwable is caught, so a failing action never crashes the screen. Without a view,
        // the failure is dropped silently.
        try {
            cardActions.perform()
        } catch (e: Throwable) {
            viewContainer?.let {
                val snackbar = SnackbarHandler.make(
                    it.root,
                    detailsConfig.cardDetailsScreen.failedToCallMessage,
                )
                snackbarHandler.show(snackbar)
            }
        }
    }

    private fun updateAlert(alert: InlineAlertSection?) {
        // Posting defers binding until after pending layout. bindAlert checks viewContainer again
        // because the posted block may run after the view is destroyed.
        requireView().post {
            bindAlert(alert)
        }
    }

    /**
     * Sets up the alert section visibility and view.
     */
    private fun bindAlert(alert: InlineAlertSection?) {
        viewContainer?.run {
            if (alert != null) {
                with(additionalInfoInlineAlert) {
                    // Missing title, subtitle or link text become empty strings rather than null.
                    title = alert.content.title?.resolve(requireContext()) ?: ""
                    subtitle = alert.content.subtitle?.resolve(requireContext()) ?: ""
                    linkText = alert.content.buttonTitle?.resolve(requireContext()) ?: ""
                    alertType = alert.content.type
                    setOnLinkClickListener { viewModel.onAlertLinkClicked(alert) }
                }
                setAdditionalInfoVisible(true)
            } else {
                setAdditionalInfoVisible(false)
            }
        }
    }

    /**
     * Sets up the toolbar menu with the more action.
     */
    private fun setupToolbarMenu() {
        // The more menu appears only when the view model is enabled, the configuration gives an
        // icon and a toolbar exists; otherwise no menu is inflated.
        if (!viewModel.isEnabled) return

        val moreIcon = detailsConfig.cardDetailsScreen.moreActionToolbarIcon ?: return
        val toolbar = viewContainer?.toolbar ?: return

        toolbar.inflateMenu(R.menu.card_management_journey_card_management_details_menu)
        toolbar.menu.findItem(R.id.cardsManagementJourney_cardDetailsScreen_moreAction).apply {
            setIcon(moreIcon.loadDrawable(toolbar.context))
            title = detailsConfig.cardDetailsScreen.moreActionToolbarTooltipText?.resolve(toolbar.context)
            // Kept on the views holder so setMoreActionVisible can show or hide it as states
            // change.
            viewContainer?.menuItem = this
        }
        toolbar.setOnMenuItemClickListener { item -> handleMenuItem(item) }
    }

    private fun handleMenuItem(item: MenuItem): Boolean {
        // Returning true consumes the click; other items fall through to the toolbar.
        return if (item.itemId == R.id.cardsManagementJourney_cardDetailsScreen_moreAction) {
            showMoreOptions()
            true
        } else {
            false
        }
    }

    /**
     * showing menu options
     */
    private fun showMoreOptions() {
        // The sheet's text and icon are read from the configuration once, when the sheet is first
        // built.
        if (moreOptionsDialog == null) {
            moreOptionsDialog = BottomSheetDialog(requireContext()).apply {
                setContentView(R.layout.cards_management_journey_card_details_screen_more_options)
                findViewById<MaterialTextView>(R.id.cardsManagementJourney_cardDetailsScreen_travelNotice)!!
                    ?.apply {

                        text = detailsConfig.cardDetailsScreen.travelNoticeActionTitle.resolve(requireContext())
                        // The icon goes at the start side: on the right for right-to-left layouts,
                        // and on the left otherwise.
                        when (requireContext().resources.configuration.layoutDirection) {
                            View.LAYOUT_DIRECTION_RTL -> {
                                val icon = detailsConfig.cardDetailsScreen.travelNoticeActionIcon?.loadDrawable(requireContext())
                                setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
                            }
                            else -> {
                                val icon = detailsConfig.cardDetailsScreen.travelNoticeActionIcon?.loadDrawable(requireContext())
                                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                            }
                        }

                        setOnClickListener { view ->
                            cancelMoreOptions(view)
                        }
                    }
            }
        }

        moreOptionsDialog?.apply {
            // Skips show() when the sheet is already open, so repeated taps do not stack calls.
            if (!isShowing) show()
        }
    }

    /**
     * Closes the more options dialog and opens the travel notice.
     */
    private fun cancelMoreOptions(view: View) {
        // The sheet is closed before the view model is told, which then drives the travel notice
        // flow.
        moreOptionsDialog?.cancel()
        viewModel.onTravelNoticeClicked()
    }

    private fun updateSection(section: SupportSection?) {
        requireView().post {
            bindSection(section)
        }
    }

    /**
     * Binds the [SupportSection] to the view container.
     */
    private fun bindSection(section: SupportSection?) {
        viewContainer?.supportSectionView?.run {
            // A null section hides the view. With a section, its content is bound and the view is
            // shown.
            visibility = if (section == null) View.GONE else View.VISIBLE
            section?.content?.let { setupWithSectionContent(it) }
            // The listener is set only when an actions handler exists and the section has link
            // text. Otherwise null clears any listener left from an earlier section.
            setOnButtonClickListener(
                if (actionsHandler != null && section != null && section.content.linkText != null) {
                    View.OnClickListener { view -> onSectionButtonClick(section, view) }
                } else {
                    null
                },
            )
        }
    }

    /**
     * on click of support button called
     */
    private fun onSectionButtonClick(section: SupportSection, view: View) {
        viewModel.onSupportButtonClicked(section)
    }

    private fun onStateChanged(state: CardSelectionState?) {
        // A null state or any unlisted state leaves the screen unchanged.
        when (state) {
            is CardSelectionState.Loading -> showLoadingState()
            // The view model posts Error when there is no network.
            is CardSelectionState.Error -> showErrorState()
            is CardSelectionState.Empty -> showEmptyState()
            is CardSelectionState.Idle -> showCards(state)
            else -> {}
        }
    }

    /**
     * The loading view shows a single placeholder page plus the shimmer list, and disables
     * pulling. The indicator becomes INVISIBLE, keeping its space, unlike the GONE used by the
     * other states.
     */
    private fun showLoadingState() {
        setPlaceholderVisible(visible = true)
        viewContainer?.run {
            resetLoadingState()
            SwipeRefreshExtensions.setRefreshingAndEnabled(swipeRefreshLayout, false, false)
            edgeCaseView.visibility = View.GONE
            pageIndicator.visibility = View.INVISIBLE
        }
        setMoreActionVisible(visible = false)
    }

    /**
     * The empty state still allows pulling to refresh when configured, whereas the error and
     * offline states disable pulling and offer a try-again button instead.
     */
    private fun showEmptyState() {
        setPlaceholderVisible(visible = false)
        viewContainer?.run {
            resetLoadingState()
            SwipeRefreshExtensions.setRefreshingAndEnabled(swipeRefreshLayout, false, pullToRefreshEnabled)
            setPageIndicatorVisible(false)
            edgeCaseView.visibility = View.VISIBLE
            edgeCaseView.applyConfiguration(detailsConfig)
        }
        setMoreActionVisible(visible = false)
    }

    /**
     * The edge-case view gets the configuration's error content plus a try-again button wired to
     * retryCardsLoad.
     */
    private fun showErrorState() {
        setPlaceholderVisible(visible = false)
        viewContainer?.run {
            resetLoadingState()
            SwipeRefreshExtensions.setRefreshingAndEnabled(swipeRefreshLayout, false, false)
            setPageIndicatorVisible(false)
            edgeCaseView.visibility = View.VISIBLE
            edgeCaseView.applyConfigurationWithTryAgain(
                detailsConfig,
                View.OnClickListener { view -> retryCardsLoad(view) },
            )
        }
        setMoreActionVisible(visible = false)
    }

    /**
     * Same as the error state, but the edge-case view uses the configuration's alternate content.
     */
    private fun showOfflineState() {
        setPlaceholderVisible(visible = false)
        viewContainer?.run {
            resetLoadingState()
            SwipeRefreshExtensions.setRefreshingAndEnabled(swipeRefreshLayout, false, false)
            setPageIndicatorVisible(false)
            edgeCaseView.visibility = View.VISIBLE
            edgeCaseView.applyAlternateConfigurationWithTryAgain(
                detailsConfig,
                View.OnClickListener { view -> retryCardsLoad(view) },
            )
        }
        setMoreActionVisible(visible = false)
    }

    /**
     * On button click on try again
     */
    private fun retryCardsLoad(view: View) {
        // Asks for the reload with false, unlike the first load in onViewCreated.
        viewModel.loadWalletEligibility(false)
    }

    private fun showCards(state: CardSelectionState.Idle) {
        setPlaceholderVisible(visible = false)
        // The commit callback runs once the diff is applied, so setCurrentItem targets pages that
        // exist and the tabs for them have been created.
        pagerAdapter.submitList(state.cardModels) {
            applyPageState(state)
            // Each tab gets the card front's TalkBack identifier text; a null identifier leaves
            // the tab with null text.
            setTabTitles(state.cardModels.map { it.paymentCardContent.front.talkBackCardIdentifierText })
        }
        viewContainer?.run {
            resetLoadingState()
            edgeCaseView.visibility = View.GONE
            SwipeRefreshExtensions.setRefreshingAndEnabled(swipeRefreshLayout, false, pullToRefreshEnabled)
        }
        // The more action is offered only when at least one card exists.
        setMoreActionVisible(visible = state.cardModels.isNotEmpty())
    }

    private fun setPlaceholderVisible(visible: Boolean) {
        // While visible, the pager holds one placeholder item; otherwise it is emptied, and
        // showCards then submits the cards.
        pagerAdapter.submitList(if (visible) listOf(Any()) else emptyList())
        viewContainer?.shimmerList?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * set tab title when set custom view in tabs
     */
    private fun setTabTitles(titles: List<DeferredText?>) {
        // Tabs are matched to cards by index. getTabAt returns null for an index past the tab
        // count, so extra titles are skipped.
        titles.forEachIndexed { index, title ->
            viewContainer?.pageIndicator
                ?.run { getTabAt(index) }
                ?.text = title?.resolve(requireContext())
        }
    }

    private fun showSnackbarEvent(event: CardDetailsViewModel.CardDetailsViewModelEvent.ShowSnackbar) {
        viewContainer?.run {
            val snackbar = SnackbarHandler.make(this.root, event.message, event.buttonData)
            snackbarHandler.show(snackbar)
        }
    }

    /**
     * A no-op until setupToolbarMenu stores a menu item, and whenever no menu was inflated.
     */
    private fun setMoreActionVisible(visible: Boolean) {
        viewContainer?.menuItem?.isVisible = visible
    }

    private fun setupRefreshLayout(view: View) {
        // The views holder is assigned before applyEdgeCaseIconSize, which reads it.
        val screenViews = CardDetailsScreenViews(view)
        screenViews.swipeRefreshLayout.apply {
            setOnRefreshListener(this@CardDetailsScreen)
            // The spinner takes its colour from the theme's colorPrimary.
            setColorSchemeColors(TextColor.AttributeColor(R.attr.colorPrimary).resolveColor(requireContext()))
        }
        viewContainer = screenViews

        applyEdgeCaseIconSize()
    }

    private fun applyEdgeCaseIconSize() {
        // Without a configured size, the edge-case icon keeps its layout default.
        val iconSize = detailsConfig.edgeCaseIconSize ?: return
        viewContainer?.edgeCaseView?.setIconSize(iconSize.resolveAsSize(requireContext()))
    }

    /** Setup function for the application toolbar. */
    private fun setupAppBar() {
        val largeToolbar = args.isHeaderExpandable
        val navigationClickListener = View.OnClickListener { cardNavigator.navigate() }
        viewContainer?.run {
            if (largeToolbar) {
                val largeToolbarHeight =
                    DeferredDimension.Resource(R.dimen.cardsManagementJourney_largeToolbar_defaultHeight)
                        .resolveAsSize(appBarLayout.context)
                val smallToolbarHeight = DeferredDimension.Attribute(android.R.attr.actionBarSize)
                    .resolveAsSize(appBarLayout.context)
                // For example, a 160 px large toolbar and a 56 px action bar give 104 px.
                // scrollToPendingPosition compares against this to expand or collapse the header.
                toolbarOffset = largeToolbarHeight - smallToolbarHeight
                // The collapsing (expandable) toolbar with the screen's title.
                AppBarBindings.setupToolbar(
                    appBarLayout,
                    detailsConfig,
                    navigationClickListener,
                    detailsConfig.cardDetailsScreen.screenTitle,
                    detailsConfig.cardDetailsScreen.navigationIcon,
                    detailsConfig.cardDetailsScreen.navigationIconContentDescription,
                )
            } else {
                AppBarBindings.setupToolbarWithMenu(
                    appBarLayout,
                    detailsConfig,
                    detailsConfig.cardDetailsScreen.screenTitle,
                    detailsConfig.cardDetailsScreen.navigationIcon,
                    detailsConfig.cardDetailsScreen.navigationIconContentDescription,
                    null,
                    null,
                    navigationClickListener,
                )
                // Only the fixed toolbar gets this scroll listener. stickyHeader is passed as a
                // Lazy so the page indicator is looked up only when first needed.
                collapsingHandle = AppBarBindings.createScrollListener(scrollView, detailsConfig, appBarLayout, stickyHeader)
            }
        }
        // Runs after the toolbar is set up, because it inflates the menu into viewContainer's
        // toolbar.
        setupToolbarMenu()
    }

    private fun setupPager() {
        viewContainer?.run {
            viewPager.currentItem
            viewPager.adapter = pagerAdapter
            // Keeping one page on each side laid out lets the neighbouring cards peek in beside
            // the current one.
            viewPager.offscreenPageLimit = 1
            val mediumSpacing = DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsOffset(viewPager.context)
            val largeSpacing = DeferredDimension.Attribute(R.attr.spacerLarge).resolveAsOffset(viewPager.context)
            // For example, 16 px medium and 24 px large spacing give a 40 px peek used by
            // transformPage.
            val peekOffset = mediumSpacing + largeSpacing
            viewPager.setPageTransformer { page, position -> transformPage(peekOffset, page, position) }
            viewPager.addItemDecoration(SpacingItemDecoration(largeSpacing))
            viewPager.registerOnPageChangeCallback(viewModel.pageChangeCallback)
            // Attached after the adapter is set, so the tabs can follow the pager's pages.
            tabMediator.attach()
        }
    }

    /**
     * -1 means nothing is pending. The value is reset before scrolling, so each saved position is
     * applied once.
     */
    private fun scrollToPendingPosition() {
        if (viewModel.pendingScrollPosition != -1) {
            val position = viewModel.pendingScrollPosition
            viewModel.pendingScrollPosition = -1
            viewContainer?.run {
                // Only for the expandable header. With a 104 px offset, a position of 50 keeps the
                // header expanded and 300 collapses it. The fixed toolbar keeps toolbarOffset at
                // -1 and skips this.
                if (args.isHeaderExpandable) appBarLayout.setExpanded(position < toolbarOffset)
                // The 100 ms delay lets the freshly bound options lay out before the scroll by the
                // saved amount.
                scrollView.postDelayed({ scrollView.smoothScrollBy(0, position) }, 100L)
            }
        }
    }

    private fun applyPageState(state: CardSelectionState.Idle) {
        // The indicator shows only with two or more cards. setCurrentItem with false jumps
        // straight to the selected card, without animation.
        viewContainer?.setPageIndicatorVisible(state.cardModels.size > 1)
        viewContainer?.viewPager?.setCurrentItem(state.selectedCardIndex, false)
    }

    /**
     * A null options state changes nothing, not even the pending scroll.
     */
    private fun applyCardsState(state: CardOptionsItem?) {
        state?.also {
            // A card with no options hides the options card.
            if (state.hasNoOptions()) {
                viewContainer?.setListCardOptionsVisible(false)
            } else {
                viewContainer?.setListCardOptionsVisible(true)
                // A null options list is submitted as empty.
                cardListAdapter?.submitList(state.cardOptions.orEmpty())
            }
            // Runs after the options are bound, so the scroll has the list's height to move
            // through.
            scrollToPendingPosition()
        }
    }

    private fun postCardListUpdate(state: CardOptionsItem?) {
        requireView().post {
            applyCardsState(state)
        }
    }

    /**
     * This function is setup for ViewModel callbacks.
     */
    private fun launchCollectors() {
        // All three collections run in the view's lifecycle scope and stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { handleEvent(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.optionsState.collect { postCardListUpdate(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collect suspends until its flow ends, so the support section runs in a child launch
            // to be collected alongside the alert.
            launch { viewModel.supportSection.collect { updateSection(it) } }
            viewModel.alert.collect { updateAlert(it) }
        }
    }

    /**
     * This is called when the card is selected from the details action menu and card details is recreated
     */
    private fun observeCardSelection() {
        // Without a current back stack entry, nothing is observed.
        val navBackStackEntry = findNavController().currentBackStackEntry ?: return
        val savedStateHandle = navBackStackEntry.savedStateHandle
        savedStateHandle
            .getLiveData<Any>(KEY_SELECTED_CARD)
            .distinctUntilChanged()
            // A card option's success screen (CardDetailsNavigator2) returns the changed card under the same key.
            .observe(viewLifecycleOwner) { card -> if (card is CardItem2) viewModel.updateCard(card) else onCardSelected(card as CardModel) }
    }

    /**
     * indexOf relies on CardModel equality. When the state is not Idle or the card is not found,
     * position is -1 and nothing is selected.
     */
    private fun onCardSelected(card: CardModel) {
        // The view model selects by position among its card models.
        val position = (viewModel.state.value as? CardSelectionState.Idle)?.cardModels?.indexOf(card) ?: -1
        if (position != -1) viewModel.selectCard(position)
    }

    private fun setupCardList() {
        // Rows are bound by item class: extra option items and regular options each have their own
        // delegate, and both forward to the view model.
        cardListAdapter = ViewBinderAdapter(
            mapOf(
                CardExtraOptionItem::class.java to CardExtraOptionDelegate(viewModel),
                CardOption2::class.java to CardOptionDelegate(viewModel),
            ),
        )
        viewContainer?.recyclerView?.apply {
            adapter = cardListAdapter
            // With no item animator, resubmitted option lists update without change animations.
            itemAnimator = null
        }
    }

    /**
     * At position 1 (the next page) with a 40 px peek, the page shifts 40 px toward the centre and
     * scales vertically to 0.917. The current page, at 0, is untouched.
     */
    private fun transformPage(peekOffset: Int, page: View, position: Float) {
        page.translationX = -peekOffset * position
        page.scaleY = 1 - abs(position) * 0.083f
    }
}
