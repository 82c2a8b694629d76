/*
 * Success dialog shown after a card replacement, built on CardSuccessDialogFragment. It gives the
 * base class a screen id, the card, and a provider for each text and icon. Each provider picks one
 * field from config.replaceCardSuccessScreen. The card is read from the arguments written by
 * createBundle. bindCard resolves a navigator with this screen's nav controller and navigates
 * away.
 */
package com.galdalor.android.retail.journey.cardsmanagement.replacecard.success

import android.os.Bundle
import com.galdalor.android.identity.CardItem2
import com.galdalor.android.identity.CardSuccessDialogFragment
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.Navigator
import com.galdalor.android.identity.ReplaceCardSuccessEntryParams
import com.galdalor.android.identity.ReplaceCardSuccessNavController
import com.galdalor.android.identity.cardsManagement
import com.galdalor.deferredresources.DeferredText

internal class ReplaceCardSuccessScreen : CardSuccessDialogFragment() {

    companion object {
        const val EXTRA_KEY = "cardsmanagement_journey_replace_card_success_screen_extra_key"

        // Builds the fragment arguments carrying the entry params.
        fun createBundle(args: ReplaceCardSuccessEntryParams): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_KEY, args)
            return bundle
        }
    }

    /**
     * Returned through successScreenId.
     */
    private val screenId = "replace_card_success"

    override val successScreenId: String
        get() = screenId
    /**
     * Read on first access. It throws if the arguments are absent or lack the params, so the
     * screen must be created with createBundle's bundle.
     */
    override val selectedCard: CardItem2 by lazy {
        requireNotNull(requireArguments().getParcelable<ReplaceCardSuccessEntryParams>(EXTRA_KEY)).card
    }

    /**
     * Each provider takes the configuration as an argument, so the base class decides when to call
     * it. The toolbar title and icons may be null, while the image, title, subtitle and button
     * text may not.
     */
    override val toolbarTitleProvider: (CardsManagementConfiguration) -> DeferredText? =
        { config -> config.replaceCardSuccessScreen.screenTitle }
    override val navigationIconProvider: (CardsManagementConfiguration) -> IconResource? =
        { config -> config.replaceCardSuccessScreen.navigationIcon }
    override val navigationDescriptionProvider: (CardsManagementConfiguration) -> DeferredText? =
        { config -> config.replaceCardSuccessScreen.navigationIconContentDescription }
    override val imageProvider: (CardsManagementConfiguration) -> IconResource =
        { config -> config.replaceCardSuccessScreen.successIcon }
    override val titleProvider: (CardsManagementConfiguration) -> DeferredText =
        { config -> config.replaceCardSuccessScreen.titleText }
    override val subtitleProvider: (CardsManagementConfiguration) -> DeferredText =
        { config -> config.replaceCardSuccessScreen.subtitleText }
    override val buttonTextProvider: (CardsManagementConfiguration) -> DeferredText =
        { config -> config.replaceCardSuccessScreen.buttonText }

    /**
     * The screen's exit (its button and its navigation icon). The journey came here from the address confirmation
     * with the replace card screens popped, so going back returns to the card details.
     */
    override fun bindCard(card: CardItem2?) {
        // The navigator is resolved lazily on each call, with this screen's nav controller.
        val viewModel: Navigator by cardsManagement(parameters = ReplaceCardSuccessNavController(this))
        viewModel.navigate()
    }
}
