/*
 * Shows a list of travel destinations for a travel notice and passes the user's picks to a view
 * model. The entry parameters come from the arguments bundle built by createArguments, and the
 * view model is injected with them and a navigator. onViewCreated binds the views, sets up the
 * toolbar, list and edge-case view, observes state and starts loading, while onStart hands the
 * lifecycle scope to the view model. Back presses go through the navigator, which receives
 * showExitDialog so that a discard confirmation can lead to the exit handler. The binding and
 * adapter exist only between onViewCreated and onDestroyView.
 */
package com.galdalor.android.retail.journey.cardsmanagement.travelnotice.destinationselection

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalor.android.identity.CardsManagementConfiguration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galdalor.android.identity.HeaderMenuItem
import com.galdalor.android.identity.DestinationListAdapter as TravelDestinationAdapter
import com.galdalor.android.identity.TravelDestinationExitHandler
import com.galdalor.android.identity.TravelDestinationNavigator
import com.galdalor.android.identity.TravelDestinationSelectionScreenConfiguration
import com.galdalor.android.identity.TravelDestinationSelectionScreenExitParams
import com.galdalor.android.identity.TravelDestinationSelectionViewContainer
import com.galdalor.android.identity.DestinationSelectionViewModel as TravelDestinationViewModel
import com.galdalor.android.identity.TravelEntryParams
import com.galdalor.android.identity.applyConfigurationWithTryAgain
import com.galdalor.android.identity.render
import com.galdalor.android.identity.setupToolbarWithMenu
import com.galdalor.android.identity.travelDestinationSelectionViews
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.android.identity.journeyInject as inject
import org.koin.core.parameter.parametersOf

class TravelDestinationSelectionScreen :
    Fragment(R.layout.cards_management_journey_travel_destinations_screen) {

    /**
     * Null before onViewCreated and after onDestroyView, so every use goes through binding?.run
     * and does nothing while there is no view.
     */
    private var binding: TravelDestinationSelectionViewContainer? = null

    private val navController: NavController by lazy {
        findNavController()
    }

    private var adapter: TravelDestinationAdapter? = null

    /**
     * Injected lazily in unsynchronized mode, so it should first be read on the main thread, as
     * all the fragment callbacks here are.
     */
    private val scope: CardsManagementConfiguration by inject(mode = LazyThreadSafetyMode.NONE)

    private val texts: TravelDestinationSelectionScreenConfiguration by lazy {
        scope.travelDestinationSelection
    }

    private val entryParams: TravelEntryParams by lazy {
        // Throws if the fragment has no arguments or the bundle lacks EXTRA_KEY, so the screen
        // must be opened with a bundle from createArguments.
        requireNotNull(requireArguments().getParcelable(EXTRA_KEY))
    }

    /**
     * First access resolves entryParams and navigator, and navigator in turn resolves
     * navController, so the fragment must already be attached to a navigation host by then.
     */
    private val viewModel: TravelDestinationViewModel by inject(mode = LazyThreadSafetyMode.NONE) {
        parametersOf(entryParams, navigator)
    }

    private val exitHandler: TravelDestinationExitHandler by inject(mode = LazyThreadSafetyMode.NONE) {
        parametersOf(navController)
    }

    private val navigator: TravelDestinationNavigator by inject(mode = LazyThreadSafetyMode.NONE) {
        parametersOf(navController)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so returning to the screen calls handle again
        // with the same scope.
        viewModel.handle(lifecycleScope, "travel_notice_destination_selection")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)

        // The toolbar is set up before setUpContent, which registers the state observer and then
        // starts loading.
        showDestinations()
        setUpContent()

        registerBackCallback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the view references keeps views from outliving onDestroyView while the fragment
        // stays on the back stack.
        binding = null
        adapter = null
    }

    private fun registerBackCallback() {
        // Tied to viewLifecycleOwner, so the callback is removed with the view; because it is
        // created enabled, system back never pops the screen directly.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The navigator gets showExitDialog as a function reference and can call it
                    // with exit params to ask the user before leaving.
                    navigator.goToBack(::showExitDialog)
                }
            }
        )
    }

    private fun bindViews(view: View) {
        // Each lookup is force-unwrapped, so a layout missing any of these ids fails at once with
        // a NullPointerException.
        binding = travelDestinationSelectionViews(
            appBarLayout = view.findViewById(R.id.cardsManagementJourney_travelDestinationSelectionScreen_appBarLayout)!!,
            recyclerView = view.findViewById(R.id.cardsManagementJourney_travelDestinationSelectionScreen_recyclerView)!!,
            loadingProgressBar = view.findViewById(R.id.cardsManagementJourney_travelDestinationSelectionScreen_progressBar)!!,
            edgeCaseView = view.findViewById(R.id.cardsManagementJourney_travelDestinationSelectionScreen_edgeCaseView)!!
        )
    }

    private fun setUpContent() {
        // Every tapped region is forwarded to the view model.
        adapter = TravelDestinationAdapter { region -> viewModel.selectDestination(region) }

        binding?.run {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // The labelled this is needed because, inside apply, a bare adapter would refer to
                // the RecyclerView's own property.
                adapter = this@TravelDestinationSelectionScreen.adapter
            }

            edgeCaseView.applyConfigurationWithTryAgain(
                journeyConfiguration = scope,
                onTryAgain = { viewModel.startLoading() }
            )

            // Observing with viewLifecycleOwner stops rendering when the view is destroyed; render
            // draws each state into the views and the fragment's adapter.
            viewModel.state.observe(viewLifecycleOwner) { state ->
                render(state, this@TravelDestinationSelectionScreen.adapter)
            }
        }

        // Called after the observer is registered so the first loading state is rendered; the
        // try-again action calls it again.
        viewModel.startLoading()
    }

    private fun showDestinations() {
        binding?.run {
            appBarLayout.setupToolbarWithMenu(
                journeyConfiguration = scope,
                title = texts.screenTitle,
                navigationIcon = texts.navigationIcon,
                navigationIconContentDescription = texts.navigationIconContentDescription,
                menuItems = listOf(
                    HeaderMenuItem(
                        itemId = 1,
                        title = texts.doneNavigationItemText,
                        contentDescription = texts.doneNavigationItemContentDescription,
                        showAsAction = MenuItem.SHOW_AS_ACTION_ALWAYS
                    )
                ),
                // Builds the click listener for the menu item with the given id
                onMenuItemSelected = { itemId: Int ->
                    MenuItem.OnMenuItemClickListener { item ->
                        if (item.itemId == itemId) {
                            // onMenuItemSelected is given an item id and returns a listener for
                            // it; a click on the matching item, here id 1, refreshes the regions
                            // and returns true to consume it, while any other id returns false.
                            viewModel.refreshRegions()
                            true
                        } else {
                            false
                        }
                    }
                },
                onNavigationItemSelected = { viewModel.navigateBack() }
            )
        }
    }

    /**
     * Asks the user to confirm leaving the screen; discarding hands the exit params to the exit handler.
     */
    private fun showExitDialog(exitParams: TravelDestinationSelectionScreenExitParams) {
        // Captured once and used to resolve each configured text into a displayable string.
        val context = requireContext()
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(
                texts.discardChangesDialogTitle.resolve(context)
            )
            .setMessage(
                texts.discardChangesDialogMessage.resolve(context)
            )
            .setPositiveButton(
                texts.discardChangesDialogDiscardActionText.resolve(context)
            ) { _, _ ->
                exitHandler(exitParams)

                // publishRegions runs on every outcome: after discarding, on keeping, and when the
                // dialog is cancelled.
                viewModel.publishRegions()
            }
            .setNegativeButton(
                texts.discardChangesDialogKeepItActionText.resolve(context)
            ) { _, _ ->
                viewModel.publishRegions()
            }
            .setOnCancelListener {
                viewModel.publishRegions()
            }
            .show()
    }

    companion object {
        /**
         * The same key is used by createArguments to write the entry params and by entryParams to
         * read them.
         */
        const val EXTRA_KEY = "cardsmanagement_journey_travel_destination_selection_screen_extra_key"

        fun createArguments(
            entryParams: TravelEntryParams
        ): Bundle = Bundle().apply {
            putParcelable(EXTRA_KEY, entryParams)
        }
    }
}
