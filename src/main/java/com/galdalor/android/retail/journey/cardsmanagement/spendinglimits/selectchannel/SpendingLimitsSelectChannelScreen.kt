/*
 * Shows the spending-limit channel choices for a card as a list under a subtitle and toolbar.
 * onViewCreated binds the three views into a nullable binding, sets up the toolbar and header from
 * headerViewModel, and rebuilds the list adapter whenever channelListViewModel emits channels. A
 * tap on a channel reaches this screen through SpendingLimitsChannelSelectedLambda, which is
 * handed the fragment itself. A Card stored in this back stack entry's saved state is forwarded to
 * selectChannelViewModel. The binding exists only between onViewCreated and onDestroyView.
 */
package com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectchannel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalor.android.identity.Card
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.SpendingLimitsChannelAdapter
import com.galdalor.android.identity.SpendingLimitsChannelSelectedLambda
import com.galdalor.android.identity.SpendingLimitsEntryParams
import com.galdalor.android.identity.SpendingLimitsSelectChannelBinding
import com.galdalor.android.identity.setupToolbarWithMenu
import com.galdalor.android.retail.journey.cardsmanagement.R

class SpendingLimitsSelectChannelScreen : Fragment(R.layout.cards_management_journey_spending_limits_select_channel_screen) {

    companion object {

        /**
         * Saved-state key read by observeCardUpdates; any Card stored under it on the current back
         * stack entry is passed to selectChannelViewModel.
         */
        const val KEY_UPDATED_CARD = "com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectchannel.card"

        const val EXTRA_KEY = "cardsmanagement_journey_spending_limits_select_channel_screen_extra_key"

        /**
         * Wraps the entry params as a Parcelable under EXTRA_KEY, giving the argument bundle for
         * this fragment.
         */
        fun build(entryParams: SpendingLimitsEntryParams): Bundle {
            val args = Bundle()
            args.putParcelable(EXTRA_KEY, entryParams)
            return args
        }

        /** The screen's navigator and list view model, as the channel tap (SpendingLimitsChannelSelectedLambda) reads them. */
        @JvmStatic
        fun readNavigator(screen: SpendingLimitsSelectChannelScreen) = screen.navigator

        @JvmStatic
        fun readChannelListViewModel(screen: SpendingLimitsSelectChannelScreen) = screen.channelListViewModel
    }

    private val toolbarState by lazyFragmentScope<CardsManagementConfiguration>()
    private val headerViewModel by cardsManagementSpendingLimitsSelectChannelViewModelLazy()
    private val entryParams by cardsManagementSelectChannelArgsLazy()
    private val channelListViewModel by cardsManagementSpendingLimitsChannelViewModelLazy()
    private val navigator by cardsManagementSpendingLimitsNavigatorLazy()
    private val selectChannelViewModel by cardsManagementSpendingLimitsCardFlowViewModelLazy()

    /**
     * Null outside the view lifecycle; every use goes through ?., so calls made while it is null
     * do nothing.
     */
    private var binding: SpendingLimitsSelectChannelBinding? = null

    private fun bindViews(view: View) {
        // Each lookup is forced with !!, so a layout that lacks one of these ids fails here with a
        // NullPointerException when the view is created.
        binding = SpendingLimitsSelectChannelBinding(
            appBarLayout = view.findViewById(R.id.cardsManagementJourney_selectChannelScreen_appBarLayout)!!,
            subtitle = view.findViewById(R.id.cardsManagementJourney_selectChannelScreen_subtitle)!!,
            recyclerView = view.findViewById(R.id.cardsManagementJourney_selectChannelScreen_recyclerView)!!,
        )
    }

    private fun observeCardUpdates() {
        // If there is no current back stack entry, the chain yields null and nothing is observed;
        // distinctUntilChanged stops consecutive equal Cards from reaching onFlowCardUpdated twice
        // in a row.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Card>(KEY_UPDATED_CARD)
            ?.distinctUntilChanged()
            ?.observe(
                viewLifecycleOwner,
                Observer { card -> selectChannelViewModel.onFlowCardUpdated(card) }
            )
    }

    private fun setupHeader() {
        binding?.apply {
            subtitle.text = headerViewModel.channelOptionsHeaderDescription.resolve(requireContext())
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Observed with viewLifecycleOwner, so the observer ends with the view; each emission
            // replaces the adapter with a new one built from the full list instead of updating the
            // old one.
            channelListViewModel.channels.observe(viewLifecycleOwner) { channels ->
                recyclerView.adapter = SpendingLimitsChannelAdapter(channels, SpendingLimitsChannelSelectedLambda(this@SpendingLimitsSelectChannelScreen))
            }
        }
    }

    private fun setupToolbar() {
        binding?.appBarLayout?.setupToolbarWithMenu(
            journeyConfiguration = toolbarState,
            title = headerViewModel.screenTitle,
            navigationIcon = headerViewModel.navigationIcon,
            navigationIconContentDescription = headerViewModel.navigationIconContentDescription,
            homeUpNavigationAction = { navigator.navigate() }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment holds no destroyed views; later ?. calls on
        // binding then do nothing.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, not only the first, so handle is called again with the same tag
        // each time the screen is started.
        channelListViewModel.handle(lifecycleScope, "spending_limits_select_channel")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews must come first, because the setup steps below reach the views only through
        // binding and would do nothing while it is null.
        bindViews(view)
        setupToolbar()
        setupHeader()
        observeCardUpdates()
    }
}
