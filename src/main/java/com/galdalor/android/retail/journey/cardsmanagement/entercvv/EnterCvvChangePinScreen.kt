/*
 * Shows the CVV entry step of the change-PIN flow by specializing EnterCvvFragment, and fills
 * every text and icon slot with a small function object that reads one field of the
 * configuration's changePin section. Callers build the arguments with createArguments, which
 * stores the screen arguments as a Parcelable under EXTRA_KEY. When a CVV is submitted, the card
 * and the entered digits go as an Action to a CardsManagementViewModel. Cancelling navigates
 * through a Navigable, and the EnterCvvViewModel behind passcodeData is created on first access
 * and then reused.
 */
package com.galdalor.android.retail.journey.cardsmanagement.entercvv

import android.os.Bundle
import com.galdalor.android.identity.Action
import com.galdalor.android.identity.CardItem2
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.CardsManagementViewModel
import com.galdalor.android.identity.CvvChangePinExitInitializer
import com.galdalor.android.identity.EnterCvvChangePinScreenArgs
import com.galdalor.android.identity.EnterCvvFragment
import com.galdalor.android.identity.EnterCvvViewModel
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.Navigable
import com.galdalor.android.identity.execute
import com.galdalor.deferredresources.DeferredText

internal class EnterCvvChangePinScreen : EnterCvvFragment() {
    companion object {
        /**
         * Any code that reads the screen arguments back from the Bundle must use this same key.
         */
        const val EXTRA_KEY = "cardsmanagement_journey_cvv_check_screen_extra_key"

        fun createArguments(enterCvvScreenArgs: EnterCvvChangePinScreenArgs): Bundle = Bundle().apply {
            putParcelable(EXTRA_KEY, enterCvvScreenArgs)
        }
    }

    /**
     * This value is exposed as journeyId.
     */
    private val changePinKey = "change_pin_cvv"

    /**
     * The Int passes unchanged to changePin.countedTexts.forCount, and the text returned for that
     * count is the result.
     */
    override val cvvValidator: Function2<CardsManagementConfiguration, Int, DeferredText?> = IndexedTextAccessor

    override val onSuccess: Function1<CardsManagementConfiguration, DeferredText?> = TitleTextAccessor

    /**
     * Each cancel builds a fresh Navigable on this fragment and navigates with it.
     */
    override fun onCancel() {
        resolveChangePinRouter().navigate()
    }

    override val onClose: Function1<CardsManagementConfiguration, DeferredText?> = HeadingTextAccessor

    override fun submitCvv(card: CardItem2, enteredCvv: CharArray) {
        // The card and the entered digits, still as a CharArray, are wrapped in
        // CvvChangePinExitInitializer and dispatched as an Action.
        resolveChangePinInteractor().execute(Action(CvvChangePinExitInitializer(card, enteredCvv)))
    }

    private fun resolveChangePinInteractor(): CardsManagementViewModel {
        // The lazy is created and read in the same expression, so every call constructs a new
        // instance and none is kept between calls; NONE only skips locking.
        return lazy(LazyThreadSafetyMode.NONE) {
            CardsManagementViewModel(this)
        }.value
    }

    private fun resolveChangePinRouter(): Navigable {
        return lazy(LazyThreadSafetyMode.NONE) {
            Navigable(this)
        }.value
    }

    override val journeyId: String
        get() = changePinKey

    override val secondaryTextProvider: Function1<CardsManagementConfiguration, DeferredText?> = SubtitleAccessor

    override val titleProvider: Function1<CardsManagementConfiguration, DeferredText?> = HintAccessor

    override val subtitleProvider: Function1<CardsManagementConfiguration, DeferredText?> = ErrorTextAccessor

    override val actionProvider: Function1<CardsManagementConfiguration, IconResource?> = IconAccessor

    override val buttonTextProvider: Function1<CardsManagementConfiguration, DeferredText?> = ButtonTextAccessor

    /**
     * This uses the default synchronized lazy, so the view model is built on the first read of
     * passcodeData and the same instance is returned afterwards.
     */
    private val delegateLazy: Lazy<EnterCvvViewModel> =
        lazy {
            EnterCvvViewModel(this)
        }

    override val passcodeData: EnterCvvViewModel
        get() = delegateLazy.value

    /**
     * Each accessor object is a stateless singleton whose invoke delegates to one private resolver
     * reading a single changePin field, and a null result passes through unchanged.
     */
    private object TitleTextAccessor : Function1<CardsManagementConfiguration, DeferredText?> {
        private fun resolveTitleText(config: CardsManagementConfiguration): DeferredText? {
            return config.changePin.title
        }

        override fun invoke(p1: CardsManagementConfiguration): DeferredText? {
            return resolveTitleText(p1)
        }
    }

    private object IndexedTextAccessor : Function2<CardsManagementConfiguration, Int, DeferredText?> {
        private fun resolveIndexedText(config: CardsManagementConfiguration, index: Int): DeferredText? {
            return config.changePin.countedTexts.forCount.invoke(index)
        }

        override fun invoke(p1: CardsManagementConfiguration, p2: Int): DeferredText? {
            return resolveIndexedText(p1, p2)
        }
    }

    private object HeadingTextAccessor : Function1<CardsManagementConfiguration, DeferredText?> {
        private fun resolveHeadingText(config: CardsManagementConfiguration): DeferredText? {
            return config.changePin.heading
        }

        override fun invoke(p1: CardsManagementConfiguration): DeferredText? {
            return resolveHeadingText(p1)
        }
    }

    /**
     * This reads changePin.title, the same field as TitleTextAccessor, so secondaryTextProvider
     * and onSuccess yield the same text.
     */
    private object SubtitleAccessor : Function1<CardsManagementConfiguration, DeferredText?> {
        private fun resolveSubtitle(config: CardsManagementConfiguration): DeferredText? {
            return config.changePin.title
        }

        override fun invoke(p1: CardsManagementConfiguration): DeferredText? {
            return resolveSubtitle(p1)
        }
    }

    /**
     * Backs titleProvider, so the title slot receives changePin.hint.
     */
    private object HintAccessor : Function1<CardsManagementConfiguration, DeferredText?> {
        private fun resolveHint(config: CardsManagementConfiguration): DeferredText? {
            return config.changePin.hint
        }

        override fun invoke(p1: CardsManagementConfiguration): DeferredText? {
            return resolveHint(p1)
        }
    }

    private object IconAccessor : Function1<CardsManagementConfiguration, IconResource?> {
        private fun resolveIcon(config: CardsManagementConfiguration): IconResource? {
            return config.changePin.icon
        }

        override fun invoke(p1: CardsManagementConfiguration): IconResource? {
            return resolveIcon(p1)
        }
    }

    private object ButtonTextAccessor : Function1<CardsManagementConfiguration, DeferredText?> {
        private fun resolveButtonText(config: CardsManagementConfiguration): DeferredText? {
            return config.changePin.buttonText
        }

        override fun invoke(p1: CardsManagementConfiguration): DeferredText? {
            return resolveButtonText(p1)
        }
    }

    /**
     * Backs subtitleProvider, so the subtitle slot receives changePin.errorText.
     */
    private object ErrorTextAccessor : Function1<CardsManagementConfiguration, DeferredText?> {
        private fun resolveErrorText(config: CardsManagementConfiguration): DeferredText? {
            return config.changePin.errorText
        }

        override fun invoke(p1: CardsManagementConfiguration): DeferredText? {
            return resolveErrorText(p1)
        }
    }
}
