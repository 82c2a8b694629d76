/*
 * Shows the success dialog after a card is activated, filling the content of the inherited success
 * dialog from the activate-card section of the journey configuration. The card arrives in the
 * fragment arguments as an ActivateCardSuccessArgs parcelable stored under EXTRA_KEY, which
 * callers build with createArguments before the screen is shown. Each provider property maps the
 * configuration to one piece of dialog content. bindCard reports the given card through a
 * ResultCallback11 that is resolved with this screen's nav controller.
 */
package com.galdalor.android.retail.journey.cardsmanagement.activatecard.success

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.ActivateCardSuccessArgs
import com.galdalor.android.identity.CardItem2
import com.galdalor.android.identity.CardSuccessDialogFragment
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.ResultCallback11
import com.galdalor.android.identity.cardsManagement
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.ActivateCardSuccessExitParams
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

internal class ActivateCardSuccessScreen : CardSuccessDialogFragment() {

    override val successScreenId = "activate_card_success"

    /**
     * Read once, on first access. requireArguments throws if the fragment has no arguments, while
     * a missing parcelable, or one without a card, gives null rather than failing.
     */
    private val card: CardItem2? by lazy {
        requireArguments().getParcelable<ActivateCardSuccessArgs>(EXTRA_KEY)?.card
    }

    override val selectedCard: CardItem2?
        get() = card

    override val toolbarTitleProvider: (CardsManagementConfiguration) -> DeferredText =
        { config -> config.activateCardSuccessScreen.screenTitle }

    override val titleProvider: (CardsManagementConfiguration) -> DeferredText =
        { config -> config.activateCardSuccessScreen.titleText }

    override val subtitleProvider: (CardsManagementConfiguration) -> DeferredText =
        { config -> config.activateCardSuccessScreen.subtitleText }

    override val buttonTextProvider: (CardsManagementConfiguration) -> DeferredText =
        { config -> config.activateCardSuccessScreen.buttonText }

    /**
     * Unlike the navigation icon and its description below, this provider's type is non-null, so
     * the configuration must supply a success icon.
     */
    override val imageProvider: ((CardsManagementConfiguration) -> IconResource) =
        { config -> config.activateCardSuccessScreen.successIcon }

    override val navigationIconProvider: ((CardsManagementConfiguration) -> IconResource?) =
        { config -> config.activateCardSuccessScreen.navigationIcon }

    override val navigationDescriptionProvider: ((CardsManagementConfiguration) -> DeferredText?) =
        { config -> config.activateCardSuccessScreen.navigationIconContentDescription }

    override fun getTheme(): Int = R.style.ThemeOverlay_CardsManagementJourney_Dialog

    /**
     * The callback is resolved lazily by the delegate, so findNavController runs only when
     * viewModel is first read. findNavController throws if the fragment is not hosted by a
     * NavController. A null card is passed to the builder as it is.
     */
    override fun bindCard(card: CardItem2?) {
        // The result callback (CardDetailsNavigator2 by default) is resolved with this screen's nav
        // controller.
        val viewModel: ResultCallback11 by cardsManagement(parameters = { parametersOf(findNavController()) })
        // Reports the success with the card; the exit params builder requires one.
        viewModel.onResult(ActivateCardSuccessExitParams.Builder().apply { this.card = card }.build())
    }

    companion object ArgsFactory {
        const val EXTRA_KEY = "cardsmanagement_journey_activate_card_success_screen_extra_key"

        /**
         * The key used here must match the one the card property reads; otherwise the screen gets
         * a null card.
         */
        fun createArguments(args: ActivateCardSuccessArgs): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_KEY, args)
            return bundle
        }
    }
}
