package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText

/**
 * This is the [SpendingLimitsEditLimitScreenConfiguration].
 *
 * @property navigationIcon As a navigation back or close icon.
 * @property navigationIconContentDescription As the content description for [navigationIcon].
 * @property screenTitleAtmChannel As the atm channel screen title.
 * @property screenTitlePosChannel As the pos channel screen title.
 * @property screenTitleOnlineChannel As the online channel screen title.
 * @property dailyFrequencyTitle As the daily frequency title.
 * @property weeklyFrequencyTitle As the weekly frequency title.
 * @property monthlyFrequencyTitle As the monthly frequency title.
 * @property fallbackFrequencyTitle As the fallback frequency title.
 * @property unknownInputAmountErrorMessage As the unknown input amount error message.
 * @property maximumInputAmountErrorMessageWithPlaceholder As the maximum input amount error message with placeholder.
 * @property minimumInputAmountErrorMessageWithPlaceholder As the minimum input amount error message with placeholder.
 * @property maximumLimitSubtitleWithPlaceholder As the maximum limit subtitle with placeholder.
 * @property genericErrorMessage As the generic error message.
 * @property updateButtonTitle As the update limit button title.
 * @property uiDataMapper As the mapper for the UI data.
 */
public data class SpendingLimitsEditLimitScreenConfiguration private constructor(

    public val navigationIcon: IconResource?,
    public val navigationIconContentDescription: DeferredText?,
    public val screenTitleAtmChannel: DeferredText,
    public val screenTitlePosChannel: DeferredText,
    public val screenTitleOnlineChannel: DeferredText,
    public val dailyFrequencyTitle: DeferredText,
    public val weeklyFrequencyTitle: DeferredText,
    public val monthlyFrequencyTitle: DeferredText,
    public val fallbackFrequencyTitle: FormatText,
    public val unknownInputAmountErrorMessage: DeferredText,
    public val maximumInputAmountErrorMessageWithPlaceholder: FormatText,
    public val minimumInputAmountErrorMessageWithPlaceholder: FormatText,
    public val maximumLimitSubtitleWithPlaceholder: FormatText?,
    public val genericErrorMessage: DeferredText,
    public val updateButtonTitle: DeferredText,
    public val uiDataMapper: SpendingLimitsEditLimitUiDataMapper,
) {

    /**
     * The constructor is private, so this Builder is the only way to create a configuration. Every
     * property starts with a default string resource and can be overridden before build().
     */
    public class Builder {

        /**
         * Nullable, so the icon can be set to null; build() passes whatever is set straight
         * through.
         */
        public var navigationIcon: IconResource? = NavigationIconsKt.getCloseAction()
        /**
         * The default label is the close button's accessibility label. Change it together with
         * navigationIcon so the description still matches the icon.
         */
        public var navigationIconContentDescription: DeferredText? = DeferredText.Resource(
            R.string.cardsManagement_spendingLimitsLimitOptionUpdate_buttons_close_closeButtonAccessibilityLabel
        )
        /**
         * There is one title per card channel (ATM, POS, online), all taken from the same string
         * group.
         */
        public var screenTitleAtmChannel: DeferredText = DeferredText.Resource(
            R.string.cardsManagement_spendingLimitsLimitOptionUpdate_labels_atmSpendingLimitOptionTitle)
        public var screenTitlePosChannel: DeferredText = DeferredText.Resource(
            R.string.cardsManagement_spendingLimitsLimitOptionUpdate_labels_posSpendingLimitOptionTitle
        )
        public var screenTitleOnlineChannel: DeferredText = DeferredText.Resource(
            R.string.cardsManagement_spendingLimitsLimitOptionUpdate_labels_onlineSpendingLimitOptionTitle)
        /**
         * The daily, weekly and monthly titles are plain DeferredText values.
         */
        public var dailyFrequencyTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_spendingLimitsLimitOptionUpdate_labels_dailyLimitTitle)
        public var weeklyFrequencyTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_spendingLimitsLimitOptionUpdate_labels_weeklyLimitTitle)
        public var monthlyFrequencyTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_spendingLimitsLimitOptionUpdate_labels_monthlyLimitTitle)
        /**
         * Unlike the three fixed frequency titles, this is a FormatText rather than a
         * DeferredText.
         */
        public var fallbackFrequencyTitle: FormatText =
            FormatText.ResourceText(R.string.cardsManagement_spendingLimitsLimitOptionUpdate_labels_genericFrequencyTitle)
        /**
         * updateCardLimit shows this message when the entered amount is null or below zero.
         */
        public var unknownInputAmountErrorMessage: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_spendingLimitsLimitOptionUpdate_errors_validation_minimumAmountErrorMessage)
        /**
         * The minimum and maximum messages are ContentDescribers built from "WithValue" resources,
         * so an amount can be filled into the text.
         */
        public var maximumInputAmountErrorMessageWithPlaceholder: FormatText =
            FormatText.ResourceText(R.string.cardsManagement_spendingLimitsLimitOptionUpdate_errors_validation_maximumInputAmountErrorMessageWithValue)
        public var minimumInputAmountErrorMessageWithPlaceholder: FormatText =
            FormatText.ResourceText(R.string.cardsManagement_spendingLimitsLimitOptionUpdate_errors_validation_minimumInputAmountErrorMessageWithValue)
        /**
         * Nullable, unlike the two error messages above, so callers may clear this subtitle.
         */
        public var maximumLimitSubtitleWithPlaceholder: FormatText? =
            FormatText.ResourceText(R.string.cardsManagement_spendingLimitsLimitOptionUpdate_labels_maximumLimitSubtitleWithValue)
        public var genericErrorMessage: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_spendingLimitsLimitOptionUpdate_errors_snackbar)
        public var updateButtonTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_spendingLimitsLimitOptionUpdate_buttons_update_title)
        /**
         * The default mapper is built from an empty block. Assign a new mapper to change how the
         * UI data is produced.
         */
        public var uiDataMapper: SpendingLimitsEditLimitUiDataMapper =
            SpendingLimitsEditLimitUiDataMapper { }

        /**
         * Each call returns a new configuration holding the builder's current values. Reassigning
         * builder properties afterwards does not change a configuration that was already built.
         */
        public fun build(): SpendingLimitsEditLimitScreenConfiguration {
            return SpendingLimitsEditLimitScreenConfiguration(
                navigationIcon = navigationIcon,
                navigationIconContentDescription = navigationIconContentDescription,
                screenTitleAtmChannel = screenTitleAtmChannel,
                screenTitlePosChannel = screenTitlePosChannel,
                screenTitleOnlineChannel = screenTitleOnlineChannel,
                dailyFrequencyTitle = dailyFrequencyTitle,
                weeklyFrequencyTitle = weeklyFrequencyTitle,
                monthlyFrequencyTitle = monthlyFrequencyTitle,
                fallbackFrequencyTitle = fallbackFrequencyTitle,
                unknownInputAmountErrorMessage = unknownInputAmountErrorMessage,
                maximumInputAmountErrorMessageWithPlaceholder = maximumInputAmountErrorMessageWithPlaceholder,
                minimumInputAmountErrorMessageWithPlaceholder = minimumInputAmountErrorMessageWithPlaceholder,
                maximumLimitSubtitleWithPlaceholder = maximumLimitSubtitleWithPlaceholder,
                genericErrorMessage = genericErrorMessage,
                updateButtonTitle = updateButtonTitle,
                uiDataMapper = uiDataMapper,
            )
        }
    }

}
