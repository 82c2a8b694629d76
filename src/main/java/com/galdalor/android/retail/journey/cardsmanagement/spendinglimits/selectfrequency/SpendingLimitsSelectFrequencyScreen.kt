/*
 * Shows the frequency choices for a spending limit as a list and builds the toolbar from screen
 * state. onViewCreated binds the two views, then subscribes on the view lifecycle to three
 * streams. screenState sets the toolbar title, a Card in the back stack's saved state goes to
 * frequencyViewModel, and frequencies replaces the list adapter. The toolbar's icon and its
 * description come from headerViewModel, while the title comes from each emitted state. The
 * binding exists only between onViewCreated and onDestroyView.
 */
package com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectfrequency

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalor.android.identity.BottomSpacingDecoration
import com.galdalor.android.identity.Card
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.EventObserver
import com.galdalor.android.identity.SpendingLimitsFrequencyAdapter
import com.galdalor.android.identity.SpendingLimitsFrequencyEntryParams
import com.galdalor.android.identity.SpendingLimitsSelectFrequencyBinding
import com.galdalor.android.identity.SpendingLimitsSelectFrequencyScreenState
import com.galdalor.android.identity.setupToolbarWithMenu
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredDimension

class SpendingLimitsSelectFrequencyScreen : Fragment(R.layout.cards_management_journey_spending_limits_select_frequency_screen) {

    companion object {

        /**
         * Saved-state key read by observeCardUpdates; a Card stored under it on the current back
         * stack entry is forwarded to frequencyViewModel.
         */
        const val KEY_UPDATED_CARD = "com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectfrequency.card"

        const val EXTRA_KEY = "cardsmanagement_journey_spending_limits_select_frequency_screen_extra_key"

        /**
         * Places the entry params under EXTRA_KEY as a Parcelable, forming the argument bundle for
         * this fragment.
         */
        fun build(entryParams: SpendingLimitsFrequencyEntryParams): Bundle {
            val args = Bundle()
            args.putParcelable(EXTRA_KEY, entryParams)
            return args
        }
    }

    private val toolbarState by lazyFragmentScope<CardsManagementConfiguration>()
    private val headerViewModel by cardsManagementSpendingLimitsSelectFrequencyScreenConfigurationLazy()
    private val entryParams by cardsManagementSelectFrequencyArgsLazy()
    private val frequencyViewModel by cardsManagementSpendingLimitsFrequencyViewModelLazy()
    private val navigator by cardsManagementSpendingLimitsFrequencyNavigatorLazy()
    private val formatter by cardsManagementViewFormatterLazy()

    /**
     * Null outside the view lifecycle; all uses go through ?., so emissions arriving while it is
     * null are ignored.
     */
    private var binding: SpendingLimitsSelectFrequencyBinding? = null

    private fun bindViews(view: View) {
        binding = SpendingLimitsSelectFrequencyBinding(
            appBarLayout = view.findViewById(R.id.cardsManagementJourney_selectFrequencyScreen_appBarLayout)!!,
            recyclerView = view.findViewById(R.id.cardsManagementJourney_selectFrequencyScreen_recyclerView)!!,
        ).apply {
            // The layout manager and spacing are set once per view here, so they persist across
            // every adapter replacement in observeSelectedFrequency.
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The spacing is resolved from the spacerMedium theme attribute against the current
            // context, so it follows the active theme.
            recyclerView.addItemDecoration(
                BottomSpacingDecoration(
                    spacing = DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsOffset(requireContext())
                )
            )
        }
    }

    private fun observeCardUpdates() {
        // Yields nothing if there is no current back stack entry; distinctUntilChanged keeps
        // consecutive equal Cards from reaching onFlowCardUpdated twice.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Card>(KEY_UPDATED_CARD)
            ?.distinctUntilChanged()
            ?.observe(
                viewLifecycleOwner,
                Observer { card -> frequencyViewModel.onFlowCardUpdated(card) }
            )
    }

    private fun observeSelectedFrequency() {
        // Frequencies are received through EventObserver rather than a plain observer; each list
        // it delivers gets a fresh adapter that formats the items with formatter.
        frequencyViewModel.frequencies.observe(viewLifecycleOwner, EventObserver { frequencies ->
            binding?.recyclerView?.adapter = SpendingLimitsFrequencyAdapter(frequencies, formatter)
        })
    }

    private fun observeTitle() {
        // Every new state rebuilds the whole toolbar, not just the title text.
        frequencyViewModel.screenState.observe(viewLifecycleOwner) { frequencyState ->
            applyFrequencyState(frequencyState)
        }
    }

    private fun applyFrequencyState(
        frequencyState: SpendingLimitsSelectFrequencyScreenState
    ) {
        binding?.apply {
            // Only the title follows the state; the icon and its content description stay fixed
            // from headerViewModel, and home-up always goes through navigator.
            appBarLayout.setupToolbarWithMenu(
                journeyConfiguration = toolbarState,
                title = frequencyState.titleText,
                navigationIcon = headerViewModel.navigationIcon,
                navigationIconContentDescription = headerViewModel.navigationIconContentDescription,
                homeUpNavigationAction = { navigator.navigate() },
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point, late emissions from the observers are dropped by the ?. chains on
        // binding.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Called again on every onStart, so each return to this screen re-runs handle with the
        // same tag.
        frequencyViewModel.handle(lifecycleScope, "spending_limits_select_frequency")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews comes first because every observer below touches the views only through
        // binding.
        bindViews(view)
        observeTitle()
        observeCardUpdates()
        observeSelectedFrequency()
    }
}
