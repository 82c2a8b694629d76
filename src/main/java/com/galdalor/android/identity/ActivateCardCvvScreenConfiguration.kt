/*
 * Holds the texts, navigation icon and UI data mapper for the card-activation CVV screen.
 * Instances come only from the nested Builder, since the constructor is private. Every Builder
 * property starts with a default: a string resource, the home-as-up icon or a mapper made from an
 * empty block. Callers override only what they need and then call build, which copies the current
 * values into an immutable data class.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText

/**
 * Because this is a data class, two configurations built from equal values compare equal and share
 * a hash code.
 */
public data class ActivateCardCvvScreenConfiguration private constructor(
    val screenTitle: DeferredText,
    val navigationIcon: IconResource,
    val navigationIconContentDescription: DeferredText,
    val message: DeferredText,
    val description: DeferredText,
    val cardCvvCode: DeferredText,
    val activateCardButtonText: DeferredText,
    val activateCardContentDescription: DeferredText,
    val notFullCvvCodeEnteredErrorMessage: DeferredText,
    val failedToActivateCardErrorMessage: DeferredText,
    val uiDataMapper: ActivateCardCvvUiDataMapper,
) {
    /**
     * Each property can be reassigned any number of times before build, and the last assignment
     * wins. One Builder can be built repeatedly, and each call yields a separate configuration
     * from the values at that moment.
     */
    class Builder {
        var screenTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_activateCard_activateCardCvvScreen_labels_screenTitle)
        /**
         * This default is taken from getHomeAsUpAction once, when the Builder is created, not when
         * build runs.
         */
        var navigationIcon: IconResource = NavigationIconsKt.getHomeAsUpAction()
        var navigationIconContentDescription: DeferredText =
            DeferredText.Resource(
                R.string.cardsManagement_activateCard_activateCardCvvScreen_navigation_back_contentDescription
            )
        var message: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_activateCard_activateCardCvvScreen_labels_message)
        var description: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_activateCard_activateCardCvvScreen_labels_description)
        var cardCvvCode: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_activateCard_activateCardCvvScreen_labels_cvvCode)
        var activateCardButtonText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_activateCard_activateCardCvvScreen_buttons_activateCard)
        var activateCardContentDescription: DeferredText =
            DeferredText.Resource(
                R.string.cardsManagement_activateCard_activateCardCvvScreen_buttons_activateCard_contentDescription
            )
        var notFullCvvCodeEnteredErrorMessage: DeferredText =
            DeferredText.Resource(
                R.string.cardsManagement_activateCard_activateCardCvvScreen_labels_notFullCvvCodeEnteredErrorMessage
            )
        var failedToActivateCardErrorMessage: DeferredText =
            DeferredText.Resource(
                R.string.cardsManagement_activateCard_activateCardCvvScreen_labels_failedToActivateCardErrorMessage
            )
        /**
         * The default is created from an empty block; assign a configured mapper to change how
         * this screen's data is mapped.
         */
        var uiDataMapper: ActivateCardCvvUiDataMapper = ActivateCardCvvUiDataMapper { }

        /**
         * Passes each value by parameter name, so reordering the constructor parameters cannot
         * swap values. A new property must be added both to the constructor and here.
         */
        public fun build(): ActivateCardCvvScreenConfiguration = ActivateCardCvvScreenConfiguration(
            screenTitle = screenTitle,
            navigationIcon = navigationIcon,
            navigationIconContentDescription = navigationIconContentDescription,
            message = message,
            description = description,
            cardCvvCode = cardCvvCode,
            activateCardButtonText = activateCardButtonText,
            activateCardContentDescription = activateCardContentDescription,
            notFullCvvCodeEnteredErrorMessage = notFullCvvCodeEnteredErrorMessage,
            failedToActivateCardErrorMessage = failedToActivateCardErrorMessage,
            uiDataMapper = uiDataMapper,
        )
    }
}
