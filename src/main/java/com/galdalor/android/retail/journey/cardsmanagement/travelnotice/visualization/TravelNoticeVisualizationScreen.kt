/*
 * Shows the details of one travel notice: static titles and icons from the
 * travelNoticeVisualizationScreen configuration, and the destinations, dates, contact number and
 * selected cards from the view model's state. onViewCreated wraps the view in a view container,
 * sets up the app bar and static content, then observes state and calls load(), and stateObserver
 * switches the view between a progress bar and the detail scroll view. The view container and list
 * adapter live only between onViewCreated and onDestroyView, so each method reaches them through
 * nullable calls and does nothing once the view is gone.
 */
package com.galdalor.android.retail.journey.cardsmanagement.travelnotice.visualization

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalor.android.identity.BottomSpacingDecoration
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.SelectedCardAdapter
import com.galdalor.android.identity.TravelNoticeDetails
import com.galdalor.android.identity.TravelNoticeVisualizationNavigator
import com.galdalor.android.identity.TravelNoticeVisualizationScreenEntryParams
import com.galdalor.android.identity.TravelNoticeVisualizationScreenViewContainer
import com.galdalor.android.identity.TravelNoticeVisualizationViewModel
import com.galdalor.android.identity.VisualizationState
import com.galdalor.android.identity.applyConfigurationWithTryAgain
import com.galdalor.android.identity.cardsManagement
import com.galdalor.android.identity.setupToolbarWithMenu
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredDimension
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A screen that displays the details of an existing travel notice.
 */
internal class TravelNoticeVisualizationScreen : Fragment(R.layout.cards_management_journey_travel_notice_visualization_screen) {
    /**
     * Built with this fragment's NavController; the toolbar navigation click calls its navigate().
     */
    private val navigator: TravelNoticeVisualizationNavigator by cardsManagement {
        parametersOf(findNavController())
    }
    /**
     * The view model is built with the entry parameters read from the arguments.
     */
    private val viewModel: TravelNoticeVisualizationViewModel by cardsManagement {
        parametersOf(args)
    }
    private var binding: TravelNoticeVisualizationScreenViewContainer? = null
    private var adapter: SelectedCardAdapter? = null

    private val config: CardsManagementConfiguration by cardsManagement()
    private val content by lazy { config.travelNoticeVisualizationScreen }
    /**
     * Read on first use under EXTRA_KEY; the !! throws if the arguments were not made by
     * createBundle.
     */
    private val args: TravelNoticeVisualizationScreenEntryParams by lazy {
        requireArguments().getParcelable<TravelNoticeVisualizationScreenEntryParams>(EXTRA_KEY)!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these after the view is destroyed keeps the fragment from holding the old view
        // hierarchy and its adapter.
        binding = null
        adapter = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, with the fragment's lifecycle scope and a fixed screen id.
        viewModel.handle(lifecycleScope, "travel_notice_visualization")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The container must be set before the bind calls, which otherwise do nothing through
        // binding?.
        binding = TravelNoticeVisualizationScreenViewContainer(view)
        bindAppBar()
        bindContent()
        // Observing starts before load() so state changes made by loading reach stateObserver.
        viewModel.state.observe(viewLifecycleOwner, stateObserver)
        viewModel.load()
    }

    private fun bindAppBar() {
        binding?.appBarLayout?.setupToolbarWithMenu(
            journeyConfiguration = config,
            title = content.screenTitle,
            navigationIcon = content.navigationIcon,
            navigationIconContentDescription = content.navigationIconContentDescription
        ) {
            navigator.navigate()
        }
    }

    /**
     * Sets everything that comes from configuration alone; showDetails later fills in the values
     * and overrides some of these visibilities.
     */
    private fun bindContent() {
        val context = requireContext()
        binding?.run {
            inlineAlert.run {
                content.cardAlertInformationTitle?.let { title = it.resolve(context) }
                content.cardAlertInformationDescription?.let { subtitle = it.resolve(context) }
                // The alert needs some text and the enabled flag: for example a title with no
                // description and the flag enabled shows it, while neither text hides it whatever
                // the flag.
                val shouldShow =
                    (content.cardAlertInformationTitle != null || content.cardAlertInformationDescription != null) && content.alwaysShowInlineAlert.isEnabled(context)
                isVisible = shouldShow
            }

            subtitle.run {
                // Each static title and icon below is hidden when its configuration entry is null.
                text = content.travelNoticeDescription?.resolve(context)
                isVisible = content.travelNoticeDescription != null
            }

            destinationsTitle.run {
                text = content.destinationTitle?.resolve(context)
                isVisible = content.destinationTitle != null
            }
            destinationsImage.run {
                setImageDrawable(content.destinationIcon?.loadDrawable(context))
                isVisible = content.destinationIcon != null
            }

            departureDateTitle.run {
                text = content.departureDateTitle?.resolve(context)
                isVisible = content.departureDateTitle != null
            }
            departureDateImage.run {
                setImageDrawable(content.departureDateIcon?.loadDrawable(context))
                isVisible = content.departureDateIcon != null
            }

            returnDateTitle.run {
                text = content.returnDateTitle?.resolve(context)
                isVisible = content.returnDateTitle != null
            }
            returnDateImage.run {
                setImageDrawable(content.returnDateIcon?.loadDrawable(context))
                isVisible = content.returnDateIcon != null
            }

            contactNumberTitle.run {
                text = content.contactPhoneNumberTitle?.resolve(context)
                isVisible = content.contactPhoneNumberTitle != null
            }
            contactNumberImage.run {
                setImageDrawable(content.contactPhoneNumberIcon?.loadDrawable(context))
                isVisible = content.contactPhoneNumberIcon != null
            }

            // The try-again action runs load() again, which sends the state back through
            // stateObserver.
            edgeCaseView.applyConfigurationWithTryAgain(config) { viewModel.load() }

            selectedCardsTitle.run {
                text = content.selectedCardsTitle.resolve(context)
                isVisible = content.showSelectedCardsList.isEnabled(context)
            }

            adapter = SelectedCardAdapter()
            cardsRecyclerView.adapter = adapter
            cardsRecyclerView.layoutManager = LinearLayoutManager(context)
            // Each list row gets a bottom gap sized from the theme's spacerMedium attribute.
            cardsRecyclerView.addItemDecoration(BottomSpacingDecoration(DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsOffset(context)))
            // This configuration flag sets the starting visibility; showDetails replaces it with
            // the value from the loaded details.
            cardSelectionCard.isVisible = content.showSelectedCardsList.isEnabled(context)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val stateObserver = Observer<VisualizationState> {
        when (it) {
            is VisualizationState.ListState -> showList()
            is VisualizationState.DetailsState -> showDetails(it.details)
            is VisualizationState.LoadingState -> showLoading()
        }
    }

    /**
     * Shows only the progress bar while loading.
     */
    private fun showLoading() {
        binding?.run {
            progressBar.isVisible = true
            scrollView.isVisible = false
            edgeCaseView.isVisible = false
        }
    }

    /**
     * Uses the same progress-only layout as showLoading.
     */
    private fun showList() {
        binding?.run {
            progressBar.isVisible = true
            scrollView.isVisible = false
            edgeCaseView.isVisible = false
        }
    }

    /**
     * Shows the scroll view and writes the loaded values into it.
     */
    private fun showDetails(details: TravelNoticeDetails) {
        binding?.run {
            scrollView.isVisible = true
            progressBar.isVisible = false
            edgeCaseView.isVisible = false

            destinationsValue.text = details.destinations
            departureDateValue.text = details.departureDate
            returnDateValue.text = details.returnDate

            contactNumberValue.text = details.contactNumber
            contactNumberValue.isVisible = details.contactNumber != null

            // The contact row is hidden when the notice has no contact number, and its title and
            // icon need both their configuration entry and a number: a configured title with a
            // null number stays hidden.
            contactNumberGroup.isVisible = details.contactNumber != null
            contactNumberTitle.isVisible = content.contactPhoneNumberTitle != null && details.contactNumber != null
            contactNumberImage.isVisible = content.contactPhoneNumberIcon != null && details.contactNumber != null

            // These now follow the loaded details rather than the configuration flag used in
            // bindContent.
            selectedCardsTitle.isVisible = details.showSelectedCardsList
            cardSelectionCard.isVisible = details.showSelectedCardsList

            // The adapter is null after onDestroyView, so a late state then updates no list.
            adapter?.submitList(details.cards)
        }
    }

    companion object {
        internal const val EXTRA_KEY = "cardsmanagement_journey_travel_notice_visualization_screen_extra_key"

        fun createBundle(args: TravelNoticeVisualizationScreenEntryParams) = Bundle().apply {
            this.putParcelable(EXTRA_KEY, args)
        }
    }
}
