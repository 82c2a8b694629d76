/*
 * Shows the confirmation dialog after a PIN request, as a CardSuccessDialogFragment subclass.
 * createBundle stores RequestPinSuccessScreenEntryParams under EXTRA_KEY, and selectedCard reads
 * them back. Each provider lambda takes one text or icon from the requestPinSuccessScreen section
 * of the configuration. bindCard gets a RequestPinScreenNavigator through the cardsManagement
 * delegate and exits with params that RequestPinExitAction fills for the card.
 */
package com.galdalor.android.retail.journey.cardsmanagement.success

import android.os.Bundle
import com.galdalor.android.identity.CardItem2
import com.galdalor.android.identity.CardSuccessDialogFragment
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.RequestPinExitAction
import com.galdalor.android.identity.RequestPinSuccessExitParams
import com.galdalor.android.identity.RequestPinScreenNavigator
import com.galdalor.android.identity.RequestPinSuccessScreenEntryParams
import com.galdalor.deferredresources.DeferredText
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.cardsManagement
import org.koin.core.parameter.parametersOf

internal class RequestPinSuccessScreen : CardSuccessDialogFragment() {

    companion object {

        /**
         * createBundle and selectedCard share this key, so a mismatch makes selectedCard throw.
         */
        const val EXTRA_KEY = "cardsmanagement_journey_request_pin_success_screen_extra_key"

        fun createBundle(args: RequestPinSuccessScreenEntryParams): Bundle = Bundle().apply {
            putParcelable(EXTRA_KEY, args)
        }
    }

    private val screenKey = "request_pin_success"

    // Card handed over through the screen arguments
    override val selectedCard: CardItem2 by lazy {
        // requireNotNull throws IllegalArgumentException on first access when the arguments lack
        // the entry params. Unlike a nullable lookup, this means the card is never null once read.
        requireNotNull(requireArguments().getParcelable<RequestPinSuccessScreenEntryParams>(EXTRA_KEY)).card
    }

    override val toolbarTitleProvider: (CardsManagementConfiguration) -> DeferredText =
        { config -> config.requestPinSuccessScreen.screenTitle }

    override val navigationIconProvider: (CardsManagementConfiguration) -> IconResource? =
        { config -> config.requestPinSuccessScreen.navigationIcon }

    override val navigationDescriptionProvider: (CardsManagementConfiguration) -> DeferredText? =
        { config -> config.requestPinSuccessScreen.navigationIconContentDescription }

    override val imageProvider: (CardsManagementConfiguration) -> IconResource =
        { config -> config.requestPinSuccessScreen.successIcon }

    override val buttonTextProvider: (CardsManagementConfiguration) -> DeferredText =
        { config -> config.requestPinSuccessScreen.buttonText }

    override val titleProvider: (CardsManagementConfiguration) -> DeferredText =
        { config -> config.requestPinSuccessScreen.titleText }

    override val subtitleProvider: (CardsManagementConfiguration) -> DeferredText =
        { config -> config.requestPinSuccessScreen.subtitleText }

    override fun bindCard(card: CardItem2?) {
        // This delegated local is resolved on its first read in the next statement, with the
        // fragment's NavController supplied as the Koin parameter.
        val navigator: RequestPinScreenNavigator by cardsManagement { parametersOf(findNavController()) }
        // RequestPinExitAction writes its settings into the builder for the given card before
        // build(). The card may be null, since the parameter type allows it.
        navigator.exit(
            RequestPinSuccessExitParams.RequestPinSuccessExitParamsBuilder()
                .apply { RequestPinExitAction(card).configureExitParams(this) }.build()
        )
    }

    override val successScreenId: String
        get() = screenKey
}
