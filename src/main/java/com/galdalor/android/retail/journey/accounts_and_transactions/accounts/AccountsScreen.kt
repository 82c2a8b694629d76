/*
 * Shows the signed-in user's accounts as a list, with an optional favourites carousel and an HTML
 * banner, and reacts to events from AccountsViewModel. Its dependencies come lazily from Koin: the
 * configuration, the adapters, the view model and several navigators, most of them qualified by
 * parentScope. onViewCreated binds the views, starts the collectors and only then asks the view
 * model to load accounts, favourites and the banner. The collectors turn each event into the
 * visibility of the shimmer, the swipe-refresh list, the list card and the state view. View
 * references live in nullable fields that are set while binding and cleared in onDestroyView, so
 * any callback that runs after the view is gone sees null.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.accounts

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.design.inlinealert.InlineAlert
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.ResultListener3
import com.galdalor.android.identity.AccountsScreenListCollector
import com.galdalor.android.identity.EmptyState24
import com.galdalor.android.identity.ErrorEvent
import com.galdalor.android.identity.LoadingEvent
import com.galdalor.android.identity.LoadingFavoritesEvent
import com.galdalor.android.identity.StateViewHelper
import com.galdalor.android.identity.setServerErrorState
import com.galdalor.android.identity.ParcelableMarker2
import com.galdalor.android.identity.ModelItemCallback2
import kotlinx.coroutines.launch
import com.galdalor.android.identity.AccountDetailsState
import com.galdalor.android.identity.AccountViewHolderModel
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration
import com.galdalor.android.identity.AccountsScreenConfiguration
import com.galdalor.android.identity.AccountsViewModel
import com.galdalor.android.identity.CarouselPageTransformer
import com.galdalor.android.identity.EditAccountNavigator
import com.galdalor.android.identity.Navigator2
import com.galdalor.android.identity.FavoriteViewHolderModel
import com.galdalor.android.identity.Navigator6
import com.galdalor.android.identity.PayloadSerializer
import com.galdalor.android.identity.FragmentTrackerKt
import com.galdalor.android.identity.SpacingItemDecoration3
import com.galdalor.android.identity.ToolbarMenuItem
import com.galdalor.android.identity.ToolbarMenuItemHandler
import com.galdalor.android.identity.SettingsNavigator
import com.galdalor.android.identity.ViewBinderAdapter
import com.galdalor.android.identity.AccountItemAdapter
import com.galdalor.android.identity.AccountsFavoriteAdapter
import com.galdalor.android.identity.SectionHeaderAdapter2
import com.galdalor.android.identity.journeyInstanceQualifier
import com.galdalor.android.identity.AccountFormatUtils
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredDimension
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The layout id given to the Fragment constructor is inflated by the base class, so onViewCreated
 * always receives this layout's views.
 */
class AccountsScreen : Fragment(R.layout.accounts_transactions_journey_accounts_screen) {

    /**
     * Injected on first read, without synchronisation; parentScope only aliases it, and it is
     * passed as the first inject argument to the members below.
     */
    private val rootScope: AccountDetailsState
            by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Forces rootScope on first use, so nothing scoped is resolved until a dependent member is
     * read.
     */
    private val parentScope: AccountDetailsState by lazy { rootScope }

    private val journeyConfiguration: AccountsAndTransactionsConfiguration
            by inject(parentScope, LazyThreadSafetyMode.NONE)

    /**
     * The handler receives this fragment as its Koin parameter, and it is only resolved on the
     * first toolbar item click.
     */
    private val menuItemHandler: ToolbarMenuItemHandler
            by inject(journeyInstanceQualifier(parentScope), LazyThreadSafetyMode.NONE) { parametersOf(this) }

    // The accounts list: section headers and account rows (a tap opens the account's details).
    private val productsAdapter: ViewBinderAdapter by lazy {
        // The map is built inside the lazy block, so the adapter and its callbacks are created on
        // first access, which is bindViews in normal use.
        get<ViewBinderAdapter> {
            // Keys are each callback's modelClass, so the adapter can choose a callback by the
            // class of each list item; registering two callbacks with the same modelClass keeps
            // only the later one.
            parametersOf(mutableMapOf<Class<out Any>, ModelItemCallback2>().also {
                registerMapping(it, SectionHeaderAdapter2())
                // The bound reference routes row taps to onAccountClicked, which also checks the
                // state view.
                registerMapping(it, AccountItemAdapter(journeyConfiguration, ::onAccountClicked))
            })
        }
    }

    // The favourites carousel's tiles.
    private val favoritesAdapter: ViewBinderAdapter by lazy {
        get<ViewBinderAdapter> {
            parametersOf(mutableMapOf<Class<out Any>, ModelItemCallback2>().also {
                // Reading screenConfiguration here makes its lazy resolve no later than the first
                // carousel setup.
                registerMapping(it, AccountsFavoriteAdapter(screenConfiguration.favoriteAccountsCarousel, ::onFavoriteClicked))
            })
        }
    }

    /**
     * Resolved without a qualifier, unlike the navigators, and shared by the toolbar, carousel,
     * banner and empty-state code.
     */
    private val screenConfiguration: AccountsScreenConfiguration by lazy { get<AccountsScreenConfiguration>() }
    /**
     * Each navigator receives findNavController() when it is first used, which needs the fragment
     * to sit inside a NavHost at that moment.
     */
    private val accountDetailsNavigator: ResultListener3
            by inject(journeyInstanceQualifier(parentScope), LazyThreadSafetyMode.NONE) { parametersOf(findNavController()) }
    private val editAccountNavigator: EditAccountNavigator
            by inject(journeyInstanceQualifier(parentScope), LazyThreadSafetyMode.NONE) { parametersOf(findNavController()) }
    private val externalAccountLinkingNavigator: Navigator2
            by inject(journeyInstanceQualifier(parentScope), LazyThreadSafetyMode.NONE) { parametersOf(findNavController()) }
    private val favoritesNavigator: Navigator6
            by inject(journeyInstanceQualifier(parentScope), LazyThreadSafetyMode.NONE) { parametersOf(findNavController()) }
    private val toolbarNavigator: SettingsNavigator
            by inject(journeyInstanceQualifier(parentScope), LazyThreadSafetyMode.NONE) { parametersOf(findNavController()) }
    /**
     * Read by both collectors and by the companion getter used by AccountsScreenListCollector.
     */
    private val accountsViewModel: AccountsViewModel by inject(parentScope, LazyThreadSafetyMode.NONE)

    /**
     * Tracking is optional: with no tracker registered this stays null and `onStart`
     * records nothing.
     */
    private val screenTracker: PayloadSerializer? by lazy { getKoin().getOrNull<PayloadSerializer>() }

    /**
     * These view references are null before bindViews and after onDestroyView; every use goes
     * through a safe call for that reason.
     */
    private var summaryScreenRoot: ViewGroup? = null
    private var productsListView: RecyclerView? = null
    private var shimmerView: ViewGroup? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var stateView: StateView? = null
    private var productListCard: MaterialCardView? = null
    private var appBarLayout: AppBarLayout? = null
    private var scrollView: NestedScrollView? = null
    private var toolbar: Toolbar? = null
    private var eaaAlert: InlineAlert? = null

    /**
     * The carousel fields stay null when enableFavoriteAccountFeature is off, because
     * setupFavoritesView is then never called.
     */
    private var favoritePager: ViewPager2? = null
    private var favoritePagerIndicator: TabLayout? = null
    private var favoriteTabMediator: TabLayoutMediator? = null
    private var favoriteView: View? = null
    private var favoriteViewTitle: MaterialTextView? = null
    private var favoriteShowAllButton: BackbaseButton? = null

    private var bottomView: LinearLayout? = null

    /**
     * Account passed to the edit screen; while it is null, choosing edit in the bottom sheet does
     * nothing.
     */
    private var selectedAccount: ParcelableMarker2? = null

    /**
     * Every lookup ends in !!, so the layout must contain each of these ids or binding throws a
     * NullPointerException before any collector starts.
     */
    private fun bindViews(view: View) {
        summaryScreenRoot = view.findViewById(R.id.accountsJourney_summaryScreen_root)!!
        scrollView = view.findViewById(R.id.accountsJourney_accountsScreen_scrollView)!!
        stateView = view.findViewById(R.id.accountsJourney_accountsScreen_stateView)!!
        productListCard =
            view.findViewById(R.id.accountsAndTransactionsJourney_accountsScreen_productListCard)!!
        eaaAlert =
            view.findViewById(R.id.accountsAndTransactionsJourney_accountsScreen_eaaAlert)!!
        productsListView =
            view.findViewById(R.id.accountsAndTransactionsJourney_accountsScreen_productsListView)!!
        shimmerView =
            view.findViewById(R.id.accountsAndTransactionsJourney_accountsScreen_shimmerView)!!

        // The swipe-refresh layout starts hidden; the first event that reaches
        // setLoadingState(false) shows it.
        swipeRefreshLayout =
            view.findViewById<SwipeRefreshLayout?>(R.id.accountsJourney_accountsScreen_swipeRefreshLayout)!!
                ?.apply {
                    setColorSchemeColors(journeyConfiguration.progressIndicatorColor.resolveColor(context))
                    setOnRefreshListener {
                        // The EAA alert is hidden before a manual refresh, and both accounts and
                        // favourites are reloaded, each with true.
                        eaaAlert?.visibility = View.GONE
                        accountsViewModel.loadAccounts(true)
                        accountsViewModel.loadFavorites(true)
                    }
                    // Only the start offset changes, to the sizerSmall size; the end offset keeps
                    // the layout's current progressViewEndOffset.
                    setProgressViewOffset(
                        false,
                        DeferredDimension.Attribute(R.attr.sizerSmall).resolveAsSize(context),
                        progressViewEndOffset
                    )
                    visibility = View.GONE
                }
        // The shimmer is hidden too, so nothing shows until the first LoadingFavoritesEvent or
        // LoadingEvent arrives.
        shimmerView?.visibility = View.GONE

        appBarLayout =
            view.findViewById<AppBarLayout>(R.id.accountsAndTransactionsJourney_accountsScreen_appBarLayout)!!
                .apply {
                    // Elevates the app bar once it is fully collapsed.
                    addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                        val isCollapsed =
                            abs(verticalOffset) >= totalScrollRange
                        // Elevation only appears when the configuration asks for it and the bar is
                        // collapsed; in every other state it returns to zero.
                        translationZ =
                            if (journeyConfiguration.toolbarElevationDisplayed && isCollapsed) {
                                DeferredDimension.Attribute(R.attr.elevationMedium).resolveExact(context)
                            } else {
                                0F
                            }
                    })
                    // Starts expanded so the collapsing title is shown in its large form.
                    setExpanded(true)
                }

        toolbar =
            view.findViewById<Toolbar>(R.id.accountsJourney_accountsScreen_toolbar)!!.apply {
                // Walks the items from last to first, for example indices 2, 1 and 0 for three
                // items; each item passes its index as the menu order, so the menu still sorts
                // them first to last.
                for (index in screenConfiguration.toolbarMenuItems.size - 1 downTo 0) {
                    addToolbarMenuItem(this, index, screenConfiguration.toolbarMenuItems[index])
                }
                navigationContentDescription = journeyConfiguration.homeUpActionAccessibilityText.resolve(context)
                // A null icon from the configuration leaves the toolbar with no navigation icon.
                navigationIcon = screenConfiguration.accountsScreenHomeUpIcon?.loadDrawable(context)
                // Without a configured colour the toolbar keeps the layout's background.
                journeyConfiguration.toolbarBackgroundColorStaticState?.let { setBackgroundColor(it.resolveColor(requireContext())) }
                setNavigationOnClickListener { toolbarNavigator.navigate() }
            }

        view.findViewById<CollapsingToolbarLayout>(R.id.accountsJourney_accountsScreen_collapsingToolbarLayout)!!
            .apply {
                // The title is set on the collapsing layout, which draws it in both the expanded
                // and the collapsed state.
                title = screenConfiguration.screenTitle.resolve(context)
                // One configured colour is applied to both title states so they match.
                journeyConfiguration.toolbarTitleTextColor?.let {
                    setCollapsedTitleTextColor(it.resolveColor(requireContext()))
                    setExpandedTitleColor(it.resolveColor(requireContext()))
                }
                journeyConfiguration.toolbarBackgroundColorStaticState?.let { setBackgroundColor(it.resolveColor(requireContext())) }
                // The content scrim colour is what the collapsing layout shows once it is
                // collapsed.
                journeyConfiguration.toolbarBackgroundColorCollapsedState?.let { setContentScrimColor(it.resolveColor(requireContext())) }
            }
        productsListView?.adapter = productsAdapter

        productsListView?.apply {
            // Spacing uses the theme's sizerSmall and sizerMedium sizes, resolved against the
            // list's context.
            addItemDecoration(
                SpacingItemDecoration3(
                    DeferredDimension.Attribute(R.attr.sizerSmall).resolveAsSize(context),
                    DeferredDimension.Attribute(R.attr.sizerMedium).resolveAsSize(context),
                )
            )
            // With no item animator, submitList updates rows without change animations.
            itemAnimator = null
        }

        if (journeyConfiguration.enableFavoriteAccountFeature) {
            setupFavoritesView(view)
        }

        bottomView = view.findViewById(R.id.accountsAndTransactionsJourney_accountsScreen_bottomView)!!
    }
    /**
     * Each configured item becomes a menu entry whose id is item.id and whose order is index,
     * drawn through a shared action-view layout.
     */
    private fun addToolbarMenuItem(toolbar: Toolbar, index: Int, item: ToolbarMenuItem) {
        val title: CharSequence = item.title.resolve(requireContext())
        val icon: Drawable? = item.icon.loadDrawable(requireContext())
        val menuItem = toolbar.menu.add(Menu.NONE, item.id, index, title)
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        menuItem.setActionView(R.layout.accounts_transactions_journey_toolbar_menu_item)

        menuItem.actionView

        // Items are added from last to first, so the newest action view is the first match in the toolbar.
        toolbar.findViewById<View>(R.id.toolbarMenuItem_badge)!!.background =
            screenConfiguration.toolbarBadgeIcon.loadDrawable(requireContext())
        // findViewById returns the first match in the toolbar's view tree, which here is the
        // action view just added.
        toolbar.findViewById<ImageView>(R.id.toolbarMenuItem_icon)!!.setImageDrawable(icon)
        // The observer is registered before the handler runs, so it is in place when the
        // destination opened by the handler returns.
        toolbar.findViewById<View>(R.id.toolbarMenuItem_container)!!
            .setOnClickListener {
                observeBackStackResult()
                menuItemHandler.onItemClicked(item.id)
            }
    }
    /**
     * Resets collapsing behavior of the app bar layout and scroll.
     */
    private fun resetScrollState() {
        // Expands the bar and turns off nested scrolling so the scroll view no longer drives the
        // collapse.
        appBarLayout?.setExpanded(true)
        scrollView?.isNestedScrollingEnabled = false
    }

    /**
     * Both coroutines are tied to the view's lifecycle scope, so they are cancelled when the view
     * is destroyed; the for-in loops receive events until then or until the channel closes.
     */
    private fun launchCollectors() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The accounts list: each load event of the view model switches between the shimmer,
            // the list and the state view.
            for (event in accountsViewModel.pagingEventChannel) {
                when (event) {
                    is LoadingFavoritesEvent -> setLoadingState(true)
                    is LoadingEvent -> {
                        stateView?.visibility = View.GONE
                        productListCard?.visibility = View.VISIBLE
                        productsAdapter.submitList(event.items)
                        setLoadingState(false, event.debounceMillis)
                        // The refresh time is recorded only after the items have been submitted.
                        accountsViewModel.markRefreshTime()
                    }
                    is EmptyState24 -> {
                        setLoadingState(false)
                        productListCard?.visibility = View.GONE
                        stateView?.let {
                            // The empty template has no action; a missing image falls back to a
                            // transparent drawable so the template still gets a drawable.
                            StateViewHelper.setStateTemplate(
                                it,
                                screenConfiguration.noAccountsTitle.resolve(it.context).toString(),
                                screenConfiguration.noAccountsSubtitle.resolve(it.context).toString(),
                                screenConfiguration.noAccountsImage?.loadDrawable(it.context) ?: ColorDrawable(Color.TRANSPARENT),
                                null,
                                null,
                            )
                            it.visibility = View.VISIBLE
                        }
                    }
                    is ErrorEvent -> {
                        setLoadingState(false)
                        productListCard?.visibility = View.GONE
                        // The retry action reloads accounts with true; favourites are not reloaded
                        // from here.
                        stateView?.setServerErrorState { accountsViewModel.loadAccounts(true) }
                    }
                    else -> setLoadingState(false)
                }
            }
        }
        // The favourites collector is started as a child coroutine so it runs alongside the banner
        // loop instead of blocking it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The favourites carousel.
            launch { AccountsScreenListCollector(this@AccountsScreen).collect() }
            // The banner.
            for (selection in accountsViewModel.selectionEvents) {
                // Each selection event reloads the same WebView with the new banner HTML and link.
                showBannerWebView(selection.banner, selection.targetUrl)
            }
        }
    }

    /**
     * Taps are ignored while the empty or error template is showing; when stateView is null the
     * tap goes through.
     */
    private fun onAccountClicked(account: AccountViewHolderModel) {
        if (stateView == null || stateView!!.visibility != View.VISIBLE) {
            // Accounts without a parcelable product do not navigate.
            account.parcelableProduct?.let { accountDetailsNavigator.onResult(it) }
        }
    }
    private fun onFavoriteClicked(favorite: FavoriteViewHolderModel) {
        favorite.parcelableProduct?.let { accountDetailsNavigator.onResult(it) }
    }

    /**
     * Reads the item chosen in the manage accounts bottom sheet from this screen's back stack
     * entry.
     */
    private fun observeBackStackResult() {
        val navBackStackEntry =
            findNavController().getBackStackEntry(R.id.accountsAndTransactionsJourney_accountsScreen)
        // Handles the item chosen in the manage accounts bottom sheet once this screen resumes.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME &&
                navBackStackEntry.savedStateHandle.contains(
                    "ManageAccountsBottomSheetFragment.selected-item"
                )
            ) {
                // The key is removed right after reading, so a later resume does not act on the
                // same selection again.
                val selectedItem =
                    navBackStackEntry.savedStateHandle.get<Int>(
                        "ManageAccountsBottomSheetFragment.selected-item"
                    )
                navBackStackEntry.savedStateHandle.remove<Int>(
                    "ManageAccountsBottomSheetFragment.selected-item"
                )
                // Only the two action ids below are handled; a missing value or any other id does
                // nothing.
                when (selectedItem) {
                    R.id.accountsTransactionsJourney_action_accountsScreen_to_editAccountScreen -> {
                        selectedAccount?.let { account ->
                            editAccountNavigator
                                .navigate(account)
                        }
                    }
                    R.id.accountsTransactionsJourney_action_accountsScreen_to_externalAccountLinkingScreen -> {
                        externalAccountLinkingNavigator.navigate()
                    }
                }
            }
        }

        // The observer watches the back stack entry, whose lifecycle can outlast this view.
        navBackStackEntry.lifecycle.addObserver(observer)
        // Removing it when the view is destroyed stops the entry from calling into a screen that
        // has no view.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                navBackStackEntry.lifecycle.removeObserver(observer)
            }
        })
    }

    /**
     * One entry per model class; a repeated class replaces the earlier callback.
     */
    private fun registerMapping(map: MutableMap<Class<out Any>, ModelItemCallback2>, state: ModelItemCallback2) {
        map[state.modelClass] = state
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("ExternalAccountLinkingScreen.requestKey") { _, _ -> }
    }

    /**
     * The adapters are lazy fields that live as long as the fragment, so they are detached from
     * the list and the pager before the view references are cleared.
     */
    override fun onDestroyView() {
        productsListView?.adapter = null
        productsListView = null
        summaryScreenRoot = null
        shimmerView = null
        swipeRefreshLayout = null
        stateView = null
        productListCard = null
        scrollView = null
        appBarLayout = null
        toolbar = null
        eaaAlert = null
        // The mediator is detached before the pager loses its adapter, so the indicator no longer
        // follows a pager that is going away.
        favoriteTabMediator?.detach()
        favoriteTabMediator = null
        favoritePager?.adapter = null
        favoritePager = null
        favoriteView = null
        favoriteViewTitle = null
        favoriteShowAllButton = null
        bottomView = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so each return to the screen is tracked again; nothing is sent when
        // no tracker is registered.
        screenTracker?.let {
            FragmentTrackerKt.trackScreenDetails(
                this,
                it,
                journeyConfiguration.observabilityConfiguration.journeyName,
                journeyConfiguration.observabilityConfiguration.accountsObservabilityConfiguration.listScreenName,
                null
            )
        }
    }

    /**
     * Views are bound before the collectors start because the collectors write to them, and the
     * collectors start before the loads so they are already receiving when the loads begin.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        launchCollectors()
        accountsViewModel.loadAccounts()
        accountsViewModel.loadFavorites()
        accountsViewModel.ensureFavoritesLoaded()
        accountsViewModel.loadBanner()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showBannerWebView(html: String, clickUrl: String?) {
        // The layout must contain banner_webview, or the !! throws.
        val webView = requireView().findViewById<WebView>(R.id.banner_webview)!!

        webView.webViewClient = WebViewClient()
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.settings.javaScriptEnabled = true
        // The HTML is loaded as inline data with an explicit UTF-8 charset.
        webView.loadDataWithBaseURL("", html, "text/html; charset=utf-8", "UTF-8", "")
        webView.visibility = View.VISIBLE

        // Click handling is added only when the configuration enables inner links and the event
        // carries a URL; otherwise the banner only displays.
        if (screenConfiguration.isBannerInnerLinksEnabled && clickUrl != null) {
            webView.setOnClickListener {
                try {
                    // The URL opens in whatever app handles ACTION_VIEW; when no app matches, the
                    // exception is caught and the tap has no effect.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl)))
                } catch (e: ActivityNotFoundException) {
                }
            }
            // Turns a finished touch into a click so the banner link opens.
            webView.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    v.performClick()
                }
                // Returning true consumes every touch, so the WebView itself does not scroll or
                // follow links; only the click above acts.
                true
            }
        }
    }

    /**
     * Called from bindViews only when the favourite feature is enabled; it wires the title, the
     * show-all button, the pager and its dot indicator.
     */
    private fun setupFavoritesView(view: View) {
        val favoritesConfig = screenConfiguration.favoriteAccountsCarousel

        favoriteView = view.findViewById<View?>(R.id.accountsJourney_favorite_view)!!

        favoriteViewTitle = view.findViewById<MaterialTextView>(R.id.accountsJourney_accountsScreen_favorite_view_title)!!
            .apply {
                text = favoritesConfig.titleHeader.resolve(context)
            }

        favoriteShowAllButton =
            view.findViewById<BackbaseButton>(R.id.accountsJourney_accountsScreen_favorite_view_show_all_button)!!
                .apply {
                    text = favoritesConfig.showAllButton.resolve(context)
                    setOnClickListener {
                        favoritesNavigator.navigate()
                    }
                }

        favoritePager =
            view.findViewById<ViewPager2>(R.id.accountsJourney_accountsScreen_favorite_view_pager)!!
                .apply {
                    // Keeps one page on each side laid out, so the neighbours the page transformer
                    // lets peek in are already rendered.
                    offscreenPageLimit = 1
                    (getChildAt(0) as RecyclerView).overScrollMode =
                        View.OVER_SCROLL_NEVER
                    adapter = favoritesAdapter
                    // The transformer receives the peek and spacer dimensions that set how much of
                    // each neighbour stays visible.
                    setPageTransformer(
                        CarouselPageTransformer(
                            resources,
                            R.dimen.accountsTransactionsJourney_account_favorite_carousel_peek_spacer,
                            R.dimen.accountsTransactionsJourney_account_favorite_carousel_spacer
                        )
                    )
                }

        favoritePagerIndicator =
            view.findViewById<TabLayout>(R.id.accountsJourney_accountsScreen_favorite_view_pager_dot)!!
                .apply {
                    // The dots show or hide according to a configuration check resolved against
                    // the current context.
                    visibility = if (favoritesConfig.isPagingIndicatorEnabled
                            .isEnabled(requireContext())
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

        // The empty tab callback leaves each tab blank, so the TabLayout serves only as one dot
        // per page, kept in step with the pager after attach.
        favoriteTabMediator = TabLayoutMediator(favoritePagerIndicator as TabLayout, favoritePager as ViewPager2) { _, _ ->
        }.apply { attach() }
    }

    /**
     * Only items marked showNotificationBadge get their badge shown; items whose id or action view
     * is not found are skipped by the safe calls.
     */
    private fun updateMenuBadges(toolbar: Toolbar) {
        val itemsWithBadge = screenConfiguration.toolbarMenuItems
            .filter { it.showNotificationBadge }
        itemsWithBadge.forEach {
            toolbar.menu.findItem(it.id)
                ?.actionView
                ?.findViewById<View>(R.id.toolbarMenuItem_badge)
                ?.visibility = View.VISIBLE
        }
    }

    /**
     * With a provider, the old content is removed before the new view is added, so repeated calls
     * do not stack views; without a provider, or when hiding, the container is set to GONE.
     */
    private fun setBottomViewVisible(isVisible: Boolean) {
        bottomView?.run {
            if (isVisible && screenConfiguration.bottomViewProvider != null) {
                removeAllViews()
                val view: View? =
                    screenConfiguration.bottomViewProvider?.create(context)
                addView(view)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * The swipe-refresh list and the shimmer are always set to opposite states: true shows the
     * shimmer and hides the list, false does the reverse, each animated over duration.
     */
    private fun setLoadingState(isLoading: Boolean, duration: Long = 0L) {
        swipeRefreshLayout?.apply {
            AccountFormatUtils.setVisibilityAnimated(this, if (isLoading) {
                View.GONE
            } else {
                View.VISIBLE
            }, duration)
            // Forcefully make refresh layout not refreshing once isLoading has ended.
            if (!isLoading) isRefreshing = false
        }
        shimmerView?.let {
            AccountFormatUtils.setVisibilityAnimated(it, if (isLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }, duration)
        }
    }

    internal companion object {
        /**
         * The screen's members its collectors read (AccountsScreenListCollector).
         */
        @JvmStatic
        internal fun getTransactionsViewModelOf(screen: AccountsScreen): AccountsViewModel = screen.accountsViewModel

        @JvmStatic
        internal fun getFavoritesAdapterOf(screen: AccountsScreen): ViewBinderAdapter = screen.favoritesAdapter

        /**
         * Returns null when the favourite feature is off or the view has been destroyed.
         */
        @JvmStatic
        internal fun getFavoriteView(screen: AccountsScreen): View? = screen.favoriteView

        /**
         * Follows the same rule: null when the carousel was never set up or the view is gone.
         */
        @JvmStatic
        internal fun getFavoriteIndicator(screen: AccountsScreen): TabLayout? = screen.favoritePagerIndicator
    }
}
