/*
 * Shows a list of cards for a travel notice and lets the user pick cards, toggle all of them and
 * continue. onViewCreated binds the views, sets up the toolbar, subscribes to the view model's
 * state, navigation events and effects, and then builds the list. Each Content state from the view
 * model refills the adapter and sets the select-all switch, while taps on the container, switch,
 * continue button and toolbar go back to the view model. Handler objects built with this fragment
 * reach its private members through the companion's peek functions. The binding and adapter exist
 * only between onViewCreated and onDestroyView.
 */
package com.galdalor.android.retail.journey.cardsmanagement.travelnotice.cardselection

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.galdalor.android.identity.AggregatedData
import com.galdalor.android.identity.AppBarBindings
import com.galdalor.android.identity.CardSelectionEffectHandler
import com.galdalor.android.identity.CardToggleListener as CardSelectionListener
import com.galdalor.android.identity.CardSelectionNavigationEventHandler
import com.galdalor.android.identity.CardSelectionViewModelProvider
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.JourneyConfigurationLazy as CardsManagementConfigurationInitializer
import com.galdalor.android.identity.CardsManagementDependency
import com.galdalor.android.identity.CardsManagementDependencyInitializer
import com.galdalor.android.identity.CardsManagementDependencyOwnerProducer
import com.galdalor.android.identity.TravelNoticeCardSelectionViewModel as SelectableListViewModel
import com.galdalor.android.identity.SelectableListViewModelInitializer
import com.galdalor.android.identity.SelectableListViewModelOwnerProducer
import com.galdalor.android.identity.TravelNoticeActionsHandler
import com.galdalor.android.identity.TravelNoticeActionsHandlerInitializer
import com.galdalor.android.identity.TravelNoticeActionsHandlerOwnerProducer
import com.galdalor.android.identity.TravelNoticeCardSelectionAdapter
import com.galdalor.android.identity.TravelNoticeCardSelectionScreenConfiguration
import com.galdalor.android.identity.TravelNoticeCardSelectionViewContainer
import com.galdalor.android.identity.TravelNoticeCardSelectionViewState
import com.galdalor.android.identity.CardSelectionArgs as TravelNoticeEntryParamsProvider
import com.galdalor.android.identity.travelNoticeCardSelectionViews
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.android.retail.journey.cardsmanagement.common.SnackbarHandler
import kotlin.LazyThreadSafetyMode

/**
 * A fragment screen that displays a list of cards available for travel notice selection.
 *
 * This screen allows the user to:
 * - View available cards.
 * - Select a single card or select all cards.
 * - Proceed to the next step in the travel notice flow.
 */
class TravelNoticeCardSelectionScreen :
    Fragment(R.layout.cards_management_journey_travel_notice_card_selection_screen) {

    /**
     * Set in bindViews and cleared in onDestroyView, so every use goes through a null check and
     * does nothing once the view is gone.
     */
    private var binding: TravelNoticeCardSelectionViewContainer? = null

    /**
     * Created in setupList and cleared with the binding, so the fragment does not keep the old
     * RecyclerView's adapter after its view is destroyed.
     */
    private var adapter: TravelNoticeCardSelectionAdapter? = null

    private val navController: NavController by lazy {
        findNavController()
    }
    private val snackbarHandler = SnackbarHandler()

    /**
     * NONE mode skips lazy's locking, so the first read must happen on one thread, which here is
     * the main thread during lifecycle callbacks.
     */
    private val actionsHandler: TravelNoticeActionsHandler by lazy(
        LazyThreadSafetyMode.NONE,
        TravelNoticeActionsHandlerInitializer(this, null, TravelNoticeActionsHandlerOwnerProducer(this))
    )

    private val selectionModel: CardsManagementDependency by lazy(
        LazyThreadSafetyMode.NONE,
        CardsManagementDependencyInitializer(this, null, CardsManagementDependencyOwnerProducer(this))
    )
    /**
     * Uses the default synchronized lazy; the cards read here decide in bindCards whether the
     * select-all row is shown.
     */
    private val cardsArgs: AggregatedData by lazy(TravelNoticeEntryParamsProvider(this))
    /**
     * Passed to the toolbar setup and exposed through peekTracker.
     */
    private val tracker: CardsManagementConfiguration by lazy(
        LazyThreadSafetyMode.NONE,
        CardsManagementConfigurationInitializer(this, null, null)
    )

    /**
     * Supplies the title, icons, button and alert texts, the card filter and the select-all
     * visibility rule used across this screen.
     */
    private val textResources: TravelNoticeCardSelectionScreenConfiguration by lazy(CardSelectionViewModelProvider(this))

    private val viewModel: SelectableListViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        SelectableListViewModelInitializer(this, null, SelectableListViewModelOwnerProducer(this))
    )

    /**
     * Ignores every state that is not Content, so the list and switch keep showing the last
     * content.
     */
    private val stateObserver: Observer<TravelNoticeCardSelectionViewState> = Observer { state ->
        if (state is TravelNoticeCardSelectionViewState.Content) {
            binding?.let { viewContainer ->
                adapter?.submitList(state.cards)
                // The switch listener is removed first; otherwise setting isChecked would call
                // onSelectAllChanged and feed the restored value back to the view model.
                viewContainer.selectAllSwitch.setOnCheckedChangeListener(null)
                viewContainer.selectAllSwitch.isChecked = state.allSelected
                // Attached after the state is applied so that restoring the switch does not report a change
                viewContainer.selectAllSwitch.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.onSelectAllChanged(isChecked)
                }
            }
        }
    }

    private fun bindViews(
        view: View
    ) {
        // Every id must exist in the layout, because each lookup is asserted non-null.
        binding = view.let { fragmentView ->
            travelNoticeCardSelectionViews(
                appBarLayout = fragmentView.findViewById(R.id.cardsManagementJourney_travelNoticeCardSelection_appBarLayout)!!,
                selectAllContainer = fragmentView.findViewById(R.id.cardsManagementJourney_travelNoticeCardSelection_selectAllContainer)!!,
                selectAllTitle = fragmentView.findViewById(R.id.cardsManagementJourney_travelNoticeCardSelection_selectAllTitle)!!,
                selectAllSwitch = fragmentView.findViewById(R.id.cardsManagementJourney_travelNoticeCardSelection_selectAllSwitch)!!,
                cardList = fragmentView.findViewById(R.id.cardsManagementJourney_travelNoticeCardSelection_cards)!!,
                continueButton = fragmentView.findViewById(R.id.cardsManagementJourney_travelNoticeCardSelection_button)!!
            )
        }
    }

    private fun observeCards() {
        // Handed to a handler built with this fragment; the subscription is tied to the view
        // lifecycle, so it ends with the view.
        viewModel.navigationEvents.observe(viewLifecycleOwner, CardSelectionNavigationEventHandler(this))
    }

    private fun observeSummary() {
        // Effects go to their own handler in the same way, again scoped to the view lifecycle.
        viewModel.effects.observe(viewLifecycleOwner, CardSelectionEffectHandler(this))
    }

    private fun setupList() {
        bindCards()
        binding?.run {
            // Tapping the row asks the view model for the opposite of the switch's current state,
            // and the switch only changes when the next Content state arrives.
            selectAllContainer.setOnClickListener {
                viewModel.onSelectAllChanged(!selectAllSwitch.isChecked)
            }


            adapter = TravelNoticeCardSelectionAdapter(CardSelectionListener(this@TravelNoticeCardSelectionScreen))
            cardList.adapter = adapter
            cardList.layoutManager = LinearLayoutManager(requireContext())
            (cardList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            continueButton.setOnClickListener {
                viewModel.onContinueClicked()
            }
        }
    }

    private fun setupAppBar() {
        // Only sets up the toolbar when both the binding and its app bar exist; the navigation
        // click is left to the view model.
        binding?.also { viewContainer ->
            viewContainer.appBarLayout?.also { appBarLayout ->
                AppBarBindings.setupToolbar(
                    appBarLayout,
                    tracker,
                    View.OnClickListener { viewModel.onNavigationClicked() },
                    textResources.titleText,
                    textResources.navigationIcon,
                    textResources.navigationIconContentDescription,
                )
            }
        }
    }

    private fun bindCards() {
        binding?.run {
            val context = requireContext()
            // Visibility is decided from the filtered navigation arguments, not from the view
            // state, so it is set once per view creation.
            selectAllContainer.isVisible = textResources.shouldShowSelectAll(
                cardsArgs.cards.filter(textResources.cardItemsFilterPredicate)
            )

            selectAllTitle.text = textResources.selectAllTitle.resolve(context)
            continueButton.text = textResources.reviewTravelNoticeButtonText.resolve(context)
        }
    }

    private fun showErrorSnackbar() {
        // Does nothing without a view; the snackbar is anchored to the continue button so it
        // appears above it.
        binding?.let {
            snackbarHandler.show(
                SnackbarHandler.errorSnackbar(
                    requireView(),
                    textResources.noCardsSelectedAlertText.resolve(requireContext())
                ).setAnchorView(
                    it.continueButton
                )
            )
        }
    }

    override fun onDestroyView() {
        // The view-scoped observers are removed by viewLifecycleOwner, while the references below
        // must be released by hand because the fragment can outlive its view.
        super.onDestroyView()
        binding = null
        adapter = null
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts, using the fragment's own lifecycleScope rather than
        // the view's.
        viewModel.handle(lifecycleScope, ACTION_TAG)
    }

    override fun onStop() {
        // Any snackbar still showing is dismissed so it does not stay after the screen stops.
        snackbarHandler.dismissErrorMessage()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must come first because every later step reads it.
        bindViews(view)
        setupAppBar()
        // LiveData only delivers to observers once the view lifecycle reaches STARTED, so the
        // adapter created in setupList below exists before the first Content state reaches
        // submitList.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner, stateObserver)
        observeCards()
        observeSummary()
        setupList()
    }

    /**
     * Companion object for creating the arguments of [TravelNoticeCardSelectionScreen].
     */
    companion object {
        /**
         * Key for passing the screen arguments in the arguments bundle.
         */
        const val EXTRA_KEY =
            "cardsmanagement_journey_travel_notice_card_selection_screen_extra_key"

        /**
         * Creates the arguments bundle for the [TravelNoticeCardSelectionScreen] fragment.
         *
         * @param args The arguments to be passed to the fragment.
         * @return A [Bundle] containing the provided [args].
         */
        /** The error snackbar of [screen] (no card chosen). */
        @JvmStatic
        fun peekShowError(screen: TravelNoticeCardSelectionScreen) = screen.showErrorSnackbar()

        /**
         * Gives code outside the fragment access to the private view model.
         */
        @JvmStatic
        fun peekViewModel(screen: TravelNoticeCardSelectionScreen): SelectableListViewModel = screen.viewModel

        /**
         * Gives code outside the fragment access to the private tracker property.
         */
        @JvmStatic
        fun peekTracker(screen: TravelNoticeCardSelectionScreen): CardsManagementConfiguration = screen.tracker

        /**
         * Returns a bundle with one entry, args stored as a Parcelable under EXTRA_KEY, so
         * AggregatedData must be Parcelable.
         */
        fun newInstance(args: AggregatedData): Bundle = Bundle().apply {
            putParcelable(
                EXTRA_KEY, args
            )
        }
    }
}

/**
 * File-private tag passed to the view model's handle call on every onStart.
 */
private const val ACTION_TAG = "travel_notice_card_selection"
