/*
 * Builds a dashboard screen of tile fragments and shows it only when connectivity is available. In
 * onCreate it makes one child fragment per tile definition in the injected configuration and keeps
 * them as TileItems for the whole fragment lifetime. Each onViewCreated builds a fresh
 * TilesAdapter over those items, styles the toolbars from the list screen configuration, and calls
 * refreshContent. If there is no connectivity, it shows an error state whose primary action
 * attaches the adapter only once connectivity has returned. onDestroyView drops the list and
 * adapter so the next view builds them again.
 */
package com.galdalor.android.journey.dashboard.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.Availability2
import com.galdalor.android.identity.DashboardFragmentFactory
import com.galdalor.android.identity.DashboardJourneyConfiguration
import com.galdalor.android.identity.DashboardStateProvider
import com.galdalor.android.identity.SealedLoanState
import com.galdalor.android.identity.TileItem
import com.galdalor.android.identity.TilesAdapter
import com.galdalor.android.identity.hide
import com.galdalor.android.identity.show
import com.galdalor.android.journey.dashboard.R
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import org.koin.android.ext.android.inject

public class DashboardFragment : Fragment(R.layout.bb_dashboard_journey_overview_screen) {

    private lateinit var errorStateView: StateView

    private lateinit var toolbar: MaterialToolbar

    private lateinit var collapsingToolbar: CollapsingToolbarLayout

    private val viewModel: DashboardJourneyConfiguration by inject(mode = LazyThreadSafetyMode.NONE)

    private val fragmentFactory: DashboardFragmentFactory by inject(mode = LazyThreadSafetyMode.NONE)

    private val connectivityChecker: Availability2 by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Built on first use, which only happens in showErrorState, and called there with the loan
     * state and a context to produce the error template.
     */
    private val errorTemplateFactory by lazy(DashboardStateProvider(this))

    /**
     * Filled once in onCreate and never cleared, so the same tile fragments are resubmitted to
     * each new adapter after the view is recreated.
     */
    private val items = mutableListOf<TileItem>()
    private var adapter: TilesAdapter? = null
    private var tilesList: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate, because the child FragmentManager restores saved child
        // fragments during that call and uses this factory to rebuild them.
        childFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        viewModel.tileDefinitions.forEach {
            val tileFragment = fragmentFactory.createTileFragment(it)
            // The tile id, widened to Long, is stored with each fragment.
            items.add(TileItem(it.tileId.toLong(), tileFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        // Detaches the adapter from the old RecyclerView, so nothing from the destroyed view is
        // kept; onViewCreated makes both again.
        tilesList?.adapter = null
        tilesList = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! fails fast with an exception if the layout lacks this view.
        errorStateView = requireView().findViewById(R.id.bb_dashboard_journey_list_errorStateView)!!
        adapter = TilesAdapter(childFragmentManager).apply {
            submitList(items)
        }
        tilesList = view.findViewById(R.id.bb_dashboard_journey_tiles_list_view)!!
        // Runs after the adapter and list are set, since refreshContent attaches or withholds that
        // adapter.
        refreshContent()

        toolbar = view.findViewById(R.id.bb_dashboard_journey_toolbar)!!
        toolbar.setBackgroundColor(viewModel.listScreenConfiguration.toolbarBackgroundColorStaticState.resolveColor(requireContext()))

        collapsingToolbar = view.findViewById(R.id.bb_dashboard_journey_collapsing_ToolbarLayout)!!
        collapsingToolbar.title = viewModel.listScreenConfiguration.toolbarTitle.resolve(collapsingToolbar.context)
        collapsingToolbar.setCollapsedTitleTextColor(viewModel.listScreenConfiguration.toolbarTitleTextColor.resolveColor(requireContext()))
        collapsingToolbar.setExpandedTitleColor(viewModel.listScreenConfiguration.toolbarTitleTextColor.resolveColor(requireContext()))
        collapsingToolbar.setBackgroundColor(viewModel.listScreenConfiguration.toolbarBackgroundColorStaticState.resolveColor(requireContext()))
        // The scrim uses the collapsed-state colour, while both toolbars above use the static
        // colour.
        collapsingToolbar.setContentScrimColor(viewModel.listScreenConfiguration.toolbarBackgroundColorCollapsedState.resolveColor(requireContext()))

    }

    private fun refreshContent() {
        if (!connectivityChecker.isAvailable()) {
            showErrorState()
        } else {
            // The adapter is attached only on this path, so without connectivity the list stays
            // empty until a successful retry.
            tilesList?.adapter = adapter
        }
    }

    private fun showErrorState() {
        tilesList?.hide()
        errorStateView.template = errorTemplateFactory.invoke(SealedLoanState.Instance, requireContext())
        errorStateView.show()
        // If connectivity is still missing when tapped, nothing changes and the error state stays
        // visible.
        errorStateView.primaryActionView.setOnClickListener {
            // Retry: show the tiles again once connectivity is available
            if (connectivityChecker.isAvailable()) {
                errorStateView.hide()
                tilesList?.show()
                tilesList?.adapter = adapter
            }
        }
    }

    internal companion object {
        /** The dashboard configuration the fragment injected; DashboardStateProvider reads its error mapper. */
        @JvmStatic
        @JvmName("viewModelOf")
        internal fun viewModelOf(fragment: DashboardFragment): DashboardJourneyConfiguration = fragment.viewModel
    }
}
