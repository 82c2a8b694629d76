/*
 * Shows the list of reasons for replacing one card and passes the chosen reason on. The card comes
 * from the fragment arguments, which createBundle writes and entryParams reads under EXTRA_KEY.
 * The view model gets that card as its parameter, and the navigator and presenter get this
 * fragment's nav controller. The view binding lives only from onViewCreated to onDestroyView.
 * While it lives, card state updates fill the adapter, a tapped reason goes to the presenter, and
 * the app bar's navigation icon goes to the navigator.
 */
package com.galdalor.android.retail.journey.cardsmanagement.replacecard.selectreason

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.AppBarBindings
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.Navigator
import com.galdalor.android.identity.ReplaceCardReasonAdapter
import com.galdalor.android.identity.ReplaceCardReasonSelection
import com.galdalor.android.identity.ReplaceCardSelectReasonConfiguration
import com.galdalor.android.identity.ReplaceCardSelectReasonParams
import com.galdalor.android.identity.ReplaceCardSelectReasonPresenter
import com.galdalor.android.identity.ReplaceCardSelectReasonViewModel
import com.galdalor.android.identity.ReplaceCardViewHolder
import com.galdalor.android.identity.cardsManagement
import com.galdalor.android.retail.journey.cardsmanagement.R
import org.koin.core.parameter.parametersOf

internal class ReplaceCardSelectReasonScreen : Fragment(R.layout.cards_management_journey_replace_card_screen) {

    companion object {
        /**
         * Arguments key shared by createBundle and entryParams, so both must use this constant.
         */
        const val EXTRA_KEY = "cardsmanagement_journey_replace_card_screen_extra_key"

        // Builds the fragment arguments carrying the entry params.
        fun createBundle(entryParams: ReplaceCardSelectReasonParams): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_KEY, entryParams)
            return bundle
        }
    }

    private val config: CardsManagementConfiguration by cardsManagement()

    private val texts: ReplaceCardSelectReasonConfiguration by lazy { config.replaceCardSelectReasonScreen }
    private val entryParams: ReplaceCardSelectReasonParams by lazy {
        // Throws if the fragment has no arguments or the params are missing, so the fragment must
        // be created with the bundle from createBundle.
        requireNotNull(requireArguments().getParcelable<ReplaceCardSelectReasonParams>(EXTRA_KEY))
    }

    /**
     * Hands the card from the entry params to the view model, so the view model's state belongs to
     * that card.
     */
    private val viewModel: ReplaceCardSelectReasonViewModel by cardsManagement(parameters = { parametersOf(entryParams.card) })
    /**
     * findNavController throws unless the fragment sits in a NavHost, so these delegates need the
     * fragment shown through navigation.
     */
    private val navigator: Navigator by cardsManagement(parameters = { parametersOf(findNavController()) })
    private val presenter: ReplaceCardSelectReasonPresenter by cardsManagement(parameters = { parametersOf(findNavController()) })
    private val adapter = ReplaceCardReasonAdapter()

    /**
     * Null outside the view's lifetime, and the safe calls below then skip their work.
     */
    private var binding: ReplaceCardViewHolder? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The card widget is given the view model and bound before the app bar and content are set
        // up.
        binding = ReplaceCardViewHolder(view).apply {
            paymentCard.setViewModelForSingleCard(viewModel)
            paymentCard.bindSingleCard()
        }
        setupAppBar()
        bindContent()
        // Observing with viewLifecycleOwner ties the observer to this view, so a recreated view
        // does not add a second one; each emission replaces the whole list with replaceCardItems.
        viewModel.cardState.observe(viewLifecycleOwner) { adapter.submitList(it.replaceCardItems) }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, and passes lifecycleScope
        // so any work started there is bound to the fragment's lifecycle.
        viewModel.handle(lifecycleScope, "replace_card_select_reason")
    }

    override fun onDestroyView() {
        // Unbinds the card widget before the binding is dropped, because it can't be reached
        // afterwards.
        binding?.paymentCard?.unbind()
        binding = null
        super.onDestroyView()
    }

    private fun setupAppBar() {
        // A tap on the toolbar's navigation icon calls navigator.navigate().
        binding?.appBarLayout?.let { appBar ->
            AppBarBindings.setupToolbarWithMenu(
                appBar,
                config,
                texts.screenTitle,
                texts.navigationIcon,
                texts.navigationIconContentDescription,
                null,
                null,
            ) { navigator.navigate() }
        }
    }

    private fun bindContent() {
        binding?.subtitle?.let { subtitle ->
            subtitle.text = texts.replaceCardDescription.resolve(requireContext())
        }

        // The adapter belongs to the fragment and outlives the view, so the listener is set again
        // each time the view is created.
        // Pairs the card from the entry params with the chosen reason, so the presenter always
        // gets the card the screen was opened for.
        adapter.setOnReasonSelected { reason ->
            presenter.onReasonSelected(ReplaceCardReasonSelection(entryParams.card, reason.replaceCardReason))
        }
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualifier is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@ReplaceCardSelectReasonScreen.adapter
        }
    }
}
