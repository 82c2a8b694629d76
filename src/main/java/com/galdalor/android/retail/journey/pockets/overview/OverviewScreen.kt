/*
 * Shows the user's pockets, or an empty state, error or loading view, all driven by the state
 * LiveData of OverviewViewModel. onViewCreated binds the views into a holder, fills the fixed
 * texts and icons from the journey configuration, and wires the buttons and the list adapter. It
 * then observes state and asks for a refresh. renderState sets the visibility of each part and
 * picks the mode of the toolbar's right button. The views and adapter are held only between
 * onViewCreated and onDestroyView, so each views!! is valid only inside that window.
 */
package com.galdalor.android.retail.journey.pockets.overview

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.CreatePocketNavigationProvider
import com.galdalor.android.identity.NavigateUpCallback
import com.galdalor.android.identity.OverviewScreenConfiguration
import com.galdalor.android.identity.OverviewViewModel
import com.galdalor.android.identity.PocketListViews
import com.galdalor.android.identity.PocketsJourneyConfiguration
import com.galdalor.android.identity.PocketsJourneyScope
import com.galdalor.android.identity.PocketsOverviewAdapter
import com.galdalor.android.identity.resolveContentDescription
import com.galdalor.android.identity.showGenericError
import com.galdalor.android.identity.TutorialNavigator
import com.galdalor.android.retail.journey.pockets.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Screen to handle displaying and managing pockets
 */
internal class OverviewScreen : Fragment(R.layout.pockets_journey_overview_screen) {

    private val pocketsViewModel: PocketsJourneyConfiguration by inject()
    /**
     * The overview configuration is read once, on first use.
     */
    private val strings: OverviewScreenConfiguration by lazy { pocketsViewModel.overviewScreenConfiguration }
    private val viewModel: OverviewViewModel by viewModel()
    /**
     * Koin injection is lazy, so findNavController is called only when the navigator is first
     * used, which happens after the view exists.
     */
    private val tutorialNavigator: TutorialNavigator by inject(PocketsJourneyScope.qualifier) {
        parametersOf(findNavController())
    }
    private val createPocketNavigator: CreatePocketNavigationProvider by inject(PocketsJourneyScope.qualifier) {
        parametersOf(findNavController())
    }
    /**
     * getOrNull yields null when no up callback is registered. In that case the navigation icon is
     * never made visible here and never gets a click handler.
     */
    private val navigateUpAction: NavigateUpCallback? by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().getOrNull<NavigateUpCallback>()
    }

    private var views: PocketListViews? = null
    private var adapter: PocketsOverviewAdapter? = null

    /**
     * Dropping these references lets the destroyed view hierarchy be collected while the fragment
     * instance lives on.
     */
    override fun onDestroyView() {
        adapter = null
        views = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)

        views!!.navigationIcon.setIcon(strings.navigationIcon?.resolve(requireContext()))
        navigateUpAction?.let { action ->
            views!!.navigationIcon.visibility = View.VISIBLE
            views!!.navigationIcon.contentDescription =
                resolveContentDescription(strings.navigateUpTitle, requireContext())
            views!!.navigationIcon.setOnClickListener { action.onNavigateUp() }
        }
        views!!.appBar.title =
            strings.screenTitle.resolve(requireContext())

        views!!.noPocketImage.setIcon(strings.noPocketsIcon.resolve(requireContext()))
        views!!.noPocketTitle.text =
            strings.noPocketsTitle.resolve(requireContext())
        views!!.noPocketSubtitle.text =
            strings.noPocketsSubtitle.resolve(requireContext())
        views!!.newPocketButton.text =
            strings.newPocketButtonText.resolve(requireContext())
        views!!.newPocketButton.icon =
            strings.newPocketButtonIcon?.resolve(requireContext())

        // Sets a tutorial button before any state arrives. renderState may replace it according to
        // the mode in the state.
        showTutorialButton()

        views!!.newPocketButton.setOnClickListener { createPocketNavigator.navigate() }

        adapter = PocketsOverviewAdapter { viewModel.onPocketClicked(it) }
        views!!.pocketList.adapter = adapter

        // Observing with viewLifecycleOwner delivers states only while the view is active, so the
        // views!! calls in renderState find bound views.
        viewModel.state.observe(viewLifecycleOwner, ::renderState)

        // The refresh is requested after the observer is registered, so its result is rendered.
        viewModel.refresh()
    }

    private fun renderState(state: OverviewState) {
        views!!.noPocketImage.isVisible = state.noPocketsIconIsVisible
        views!!.noPocketTitle.isVisible = state.noPocketsTitleIsVisible
        views!!.noPocketSubtitle.isVisible = state.noPocketsSubtitleIsVisible
        views!!.newPocketButton.isVisible = state.newPocketButtonIsVisible
        views!!.pocketList.isVisible = state.pocketListIsVisible
        adapter?.submitList(state.pocketList)
        views!!.edgeCaseView.isVisible = state.responseErrorIsVisible
        views!!.loading.isVisible = state.loadingIsVisible
        handleToolbarRightButton(state.toolBarRightButtonMode)
        // While the error is shown, each render reinstalls the error content, and its retry action
        // calls refresh again.
        if (state.responseErrorIsVisible) {
            showGenericError(views!!.edgeCaseView, pocketsViewModel) { viewModel.refresh() }
        }
    }

    private fun handleToolbarRightButton(mode: OverviewState.ToolBarRightButtonMode) {
        when (mode) {
            OverviewState.ToolBarRightButtonMode.TUTORIAL -> showTutorialButton()
            OverviewState.ToolBarRightButtonMode.CREATE_POCKET -> showCreatePocketButton()
            // GONE only hides the icon and leaves the last click listener attached.
            OverviewState.ToolBarRightButtonMode.GONE -> views!!.toolbarRightIcon.visibility = View.GONE
        }
    }

    /**
     * This listener replaces the tutorial one, so only the action of the current mode fires.
     */
    private fun showCreatePocketButton() {
        views!!.toolbarRightIcon.visibility = View.VISIBLE
        views!!.toolbarRightIcon.setIcon(
            strings.createPocketIcon.resolve(requireContext())
        )
        views!!.toolbarRightIcon.setOnClickListener { createPocketNavigator.navigate() }
    }

    private fun showTutorialButton() {
        views!!.toolbarRightIcon.visibility = View.VISIBLE
        views!!.toolbarRightIcon.setIcon(strings.tutorialIcon.resolve(requireContext()))
        views!!.toolbarRightIcon.setOnClickListener { tutorialNavigator.navigate() }
    }

    /**
     * Arguments are positional and must follow the order of the PocketListViews constructor. Each
     * !! fails at once if the layout lacks that id.
     */
    private fun bindViews(view: View) {
        views = PocketListViews(
            view.findViewById(R.id.pocketsJourney_overviewScreen_toolbar)!!,
            view.findViewById(R.id.pocketsJourney_overviewScreen_appBar)!!,
            view.findViewById(R.id.pocketsJourney_overviewScreen_noPocketImage)!!,
            view.findViewById(R.id.pocketsJourney_overviewScreen_noPocketTitle)!!,
            view.findViewById(R.id.pocketsJourney_overviewScreen_noPocketSubtitle)!!,
            view.findViewById(R.id.pocketsJourney_overviewScreen_newPocketButton)!!,
            view.findViewById(R.id.pocketsJourney_overviewScreen_pocketList)!!,
            view.findViewById(R.id.pocketsJourney_overviewScreen_toolbar_rightIcon)!!,
            view.findViewById(R.id.pocketsJourney_overviewScreen_navigationIcon)!!,
            view.findViewById(R.id.pocketsJourney_overviewScreen_edgeCaseView)!!,
            view.findViewById(R.id.pocketsJourney_overviewScreen_loading)!!,
        )
    }
}
