/*
 * Shows the confirmation dialog after a PIN change, as a CardSuccessDialogFragment subclass. The
 * caller packs ChangePinSuccessScreenEntryParams into the arguments with createBundle, and
 * selectedCard reads them back under the same key. Each provider lambda takes one text or icon
 * from the changePinSuccessScreen section of CardsManagementConfiguration. bindCard gets a
 * navigator bound to this fragment's NavController and leaves the screen with exit params that
 * ChangePinSuccessExitConfigurator fills for the card.
 */
package com.galdalor.android.retail.journey.cardsmanagement.success

import android.os.Bundle
import com.galdalor.android.identity.CardItem2
import com.galdalor.android.identity.CardSuccessDialogFragment
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.CardsManagementViewModelProvider18
import com.galdalor.android.identity.ChangePinSuccessExitConfigurator
import com.galdalor.android.identity.ChangePinSuccessScreenEntryParams
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.ChangePinSuccessScreenExitParams
import com.galdalor.android.identity.ScreenNavigator
import com.galdalor.deferredresources.DeferredText
import androidx.navigation.fragment.findNavController
import org.koin.core.parameter.parametersOf

internal class ChangePinSuccessScreen : CardSuccessDialogFragment() {

    private val screenKey = "change_pin_success"

    // Card handed over through the screen arguments
    override val selectedCard: CardItem2? by lazy {
        // Resolved once, on first access. requireArguments throws if the fragment has no arguments
        // Bundle, but a Bundle without EXTRA_KEY yields null rather than an error.
        requireArguments().getParcelable<ChangePinSuccessScreenEntryParams>(EXTRA_KEY)?.card
    }

    companion object {

        /**
         * createBundle and selectedCard must use this same key, or the card is read back as null.
         */
        const val EXTRA_KEY = "cardsmanagement_journey_change_pin_success_screen_extra_key"

        fun createBundle(args: ChangePinSuccessScreenEntryParams) = Bundle().apply {
            putParcelable(EXTRA_KEY, args)
        }
    }

    override val toolbarTitleProvider: (CardsManagementConfiguration) -> DeferredText =
        { config -> config.changePinSuccessScreen.screenTitle }

    override val navigationIconProvider: (CardsManagementConfiguration) -> IconResource? =
        { config -> config.changePinSuccessScreen.navigationIcon }

    override val navigationDescriptionProvider: (CardsManagementConfiguration) -> DeferredText? =
        { config -> config.changePinSuccessScreen.navigationIconContentDescription }

    override val imageProvider: (CardsManagementConfiguration) -> IconResource =
        { config -> config.changePinSuccessScreen.successIcon }

    override val buttonTextProvider: (CardsManagementConfiguration) -> DeferredText =
        { config -> config.changePinSuccessScreen.buttonText }

    override val titleProvider: (CardsManagementConfiguration) -> DeferredText =
        { config -> config.changePinSuccessScreen.titleText }

    override val subtitleProvider: (CardsManagementConfiguration) -> DeferredText =
        { config -> config.changePinSuccessScreen.subtitleText }

    override fun bindCard(card: CardItem2?) {
        // Resolved when navigator is first read in the next statement. The parameter lambda passes
        // the fragment's NavController to Koin, so findNavController must succeed at that point.
        val navigator: ScreenNavigator by lazy(
            CardsManagementViewModelProvider18(this, null) { parametersOf(findNavController()) }
        )
        // The configurator fills the builder from the card, which may be null, before build()
        // produces the exit params.
        navigator.navigateWith(
            ChangePinSuccessScreenExitParams.Builder()
                .apply { ChangePinSuccessExitConfigurator(card).configure(this) }.build()
        )
    }

    override val successScreenId: String
        get() = screenKey
}
