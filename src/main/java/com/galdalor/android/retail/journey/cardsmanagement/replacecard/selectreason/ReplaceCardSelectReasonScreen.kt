package com.galdalor.android.retail.journey.cardsmanagement.replacecard.selectreason

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.Navigator
import com.galdalor.android.identity.PaymentCardViewModel
import com.galdalor.android.identity.ReasonListUpdater
import com.galdalor.android.identity.ReplaceCardConfigProvider
import com.galdalor.android.identity.ReplaceCardNavigatorFactory
import com.galdalor.android.identity.ReplaceCardParamsLoader
import com.galdalor.android.identity.ReplaceCardPresenterBlock
import com.galdalor.android.identity.ReplaceCardReasonAdapter
import com.galdalor.android.identity.ReplaceCardReasonParamsProvider
import com.galdalor.android.identity.ReplaceCardReasonSelectHandler
import com.galdalor.android.identity.ReplaceCardSelectReasonConfiguration
import com.galdalor.android.identity.ReplaceCardSelectReasonParams
import com.galdalor.android.identity.ReplaceCardSelectReasonPresenter
import com.galdalor.android.identity.ReplaceCardViewHolder
import com.galdalor.android.identity.cardsManagement
import com.galdalor.android.identity.setupToolbarWithMenu
import com.galdalor.android.retail.journey.cardsmanagement.R

/**
 * Shows the card being replaced above a list of reasons. The Fragment constructor inflates the
 * layout.
 */
internal class ReplaceCardSelectReasonScreen : Fragment(R.layout.cards_management_journey_replace_card_screen) {

    companion object {
        /**
         * Arguments key that createBundle stores the entry params under.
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

    private val texts: ReplaceCardSelectReasonConfiguration by lazy(ReplaceCardConfigProvider(this))
    /**
     * Both values are resolved on first read, not while the fragment is being constructed.
     */
    private val entryParams: ReplaceCardSelectReasonParams by lazy(ReplaceCardParamsLoader(this))

    private val viewModel: PaymentCardViewModel by cardsManagement(parameters = ReplaceCardReasonParamsProvider(this))
    private val navigator: Navigator by cardsManagement(parameters = ReplaceCardNavigatorFactory(this))
    private val presenter: ReplaceCardSelectReasonPresenter by cardsManagement(parameters = ReplaceCardPresenterBlock(this))
    private val adapter = ReplaceCardReasonAdapter()

    /**
     * Set only between onViewCreated and onDestroyView, so the destroyed views are not held after
     * that.
     */
    private var binding: ReplaceCardViewHolder? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ReplaceCardViewHolder(view).apply {
            paymentCard.viewModelForSingleCard = viewModel
            paymentCard.bindSingleCard()
        }
        setupAppBar()
        bindContent()
        val reasonListUpdater = ReasonListUpdater(this)
        // Scoped to the view lifecycle, so the observer goes away with the view and a recreated
        // view does not add a second one.
        viewModel.cardState.observe(viewLifecycleOwner) { reasonListUpdater(it) }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so returning to the screen calls handle again.
        viewModel.handle(lifecycleScope, "replace_card_select_reason")
    }

    override fun onDestroyView() {
        // Unbind while binding is still set. Clearing it first would make the safe call skip the
        // unbind.
        binding?.paymentCard?.unbind()
        binding = null
        super.onDestroyView()
    }

    private fun setupAppBar() {
        binding?.appBarLayout?.let { appBar ->
            appBar.setupToolbarWithMenu(
                config,
                texts.screenTitle,
                texts.navigationIcon,
                texts.navigationIconContentDescription,
                homeUpNavigationAction = { navigator.navigate() },
            )
        }
    }

    private fun bindContent() {
        binding?.subtitle?.let { subtitle ->
            subtitle.text = texts.replaceCardDescription.b(requireContext())
        }

        // The adapter belongs to the fragment and outlives the view, so the listener is set again
        // each time the view is created.
        adapter.setOnReasonSelected(
            ReplaceCardReasonSelectHandler(this)
        )
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Qualified because inside apply, a bare adapter refers to the RecyclerView's own
            // property.
            adapter = this@ReplaceCardSelectReasonScreen.adapter
        }
    }
}
