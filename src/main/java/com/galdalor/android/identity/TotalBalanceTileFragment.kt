/*
 * Shows a list of AccountTileModel items as a paging carousel and switches between a loading
 * shimmer, the tiles, a plain error card and an error card with a retry button. onViewCreated
 * binds the views once, asks the presenter to load, then collects its state flow in a coroutine
 * tied to the view lifecycle; each state decides which views are visible. The error title,
 * subtitle, icon and button label all come from the configuration's error mapper together with the
 * injected dependencies. The companion lets other classes read the configuration and register item
 * binders.
 */
package com.galdalor.android.identity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.galdalor.android.design.state.StateView
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject
import com.galdalor.android.identity.DashboardState.Error
import com.galdalor.android.identity.DashboardState.ErrorWithAction
import com.galdalor.android.identity.DashboardState.Loading
import com.galdalor.android.identity.DashboardState.Tiles

internal class TotalBalanceTileFragment(
    private val totalBalanceTileConfiguration: TotalBalanceTileConfiguration,
) : BaseTileFragment(totalBalanceTileConfiguration) {

    /**
     * Optional argument, when present given to the journey-scope view model, and passed to both
     * inject calls below.
     */
    private val instanceId by args<InstanceId?>()
    /**
     * Scoped to this fragment, and cleared in onDestroyView each time the view goes away.
     */
    private val viewModel by viewModels<AccountsAndTransactionsJourneyScopeImpl>()
    /**
     * Built on first use in bindViews from the configuration; showTiles submits its list.
     */
    private val adapter: ViewBinderAdapter by lazy { tilesAdapter(totalBalanceTileConfiguration) }
    /**
     * NONE skips locking on first resolution; it is only touched from lifecycle callbacks and the
     * main-thread lifecycleScope coroutine.
     */
    private val presenter: AccountsDashboardViewModel by inject(instanceId, LazyThreadSafetyMode.NONE)
    /**
     * Passed to every error mapper lookup, so the error title, subtitle, icon and button text can
     * depend on it.
     */
    val dependencies: DashboardDependencies by inject(instanceId, LazyThreadSafetyMode.NONE)

    /**
     * Must be assigned in bindViews before any state arrives, since the state handlers use it
     * without a null check.
     */
    private lateinit var errorStateView: StateView
    private var pager: ViewPager2? = null
    private var errorStateContainer: MaterialCardView? = null
    private var tabLayout: TabLayout? = null
    /**
     * Kept so a later multi-tile state can detach the previous mediator before attaching a new
     * one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var shimmerLayout: ShimmerFrameLayout? = null
    private var stateTitle: MaterialTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // With a null instanceId the view model is left unchanged.
        instanceId?.let {
            viewModel.setInstanceId(it)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching; the framework adds the returned view to the container.
        return inflater.inflate(
            R.layout.accounts_transactions_journey_dashboard_total_balance_tile, container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the view model is cleared here and onViewCreated
        // sets the instance id again for the next view.
        viewModel.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        instanceId?.let {
            viewModel.setInstanceId(it)
        }
        // Views must be bound before loading and observing, because the collector writes straight
        // into them; every new view triggers a fresh loadDashboard.
        bindViews(view)
        presenter.loadDashboard()
        observeState()
    }

    // Registers a binder under the item class it handles.
    private fun registerBinder(binders: MutableMap<Class<out Any>, ItemBinder>, binder: ItemBinder) {
        binders.put(binder.itemClass(), binder)
    }

    private fun bindViews(view: View) {
        // A missing pager fails at once through !!; one offscreen page each side keeps neighbours
        // laid out for the peeking carousel, and overscroll glow is turned off on the pager's
        // inner RecyclerView.
        pager = view.findViewById<ViewPager2>(R.id.totalBalanceList)!!.apply {
            offscreenPageLimit = 1
            (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            adapter = this@TotalBalanceTileFragment.adapter
            // The transformer takes two dimension resources, the peek spacer and the spacing
            // between pages.
            setPageTransformer(
                CarouselPageTransformer(
                    resources,
                    R.dimen.accountsTransactionsJourney_total_balance_tile_carousel_peek_spacer,
                    R.dimen.accountsTransactionsJourney_total_balance_tile_carousel_spacer
                )
            )
        }

        // The TabLayoutMediator is attached in showTiles.
        tabLayout = view.findViewById(R.id.pagerIndicator)

        shimmerLayout = view.findViewById(R.id.shimmer)

        stateTitle = view.findViewById<MaterialTextView>(R.id.stateTitle)!!.apply {
            // The title is resolved once, when the view is bound, and is not updated by later
            // states.
            text = totalBalanceTileConfiguration.title.resolve(context)
        }

        errorStateContainer = view.findViewById(R.id.errorStateContainer)
        errorStateView = view.findViewById<StateView>(R.id.errorStateView)!!
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The collecting coroutine runs in the view lifecycle scope, and flowWithLifecycle
            // pauses collection below STARTED.
            presenter.stateFlow.flowWithLifecycle(lifecycle).collect {
                when (it) {
                    is Loading -> setLoading(true)

                    is Tiles -> {
                        showTiles(it.tiles)
                    }

                    is Error -> {
                        showErrorState(it.state)
                    }

                    is ErrorWithAction -> {
                        showErrorStateWithAction(it.state)
                    }
                }
            }
        }
    }

    private fun showTiles(tiles: List<AccountTileModel>) {
        adapter.submitList(tiles)
        setLoading(false)
        setGone(errorStateView)
        errorStateContainer?.let(::setGone)
        pager?.let(::setVisible)
        // Example: with 3 tiles the indicator shows 3 tabs for the 3 pages; with 1 or 0 tiles
        // there is nothing to page through, so the indicator is hidden.
        if (tiles.size > 1) {
            tabLayout?.let { layout ->
                tabLayoutMediator?.detach()
                // Detaching first leaves only one mediator on the indicator; the empty lambda
                // gives tabs no text.
                tabLayoutMediator = TabLayoutMediator(layout, pager as ViewPager2) { _, _ -> }
                    .also { it.attach() }
                setVisible(layout)
            }
        } else {
            tabLayout?.run(::setGone)
        }
    }

    private fun setLoading(loading: Boolean) {
        // Only the shimmer changes here; the callers set every other view.
        shimmerLayout?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun showErrorState(errorState: TransactionTileState) {
        setLoading(false)
        // The error replaces the carousel, so the pager and its indicator are hidden while the error card is shown.
        pager?.let(::setGone)
        tabLayout?.let(::setGone)
        errorStateContainer?.let(::setVisible)
        errorStateView.setStateTemplate(
            title = getErrorTitle(errorState),
            subtitle = getErrorSubtitle(errorState),
            icon = buildErrorIcon(errorState)
        )
        // When the mapper gives no icon, null is passed and the template shows none.
        setVisible(errorStateView)
    }

    private fun buildErrorIcon(
        errorState: TransactionTileState,
    ): Drawable? {
        val context = errorStateView.context
        return totalBalanceTileConfiguration.totalBalanceTileErrorUiDataMapper.errorViewData
            .icon(errorState, dependencies)?.loadDrawable(context)
    }

    private fun getErrorSubtitle(errorState: TransactionTileState): String {
        val context = errorStateView.context
        // A null mapper result becomes an empty string rather than null.
        return (totalBalanceTileConfiguration.totalBalanceTileErrorUiDataMapper.errorViewData
            .subtitle(errorState, dependencies)?.resolve(context) ?: "").toString()
    }

    private fun getErrorTitle(errorState: TransactionTileState): String {
        val context = errorStateView.context
        return (totalBalanceTileConfiguration.totalBalanceTileErrorUiDataMapper.errorViewData
            .title(errorState, dependencies)?.resolve(context) ?: "").toString()
    }

    /**
     * Same layout as showErrorState, plus a button whose click asks the presenter to retry, which
     * sends new states back through the same collector.
     */
    private fun showErrorStateWithAction(errorState: TransactionTileState) {
        setLoading(false)
        errorStateView.setStateTemplate(
            title = getErrorTitle(errorState),
            subtitle = getErrorSubtitle(errorState),
            buttonText = (totalBalanceTileConfiguration.totalBalanceTileErrorUiDataMapper.errorViewData
                .buttonText(errorState, dependencies)?.resolve(errorStateView.context) ?: "").toString(),
            icon = buildErrorIcon(errorState),
            primaryActionClickListener =
            { presenter.retryLoadDashboard() }
        )
        setVisible(errorStateView)
        setLoading(false)
        errorStateContainer?.let(::setVisible)
        pager?.let(::setGone)
        tabLayout?.let(::setGone)
    }

    internal companion object {
        /** The tile's configuration, for its adapter's factory and its dialog (DashboardTilesFactory, AggregatedBalanceHandler). */
        @JvmStatic
        fun getTotalBalanceTileConfiguration(fragment: TotalBalanceTileFragment) = fragment.totalBalanceTileConfiguration

        /** Registers [binder] in the tile adapter's [binders] (DashboardTilesFactory). */
        @JvmStatic
        fun delegatePutBinding(fragment: TotalBalanceTileFragment, binders: MutableMap<Class<out Any>, ItemBinder>, binder: ItemBinder) =
            fragment.registerBinder(binders, binder)
    }
}
