/*
 * Supplies the CVV entry screen shown before a new PIN is requested for a card by filling in the
 * hooks of EnterCvvFragment. Each text, icon and validator hook returns a singleton function
 * object that reads one field of the configuration's enterCvv section. The card comes from a
 * parcelable argument stored under EXTRA_KEY: toBundle writes it, and passcodeData reads it
 * lazily, so the arguments must be set before passcodeData is first used. Submitting sends a
 * SubmitCvvAction to the state holder, and cancelling hands control to the navigator.
 */
package com.galdalor.android.retail.journey.cardsmanagement.entercvv

import android.os.Bundle
import com.galdalor.android.identity.CardItem2
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.CardsManagementNavigator
import com.galdalor.android.identity.CardsManagementNavigatorLazy
import com.galdalor.android.identity.CardsManagementStateHolder
import com.galdalor.android.identity.CardsManagementViewModelLazy6
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.EnterCvvFragment
import com.galdalor.android.identity.EnterCvvRequestPinScreenArgs
import com.galdalor.android.identity.NavigatorParametersProvider
import com.galdalor.android.identity.CvvPasscodeData
import com.galdalor.android.identity.SubmitCvvAction
import com.galdalor.android.identity.SubmitCvvActions
import com.galdalor.android.identity.ViewModelParametersProvider
import com.galdalor.deferredresources.DeferredText
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.Lambda

/**
 * An [EnterCvvFragment] subclass that provides a view where a card's CVV can be entered
 * before requesting a new PIN for that card.
 *
 * @constructor Creates an [EnterCvvRequestPinScreen] instance
 */
internal class EnterCvvRequestPinScreen : EnterCvvFragment() {

    /**
     * This key is returned as journeyId, the identifier the base fragment sees for this screen.
     */
    private val screenKey = "request_pin_cvv"

    override val journeyId: String
        get() = screenKey

    override val titleProvider: Function1<CardsManagementConfiguration, DeferredText?>
        get() = TitleTextProvider

    override val subtitleProvider: Function1<CardsManagementConfiguration, DeferredText?>
        get() = SubtitleTextProvider

    override val actionProvider: Function1<CardsManagementConfiguration, IconResource?>
        get() = IconProvider

    /**
     * The button text hook reads enterCvv.hintText through HintTextProvider, while the secondary
     * text hook below reads enterCvv.buttonText.
     */
    override val buttonTextProvider: Function1<CardsManagementConfiguration, DeferredText?>
        get() = HintTextProvider

    override val footerTextProvider: Function1<CardsManagementConfiguration, DeferredText?>
        get() = FooterTextProvider

    override val secondaryTextProvider: Function1<CardsManagementConfiguration, DeferredText?>
        get() = ButtonTextProvider

    /**
     * This reads enterCvv.title, the same field titleProvider reads, so the success title and the
     * screen title match.
     */
    override val onSuccess: Function1<CardsManagementConfiguration, DeferredText?>
        get() = SuccessTitleProvider

    /**
     * The value is built on first access and then kept. requireArguments throws if no arguments
     * bundle is set, and requireNotNull throws if nothing is stored under EXTRA_KEY.
     */
    override val passcodeData: CvvPasscodeData by lazy { CvvPasscodeData(requireNotNull(requireArguments().getParcelable<EnterCvvRequestPinScreenArgs>(EXTRA_KEY)).card) }

    /**
     * The base fragment passes an attempt count, and this provider turns it into the matching
     * entry of enterCvv.attemptTexts.
     */
    override val cvvValidator: Function2<CardsManagementConfiguration, Int, DeferredText?>
        get() = IndexedTextProvider

    /**
     * The state holder is looked up through a local lazy delegate with no thread synchronization,
     * so it is only resolved when dispatch runs. The entered CVV is passed to SubmitCvvAction as a
     * CharArray without being turned into a String.
     */
    override fun submitCvv(card: CardItem2, enteredCvv: CharArray) {
        val parameters = ViewModelParametersProvider(this)
        val viewModel: CardsManagementStateHolder by lazy(
            LazyThreadSafetyMode.NONE,
            CardsManagementViewModelLazy6(this, null, parameters)
        )
        viewModel.dispatch(SubmitCvvActions.create(SubmitCvvAction(card, enteredCvv)))
    }

    /**
     * The navigator is resolved the same lazy way as the state holder in submitCvv, and navigate()
     * is called with no arguments, so the destination is up to the navigator.
     */
    override fun onCancel() {
        val parameters = NavigatorParametersProvider(this)
        val navigator: CardsManagementNavigator by lazy(
            LazyThreadSafetyMode.NONE,
            CardsManagementNavigatorLazy(this, null, parameters)
        )
        navigator.navigate()
    }

    /**
     * The provider objects are stateless singletons. Lambda(1) declares an arity of one, matching
     * the single configuration parameter.
     */
    object TitleTextProvider : Lambda<DeferredText?>(1), Function1<CardsManagementConfiguration, DeferredText?> {

        override fun invoke(config: CardsManagementConfiguration) =
            config.enterCvv.title

    }

    object SubtitleTextProvider : Lambda<DeferredText?>(1), Function1<CardsManagementConfiguration, DeferredText?> {

        override fun invoke(config: CardsManagementConfiguration) =
            config.enterCvv.subtitle

    }

    object ButtonTextProvider : Lambda<DeferredText?>(1), Function1<CardsManagementConfiguration, DeferredText?> {

        override fun invoke(config: CardsManagementConfiguration) =
            config.enterCvv.buttonText

    }

    object SuccessTitleProvider : Lambda<DeferredText?>(1), Function1<CardsManagementConfiguration, DeferredText?> {

        override fun invoke(configuration: CardsManagementConfiguration) =
            configuration.enterCvv.title

    }

    object IconProvider : Lambda<IconResource?>(1), Function1<CardsManagementConfiguration, IconResource?> {

        override fun invoke(config: CardsManagementConfiguration) =
            config.enterCvv.icon

    }

    object HintTextProvider : Lambda<DeferredText?>(1), Function1<CardsManagementConfiguration, DeferredText?> {

        override fun invoke(config: CardsManagementConfiguration) =
            config.enterCvv.hintText

    }

    object FooterTextProvider : Lambda<DeferredText?>(1), Function1<CardsManagementConfiguration, DeferredText?> {

        override fun invoke(config: CardsManagementConfiguration) =
            config.enterCvv.footerText

    }

    /**
     * The arity is two here because the attempt count is passed along with the configuration. The
     * count reaches indexedText unchanged.
     */
    object IndexedTextProvider : Lambda<DeferredText?>(2), Function2<CardsManagementConfiguration, Int, DeferredText?> {

        override fun invoke(config: CardsManagementConfiguration, attemptCount: Int) =
            config.enterCvv.attemptTexts.indexedText(attemptCount)

    }

    /**
     * Use this navigation method to set custom arguments - see [EnterCvvRequestPinScreenArgs].
     */
    companion object Companion {

        /**
         * The `arguments` key to use when passing the [EnterCvvRequestPinScreenArgs] arguments object with a `navController`.
         */
        @JvmField
        val EXTRA_KEY = "cardsmanagement_journey_cvv_request_pin_screen_extra_key"

        /**
         * Serialize a [EnterCvvRequestPinScreenArgs] object into a [Bundle].
         * The serialized bundle holds the given [EnterCvvRequestPinScreenArgs] object under the key
         * [EnterCvvRequestPinScreen.EXTRA_KEY].
         *
         * @param enterCvvScreenArgs A custom [EnterCvvRequestPinScreenArgs] object you need to pass to the `navController`.
         * @return A [Bundle] instance containing the given arguments.
         */
        fun toBundle(enterCvvScreenArgs: EnterCvvRequestPinScreenArgs) = Bundle().apply {
            // The arguments are stored under EXTRA_KEY, the same key passcodeData reads, so a
            // bundle built here gives the screen its card.
            putParcelable(EXTRA_KEY, enterCvvScreenArgs)
        }

    }

}
