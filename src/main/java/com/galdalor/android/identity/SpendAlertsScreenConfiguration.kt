/*
 * Collects the icon, texts and push settings for the spend alerts screen into one immutable
 * object, built only through the nested Builder because the constructor is private. The Builder
 * keeps a mutable copy of every value, each starting from a default, so a caller overrides only
 * what it needs through chained setters. Getters expose those pending values before anything is
 * built, and build copies the current values into a new instance, so setters called afterwards do
 * not affect instances already built.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.spendalerts.R
import com.galdalor.deferredresources.DeferredText

/**
 * Represents the configuration for the Spend Alerts Screen.
 *
 * This configuration provides all the necessary details like icons, titles,
 * messages, buttons, and more for the Spend Alerts Screen.
 */
class SpendAlertsScreenConfiguration private constructor(
    val warningIcon: IconResource,
    val warningTitle: DeferredText,
    val warningMessage: DeferredText,
    val warningActionButton: DeferredText,
    val screenTitle: DeferredText,
    val screenEnableSwitchDescription: DeferredText,
    val screenEnableSwitchHint: DeferredText,
    val turnOffConfirmationDialogTitle: DeferredText,
    val turnOffConfirmationDialogMessage: DeferredText,
    val turnOffConfirmationDialogAcceptButton: DeferredText,
    val turnOffConfirmationDialogDeclineButton: DeferredText,
    val noInternetDialogTitle: DeferredText,
    val noInternetDialogMessage: DeferredText,
    val noInternetDialogButton: DeferredText,
    val generalErrorDialogTitle: DeferredText,
    val generalErrorDialogMessage: DeferredText,
    val generalErrorDialogButton: DeferredText,
    val spendAlertsNotificationsConfiguration: PushConfiguration
) {

    /**
     * Mutable builder, reusable after build: each build call makes a separate instance from
     * whatever the fields hold at that moment.
     */
    class Builder {

        /**
         * The warning icon is the only value whose default is a real resource rather than a
         * placeholder.
         */
        private var warningIcon: IconResource = IconResource.Resource(R.drawable.ic_warning)
        /**
         * Any text left unset reaches the built configuration as a placeholder, not as null, so
         * consumers never have to handle a missing text.
         */
        private var warningTitle: DeferredText = PlaceholderText.getPlaceholder()
        private var warningMessage: DeferredText = PlaceholderText.getPlaceholder()
        private var warningActionButton: DeferredText = PlaceholderText.getPlaceholder()
        private var screenTitle: DeferredText = PlaceholderText.getPlaceholder()
        private var screenEnableSwitchDescription: DeferredText = PlaceholderText.getPlaceholder()
        private var screenEnableSwitchHint: DeferredText = PlaceholderText.getPlaceholder()
        private var turnOffConfirmationDialogTitle: DeferredText = PlaceholderText.getPlaceholder()
        private var turnOffConfirmationDialogMessage: DeferredText = PlaceholderText.getPlaceholder()
        private var turnOffConfirmationDialogAcceptButton: DeferredText = PlaceholderText.getPlaceholder()
        private var turnOffConfirmationDialogDeclineButton: DeferredText = PlaceholderText.getPlaceholder()
        private var noInternetDialogTitle: DeferredText = PlaceholderText.getPlaceholder()
        private var noInternetDialogMessage: DeferredText = PlaceholderText.getPlaceholder()
        private var noInternetDialogButton: DeferredText = PlaceholderText.getPlaceholder()
        private var generalErrorDialogTitle: DeferredText = PlaceholderText.getPlaceholder()
        private var generalErrorDialogMessage: DeferredText = PlaceholderText.getPlaceholder()
        private var generalErrorDialogButton: DeferredText = PlaceholderText.getPlaceholder()
        /**
         * The default push configuration comes from an empty PushConfiguration builder and is
         * created again for every new Builder, not shared between them.
         */
        private var spendAlertsNotificationsConfiguration: PushConfiguration = PushConfiguration.Builder().build()

        /**
         * Each setter uses apply, so it returns this same Builder; for example
         * Builder().setScreenTitle(t).build() yields title t with every other text still a
         * placeholder.
         */
        fun setScreenEnableSwitchHint(screenEnableSwitchHint: DeferredText) = apply { this.screenEnableSwitchHint = screenEnableSwitchHint }

        fun setScreenTitle(screenTitle: DeferredText) = apply { this.screenTitle = screenTitle }

        /**
         * This replaces the whole push configuration object; there is no setter for its individual
         * parts here.
         */
        fun setSpendAlertsNotificationsConfiguration(spendAlertsNotificationsConfiguration: PushConfiguration) =
            apply { this.spendAlertsNotificationsConfiguration = spendAlertsNotificationsConfiguration }

        fun setTurnOffConfirmationDialogAcceptButton(turnOffConfirmationDialogAcceptButton: DeferredText) =
            apply { this.turnOffConfirmationDialogAcceptButton = turnOffConfirmationDialogAcceptButton }

        fun setTurnOffConfirmationDialogDeclineButton(turnOffConfirmationDialogDeclineButton: DeferredText) =
            apply { this.turnOffConfirmationDialogDeclineButton = turnOffConfirmationDialogDeclineButton }

        fun setTurnOffConfirmationDialogMessage(turnOffConfirmationDialogMessage: DeferredText) =
            apply { this.turnOffConfirmationDialogMessage = turnOffConfirmationDialogMessage }

        fun setTurnOffConfirmationDialogTitle(turnOffConfirmationDialogTitle: DeferredText) =
            apply { this.turnOffConfirmationDialogTitle = turnOffConfirmationDialogTitle }

        fun setWarningActionButton(warningActionButton: DeferredText) = apply { this.warningActionButton = warningActionButton }

        /**
         * Unlike the text setters, this one takes an IconResource, so a caller can swap out the
         * default drawable for a different icon.
         */
        fun setWarningIcon(warningIcon: IconResource) = apply { this.warningIcon = warningIcon }

        fun setWarningMessage(warningMessage: DeferredText) = apply { this.warningMessage = warningMessage }

        fun setWarningTitle(warningTitle: DeferredText) = apply { this.warningTitle = warningTitle }

        /**
         * Arguments are passed by position, and all but the first and last share the DeferredText
         * type, so their order must match the constructor's parameters exactly; a swapped pair
         * would still compile and silently put a text in the wrong slot.
         */
        fun build(): SpendAlertsScreenConfiguration = SpendAlertsScreenConfiguration(
            warningIcon,
            warningTitle,
            warningMessage,
            warningActionButton,
            screenTitle,
            screenEnableSwitchDescription,
            screenEnableSwitchHint,
            turnOffConfirmationDialogTitle,
            turnOffConfirmationDialogMessage,
            turnOffConfirmationDialogAcceptButton,
            turnOffConfirmationDialogDeclineButton,
            noInternetDialogTitle,
            noInternetDialogMessage,
            noInternetDialogButton,
            generalErrorDialogTitle,
            generalErrorDialogMessage,
            generalErrorDialogButton,
            spendAlertsNotificationsConfiguration
        )

        /**
         * The getters read the builder's pending values, not a built instance, so they return the
         * placeholder, or the default icon and push configuration, until the matching setter has
         * been called.
         */
        fun getGeneralErrorDialogButton() = generalErrorDialogButton

        fun getGeneralErrorDialogMessage() = generalErrorDialogMessage

        fun getGeneralErrorDialogTitle() = generalErrorDialogTitle

        fun getNoInternetDialogButton() = noInternetDialogButton

        fun getNoInternetDialogMessage() = noInternetDialogMessage

        fun getNoInternetDialogTitle() = noInternetDialogTitle

        fun getScreenEnableSwitchDescription() = screenEnableSwitchDescription

        fun getScreenEnableSwitchHint() = screenEnableSwitchHint

        fun getScreenTitle() = screenTitle

        /**
         * Returns the same object passed to the setter, or the builder's own default if no setter
         * was called.
         */
        fun getSpendAlertsNotificationsConfiguration() = spendAlertsNotificationsConfiguration

        fun getTurnOffConfirmationDialogAcceptButton() = turnOffConfirmationDialogAcceptButton

        fun getTurnOffConfirmationDialogDeclineButton() = turnOffConfirmationDialogDeclineButton

        fun getTurnOffConfirmationDialogMessage() = turnOffConfirmationDialogMessage

        fun getTurnOffConfirmationDialogTitle() = turnOffConfirmationDialogTitle

        fun getWarningActionButton() = warningActionButton

        fun getWarningIcon() = warningIcon

        fun getWarningMessage() = warningMessage

        fun getWarningTitle() = warningTitle

        /**
         * Setters and getters are not grouped by screen area, so each value has to be looked up by
         * its name, as in the list of the constructor's parameters.
         */
        fun setGeneralErrorDialogButton(generalErrorDialogButton: DeferredText) =
            apply { this.generalErrorDialogButton = generalErrorDialogButton }

        fun setGeneralErrorDialogMessage(generalErrorDialogMessage: DeferredText) =
            apply { this.generalErrorDialogMessage = generalErrorDialogMessage }

        fun setGeneralErrorDialogTitle(generalErrorDialogTitle: DeferredText) =
            apply { this.generalErrorDialogTitle = generalErrorDialogTitle }

        fun setNoInternetDialogButton(noInternetDialogButton: DeferredText) = apply { this.noInternetDialogButton = noInternetDialogButton }

        fun setNoInternetDialogMessage(noInternetDialogMessage: DeferredText) =
            apply { this.noInternetDialogMessage = noInternetDialogMessage }

        fun setNoInternetDialogTitle(noInternetDialogTitle: DeferredText) = apply { this.noInternetDialogTitle = noInternetDialogTitle }

        /**
         * Sets the switch description; with no call here, the built configuration keeps the
         * placeholder for it.
         */
        fun setScreenEnableSwitchDescription(screenEnableSwitchDescription: DeferredText) =
            apply { this.screenEnableSwitchDescription = screenEnableSwitchDescription }
    }
}
