/*
 * A fragment that lists accounts in a card with switches and passes each switch change to
 * AccountsViewModel. onViewCreated binds views into nullable fields, starts
 * EditAccountsStateCollector and loads accounts for the ids in the screen arguments. The collector
 * and other helpers reach the private views, view model, settings and adapter only through the
 * companion's static getters, which return null between onDestroyView and the next bind. A toggle
 * remembers its switch in toggleSwitch so resetViews can flip it back and show the content again.
 * onStart reports the screen for tracking whenever a tracker is available.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.edit_accounts

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.AccountViewHolderModel
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration
import com.galdalor.android.identity.AccountsViewModel
import com.galdalor.android.identity.EditAccountsAdapterInitializer
import com.galdalor.android.identity.EditAccountsArgsInitializer
import com.galdalor.android.identity.EditAccountsConfigurationInitializer
import com.galdalor.android.identity.EditAccountsDependenciesInitializer
import com.galdalor.android.identity.EditAccountsScopeInitializer
import com.galdalor.android.identity.EditAccountsScreenArgs
import com.galdalor.android.identity.EditAccountsScreenTrackerInitializer
import com.galdalor.android.identity.EditAccountsStateCollector
import com.galdalor.android.identity.EditAccountsViewModelInitializer
import com.galdalor.android.identity.AccountDetailsState
import com.galdalor.android.identity.ModelItemCallback
import com.galdalor.android.identity.ModelItemCallback2
import com.galdalor.android.identity.PayloadSerializer
import com.galdalor.android.identity.VerticalMarginItemDecoration
import com.galdalor.android.identity.ViewBinderAdapter
import com.galdalor.android.identity.applyCardState
import com.galdalor.android.identity.setGone
import com.galdalor.android.identity.setVisible
import com.galdalor.android.identity.FragmentTrackerKt
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredDimension
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

/**
 * Screen for changing the visibility of a user's accounts.
 */
class EditAccountsScreen : Fragment(R.layout.accounts_transactions_journey_edit_accounts_screen) {

    /**
     * State view of the screen.
     */
    private var stateView: StateView? = null

    /**
     * List of accounts.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Root view of the screen.
     */
    private var rootView: ViewGroup? = null

    /**
     * Card container view for the list of accounts.
     */
    private var productListCard: MaterialCardView? = null

    /**
     * Top bar layout that can collapse on scroll.
     */
    private var appBarLayout: AppBarLayout? = null

    /**
     * Top bar that stays pinned to the top.
     */
    private var toolbar: Toolbar? = null

    /**
     * Nested scroll view container for entire screen.
     */
    private var scrollView: NestedScrollView? = null

    /**
     * Text view that describes how to use the screen.
     */
    private var descriptionView: MaterialTextView? = null

    /**
     * Progress bar container group.
     */
    private var progressBarGroup: ViewGroup? = null

    /**
     * Switch whose change is currently being processed.
     */
    private var toggleSwitch: SwitchMaterial? = null

    /**
     * Main client dependencies.
     */
    private val dependencies: AccountDetailsState by lazy(
        LazyThreadSafetyMode.NONE,
        EditAccountsDependenciesInitializer(this, null, null),
    )

    /**
     * Fragment scope.
     */
    private val scope: AccountDetailsState by lazy(EditAccountsScopeInitializer(this))

    /**
     * Main client settings.
     */
    private val settings: AccountsAndTransactionsConfiguration by lazy(
        LazyThreadSafetyMode.NONE,
        EditAccountsConfigurationInitializer(this, scope, null),
    )

    /**
     * Arguments passed to this screen.
     */
    private val argsProvider: EditAccountsScreenArgs by lazy(EditAccountsArgsInitializer(this))

    /**
     * Recycler view adapter.
     */
    private val adapterProvider: ViewBinderAdapter by lazy(EditAccountsAdapterInitializer(this))

    /**
     * Edit accounts view model.
     */
    private val viewModel: AccountsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        EditAccountsViewModelInitializer(this, scope, null),
    )

    /**
     * Nullable: when the initializer yields null, onStart skips tracking entirely.
     */
    private val statusHandler: PayloadSerializer? by lazy(EditAccountsScreenTrackerInitializer(this))

    companion object {

        // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold, so the
        // args type must be one it accepts.
        private const val EXTRA_EDIT_ACCOUNTS_ARGS = "extra_edit_accounts_args"

        /**
         * Creates a navigation argument for this fragment.
         * @param editAccountsScreenArgs The arguments passed to this screen
         */
        @JvmStatic
        fun newArguments(editAccountsScreenArgs: EditAccountsScreenArgs) = bundleOf(
            EXTRA_EDIT_ACCOUNTS_ARGS to editAccountsScreenArgs,
        )

        // What the screen's helpers (EditAccountsStateCollector, EditAccountsSectionsFactory, the click and switch
        // listeners) read and run of it.
        @JvmStatic internal fun getViewModelFor(screen: EditAccountsScreen) = screen.viewModel
        // These getters hand out the current fields, so a helper running after onDestroyView gets
        // null views and must handle that.
        @JvmStatic fun getSettingsFor(screen: EditAccountsScreen) = screen.settings
        @JvmStatic internal fun getAdapterFor(screen: EditAccountsScreen) = screen.adapterProvider
        @JvmStatic internal fun getProgressGroupFor(screen: EditAccountsScreen) = screen.progressBarGroup
        @JvmStatic internal fun getDescriptionFor(screen: EditAccountsScreen) = screen.descriptionView
        @JvmStatic internal fun getStateViewFor(screen: EditAccountsScreen) = screen.stateView
        @JvmStatic internal fun getCardFor(screen: EditAccountsScreen) = screen.productListCard
        @JvmStatic internal fun getRecyclerFor(screen: EditAccountsScreen) = screen.recyclerView
        @JvmStatic internal fun getScrollViewFor(screen: EditAccountsScreen) = screen.scrollView
        @JvmStatic internal fun collapseAppBarHelper(screen: EditAccountsScreen) = screen.collapseAppBar()
        @JvmStatic internal fun resetViewsFromHelper(screen: EditAccountsScreen) = screen.resetViews()
        @JvmStatic fun onNavigateUpClick(screen: EditAccountsScreen, view: View) = screen.onNavigateUpClick(view)
        // with(screen) brings the private extension into scope so the helper can run it on the
        // model.
        @JvmStatic fun toggleFromHelper(screen: EditAccountsScreen, model: AccountViewHolderModel, view: SwitchMaterial) =
            with(screen) { model.onToggleChanged(view) }
        @JvmStatic fun putViewBinder(
            screen: EditAccountsScreen,
            binders: MutableMap<Class<*>, ModelItemCallback2>,
            binder: ModelItemCallback2,
        ) {
            // A second binder with the same modelClass replaces the first.
            binders[binder.modelClass] = binder
        }
    }

    /**
     * Starts collecting the screen state once the view lifecycle is created.
     */
    private fun launchObservers() {
        // launchWhenCreated on the view lifecycle cancels the collection when the view is
        // destroyed, so each new view starts its own collector.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            EditAccountsStateCollector.collect(this@EditAccountsScreen)
        }
    }

    /**
     * Remembers the toggled switch and passes its new state for this account to the view model.
     */
    private fun AccountViewHolderModel.onToggleChanged(view: SwitchMaterial) {
        // Only the latest switch is kept; a second toggle before resetViews replaces the first,
        // and only the second can be reverted.
        toggleSwitch = view
        viewModel.refreshAccount(this, view.isChecked)
    }

    /**
     * Hides the [stateView], shows the content again and reverts the toggled switch.
     */
    private fun resetViews() {
        // When toggleSwitch is null, the switch steps below do nothing; the other views are still
        // reset.
        stateView?.setGone()
        descriptionView?.setVisible()
        productListCard?.applyCardState(0)
        toggleSwitch?.tag = false
        // Flips the remembered switch: a switch turned on by the user (true) is set back to false.
        toggleSwitch?.isChecked?.not()?.let { toggleSwitch?.isChecked = it }
        // Cleared so a second resetViews call does not flip the same switch back again.
        toggleSwitch = null
    }

    /**
     * Navigates up.
     */
    private fun onNavigateUpClick(view: View) {
        findNavController().navigateUp()
    }

    /**
     * Registers the callback under the model class it handles.
     */
    private fun addMapping(
        mapping: MutableMap<Class<*>, ModelItemCallback>,
        modelItemCallback: ModelItemCallback,
    ) {
        mapping.put(modelItemCallback.modelClass, modelItemCallback)
    }

    /**
     * Expands the app bar and disables nested scrolling of the content.
     */
    private fun collapseAppBar() {
        appBarLayout?.setExpanded(true)
        scrollView?.isNestedScrollingEnabled = false
    }

    /**
     * Binds the toolbar's navigation icon, colors and up action.
     */
    private fun bindToolbar(view: View) {
        view.findViewById<Toolbar>(R.id.accountsAndTransactionsJourney_editAccountsScreen_toolbar)!!.apply {
            // Icon and accessibility text come from settings and are resolved against the
            // toolbar's context.
            this.navigationIcon = settings.editAccountsScreen.icon.loadDrawable(context)
            this.navigationContentDescription = settings.homeUpActionAccessibilityText.resolve(context)

            // Colours are applied only when configured; a null setting keeps the layout's own
            // colour.
            settings.toolbarBackgroundColorStaticState?.run {
                this@apply.setBackgroundColor(resolveColor(requireContext()))
            }
            settings.toolbarTitleTextColor?.run {
                this@apply.setTitleTextColor(resolveColor(requireContext()))
            }
            this.setNavigationOnClickListener { clickedView -> onNavigateUpClick(clickedView) }
        }
    }

    /**
     * Find views and binds them.
     */
    private fun View.bindViews() {
        // Inside this View extension, a bare rootView would mean the View's read-only property, so
        // this@ targets the fragment field; every !! throws if its id is missing from the layout.
        this@EditAccountsScreen.rootView = findViewById(R.id.accountsJourney_summaryScreen_root)!!
        scrollView = findViewById<NestedScrollView>(R.id.accountsAndTransactionsJourney_editAccountsScreen_scrollView)!!
        stateView = findViewById(R.id.accountsAndTransactionsJourney_editAccountsScreen_stateView)!!
        productListCard = findViewById(R.id.accountsAndTransactionsJourney_editAccountsScreen_productListCard)!!
        recyclerView = findViewById<RecyclerView>(R.id.accountsAndTransactionsJourney_editAccountsScreen_productsListView)!!.apply {
            // The lazy adapter outlives views, so each bind attaches it again and onDestroyView
            // detaches it.
            this.adapter = adapterProvider
            // Margins come from the theme's sizerSmall and sizerMedium attributes, resolved to
            // pixel sizes for this context.
            this.addItemDecoration(
                VerticalMarginItemDecoration(
                    DeferredDimension.Attribute(R.attr.sizerSmall).resolveAsSize(context),
                    DeferredDimension.Attribute(R.attr.sizerMedium).resolveAsSize(context),
                ),
            )
            // With no item animator, item updates are applied without add, remove or change
            // animations.
            itemAnimator = null
        }

        appBarLayout = findViewById<AppBarLayout>(R.id.accountsAndTransactionsJourney_editAccountsScreen_appBarLayout)!!.apply {
            addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { view, offset ->
                    val isExpanded = kotlin.math.abs(offset) >= view.totalScrollRange
                    // Elevation is applied only when the setting allows it and the check above is
                    // true; otherwise it is 0.
                    val elevation = if (settings.toolbarElevationDisplayed && isExpanded) {
                        DeferredDimension.Attribute(R.attr.elevationMedium).resolveExact(view.context)
                    } else {
                        0f
                    }
                    // Set on every offset change, so the elevation follows the bar as it scrolls.
                    view.translationZ = elevation
                },
            )
            // Each new view starts with the app bar expanded.
            setExpanded(true)
        }

        bindToolbar(this)
        findViewById<CollapsingToolbarLayout>(R.id.accountsAndTransactionsJourney_editAccountsScreen_collapsingToolbarLayout)!!.apply {
            title = settings.editAccountsScreen.title.resolve(context)

            settings.toolbarTitleTextColor?.run {
                // The same configured colour is used for both the collapsed and the expanded
                // title.
                this@apply.setCollapsedTitleTextColor(resolveColor(context))
                this@apply.setExpandedTitleColor(resolveColor(context))
            }
            settings.toolbarBackgroundColorStaticState?.run {
                this@apply.setBackgroundColor(resolveColor(context))
            }
            // The collapsed-state colour is used as the content scrim, which the layout shows as
            // it collapses.
            settings.toolbarBackgroundColorCollapsedState?.run {
                this@apply.setContentScrimColor(resolveColor(context))
            }
        }
        findViewById<MaterialTextView>(R.id.accountsAndTransactionsJourney_editAccountsScreen_description)!!.apply {
            text = settings.editAccountsScreen.description.resolve(requireContext())
            // Kept so resetViews and the helpers can show the description again.
            descriptionView = this
        }

        progressBarGroup = findViewById<ViewGroup>(R.id.accountsAndTransactionsJourney_editAccountsScreen_progressbar)!!.apply {
            findViewById<MaterialTextView>(R.id.accounts_transactions_journey_common_progressBarTextView)!!.apply {
                // The progress group's text view is given the configured error text.
                text = settings.editAccountsScreen.error.resolve(requireContext())
            }
        }
    }

    /**
     * Default Android callback, called when view is destroyed.
     */
    override fun onDestroyView() {
        // Detaching the adapter stops the old RecyclerView from holding the fragment-lived
        // adapter.
        recyclerView?.adapter = null
        recyclerView = null
        rootView = null
        stateView = null
        productListCard = null
        scrollView = null
        appBarLayout = null
        toolbar = null
        descriptionView = null
        progressBarGroup = null
        // Cleared so a later resetViews cannot flip a switch that belonged to the destroyed view.
        toggleSwitch = null
        super.onDestroyView()
    }

    /**
     * Default Android callback, called when view is started.
     */
    override fun onStart() {
        super.onStart()
        // Runs on each start, so the screen is reported again whenever it returns to the started
        // state.
        statusHandler?.let {
            FragmentTrackerKt.trackScreenDetails(
                this, it,
                settings.observabilityConfiguration.journeyName,
                settings.observabilityConfiguration.accountsObservabilityConfiguration.editScreenName,
                null,
            )
        }
    }

    /**
     * Default Android callback, called when view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound first because the collector and the helpers read them through the
        // companion getters.
        view.bindViews()
        launchObservers()
        // The request uses the account ids carried in the screen arguments.
        viewModel.loadAccounts(argsProvider.accountIds)
    }
}
