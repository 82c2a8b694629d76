package com.galdalor.android.retail.journey.cardsmanagement.replacecard.success

import android.os.Bundle
import com.galdalor.android.identity.CardDelegateProvider
import com.galdalor.android.identity.CardItem2
import com.galdalor.android.identity.CardSuccessDialogFragment
import com.galdalor.android.identity.CardUpdateInitializer
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.NavigationControllerFactory
import com.galdalor.android.identity.ReplaceCardSuccessEntryParams
import com.galdalor.android.identity.ReplaceCardSuccessNavController
import com.galdalor.android.identity.buildCardUpdate
import com.galdalor.android.identity.cardsManagement
import com.galdalor.deferredresources.DeferredText

/**
 * Success dialog shown after a card replacement. It gives CardSuccessDialogFragment the screen id,
 * the card and texts taken from the configuration.
 */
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

    private val screenId = "replace_card_success"

    override val successScreenId: String
        get() = screenId
    /**
     * Resolved once on first read and reused after that.
     */
    override val selectedCard: CardItem2 by lazy(CardDelegateProvider(this))

    /**
     * Each provider reads replaceCardSuccessScreen from the configuration it is given. The
     * nullable ones may return null.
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
     * card may be null. It is passed unchanged into CardUpdateInitializer.
     */
    override fun bindCard(card: CardItem2?) {
        // The controller is resolved lazily on each call.
        val viewModel: ReplaceCardSuccessNavController by cardsManagement(parameters = NavigationControllerFactory(this))
        // Each bindCard call sends the controller a new update.
        viewModel.accept(buildCardUpdate(CardUpdateInitializer(card)))
    }
}
