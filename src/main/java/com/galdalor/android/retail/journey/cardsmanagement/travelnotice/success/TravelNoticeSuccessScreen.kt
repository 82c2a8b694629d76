/*
 * Shows the travel notice success dialog, filling its icon, texts, toolbar title and navigation
 * icon from the travelNoticeSuccessScreen section of the cards management configuration. Its entry
 * parameters come in through the fragment arguments built by createBundle, and bindCard passes
 * them to a view model whose observer dismisses the dialog.
 */
package com.galdalor.android.retail.journey.cardsmanagement.travelnotice.success

import android.os.Bundle
import com.galdalor.android.identity.CardItem2
import com.galdalor.android.identity.CardSuccessDialogFragment
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.TravelNoticeSuccessScreenEntryParams
import com.galdalor.android.identity.TravelNoticeSuccessViewModel
import com.galdalor.android.identity.observer
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText
import com.galdalor.android.identity.cardsManagement as viewModel
import org.koin.core.parameter.parametersOf

/**
 * A screen that displays a success message for a travel notice.
 */
internal class TravelNoticeSuccessScreen : CardSuccessDialogFragment() {

    /**
     * Read on first use from the arguments under EXTRA_KEY; the !! throws if the fragment was not
     * given a bundle from createBundle.
     */
    private val args: TravelNoticeSuccessScreenEntryParams by lazy {
        requireArguments().getParcelable<TravelNoticeSuccessScreenEntryParams>(EXTRA_KEY)!!
    }
    private var currentCard: CardItem2? = null

    override val successScreenId = "travel_notice_success"
    override val selectedCard: CardItem2? get() = currentCard
    /**
     * Each provider takes the configuration and returns one value from its
     * travelNoticeSuccessScreen section, so this screen's look is set by configuration and not by
     * resources.
     */
    override val imageProvider: (CardsManagementConfiguration) -> IconResource = { it.travelNoticeSuccessScreen.successIcon }
    override val titleProvider: (CardsManagementConfiguration) -> DeferredText = { it.travelNoticeSuccessScreen.titleText }
    override val subtitleProvider: (CardsManagementConfiguration) -> DeferredText = { it.travelNoticeSuccessScreen.subtitleText }
    override val buttonTextProvider: (CardsManagementConfiguration) -> DeferredText = { it.travelNoticeSuccessScreen.buttonText }
    override val navigationIconProvider: (CardsManagementConfiguration) -> IconResource? = { it.travelNoticeSuccessScreen.navigationIcon }
    override val toolbarTitleProvider: (CardsManagementConfiguration) -> DeferredText? = { it.travelNoticeSuccessScreen.screenTitle }
    override val navigationDescriptionProvider: (CardsManagementConfiguration) -> DeferredText? = { it.travelNoticeSuccessScreen.navigationIconContentDescription }

    override fun getTheme() = R.style.ThemeOverlay_CardsManagementJourney_Dialog

    override fun bindCard(card: CardItem2?) {
        // The view model is built with the entry parameters through parametersOf, so the arguments
        // must already hold them when bindCard runs.
        val viewModel: TravelNoticeSuccessViewModel by viewModel { parametersOf(args) }
        // Registers an observer callback on the view model that calls dismiss().
        viewModel.observe(observer { dismiss() })
    }

    companion object {

        internal const val EXTRA_KEY = "cardsmanagement_journey_travel_notice_success_screen_extra_key"

        /**
         * Callers attach this bundle as the fragment arguments; args reads it back under the same
         * key.
         */
        fun createBundle(args: TravelNoticeSuccessScreenEntryParams) = Bundle().apply {
            this.putParcelable(EXTRA_KEY, args)
        }
    }
}
