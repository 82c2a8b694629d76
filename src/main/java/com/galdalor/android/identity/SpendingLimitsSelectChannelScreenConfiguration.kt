package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration class for the Spending Limits Select Channel Screen.
 *
 * This class allows customization of all text, icons, and other UI elements displayed on the screen.
 * It uses a Builder pattern for easy and flexible configuration.
 *
 * @property screenTitle The main title of the configuration screen.
 * @property navigationIcon The icon for the navigation controller button.
 * @property navigationIconContentDescription The accessibility content description for the navigation
 * controller button.
 * @property channelOptionsHeaderDescription The description shown in the header of the channel options.
 * @property atmChannelOptionTitle The title of the ATM channel option.
 * @property atmChannelOptionSubtitle The subtitle of the ATM channel option.
 * @property atmChannelOptionIcon The icon at the start of the row for the ATM channel option.
 * @property posChannelOptionTitle The title of the POS channel option.
 * @property posChannelOptionSubtitle The subtitle of the POS channel option.
 * @property posChannelOptionIcon The icon at the start of the row for the POS channel option.
 * @property onlineChannelOptionTitle The title of the online channel option.
 * @property onlineChannelOptionSubtitle The subtitle of the online channel option.
 * @property onlineChannelOptionIcon The icon at the start of the row for the online channel option.
 * @property fallbackChannelOptionIcon The icon at the start of the row for the channel option not covered in the
 * previous properties.
 * @property uiDataMapper A mapper to transform the UI data before displaying it to the user.
 */
class SpendingLimitsSelectChannelScreenConfiguration private constructor(
    val screenTitle: DeferredText,
    val navigationIcon: IconResource?,
    val navigationIconContentDescription: DeferredText?,
    val channelOptionsHeaderDescription: DeferredText,
    val atmChannelOptionTitle: DeferredText,
    val atmChannelOptionSubtitle: DeferredText?,
    val posChannelOptionTitle: DeferredText,
    val posChannelOptionSubtitle: DeferredText?,
    val onlineChannelOptionTitle: DeferredText,
    val onlineChannelOptionSubtitle: DeferredText?,
    val atmChannelOptionIcon: IconResource?,
    val posChannelOptionIcon: IconResource?,
    val onlineChannelOptionIcon: IconResource?,
    val fallbackChannelOptionIcon: IconResource?,
    val uiDataMapper: SettingsHolder3,
) {

    /**
     * Mixes every constructor property with the usual multiply-by-31 scheme, in the same order as
     * equals, so equal configurations always hash alike. A property added to the constructor must
     * also be added here, in equals, in toString, in Builder and in build.
     */
    override fun hashCode(): Int {
        var result = screenTitle.hashCode()
        // A null optional property adds 0, so a configuration without a navigation icon still
        // hashes. Int overflow in these steps simply wraps.
        result = 31 * result + (navigationIcon?.hashCode() ?: 0)
        result = 31 * result + (navigationIconContentDescription?.hashCode() ?: 0)
        result = 31 * result + channelOptionsHeaderDescription.hashCode()
        result = 31 * result + atmChannelOptionTitle.hashCode()
        result = 31 * result + (atmChannelOptionSubtitle?.hashCode() ?: 0)
        result = 31 * result + posChannelOptionTitle.hashCode()
        result = 31 * result + (posChannelOptionSubtitle?.hashCode() ?: 0)
        result = 31 * result + onlineChannelOptionTitle.hashCode()
        result = 31 * result + (onlineChannelOptionSubtitle?.hashCode() ?: 0)
        result = 31 * result + (atmChannelOptionIcon?.hashCode() ?: 0)
        result = 31 * result + (posChannelOptionIcon?.hashCode() ?: 0)
        result = 31 * result + (onlineChannelOptionIcon?.hashCode() ?: 0)
        result = 31 * result + (fallbackChannelOptionIcon?.hashCode() ?: 0)
        // The mapper is hashed through its own hashCode, so whether two configurations match
        // depends on how that mapper type defines equality.
        result = 31 * result + uiDataMapper.hashCode()
        return result
    }

    /**
     * Structural equality over all fifteen properties, so two separately built configurations
     * holding equal values compare equal.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference skips the property checks.
        if (this === other) return true
        // The class is final, so this rejects every other type; a null argument also fails here.
        if (other !is SpendingLimitsSelectChannelScreenConfiguration) return false

        // Nullable properties compare with ==, so two nulls are equal and null never equals a set
        // value.
        if (screenTitle != other.screenTitle) return false
        if (navigationIcon != other.navigationIcon) return false
        if (navigationIconContentDescription != other.navigationIconContentDescription) return false
        if (channelOptionsHeaderDescription != other.channelOptionsHeaderDescription) return false
        if (atmChannelOptionTitle != other.atmChannelOptionTitle) return false
        if (atmChannelOptionSubtitle != other.atmChannelOptionSubtitle) return false
        if (posChannelOptionTitle != other.posChannelOptionTitle) return false
        if (posChannelOptionSubtitle != other.posChannelOptionSubtitle) return false
        if (onlineChannelOptionTitle != other.onlineChannelOptionTitle) return false
        if (onlineChannelOptionSubtitle != other.onlineChannelOptionSubtitle) return false
        if (atmChannelOptionIcon != other.atmChannelOptionIcon) return false
        if (posChannelOptionIcon != other.posChannelOptionIcon) return false
        if (onlineChannelOptionIcon != other.onlineChannelOptionIcon) return false
        if (fallbackChannelOptionIcon != other.fallbackChannelOptionIcon) return false
        if (uiDataMapper != other.uiDataMapper) return false

        return true
    }

    /**
     * Lists every property for logging. The four icon entries are labelled with an IconStart
     * suffix, not their property names, so search logs by those labels.
     */
    override fun toString(): String {
        return "SpendingLimitsSelectChannelScreenConfiguration(" +
            "screenTitle=$screenTitle, " +
            "navigationIcon=$navigationIcon, " +
            "navigationIconContentDescription=$navigationIconContentDescription, " +
            "channelOptionsHeaderDescription=$channelOptionsHeaderDescription, " +
            "atmChannelOptionTitle=$atmChannelOptionTitle, " +
            "atmChannelOptionSubtitle=$atmChannelOptionSubtitle, " +
            "posChannelOptionTitle=$posChannelOptionTitle, " +
            "posChannelOptionSubtitle=$posChannelOptionSubtitle, " +
            "onlineChannelOptionTitle=$onlineChannelOptionTitle, " +
            "onlineChannelOptionSubtitle=$onlineChannelOptionSubtitle, " +
            "atmChannelOptionIconStart=$atmChannelOptionIcon, " +
            "posChannelOptionIconStart=$posChannelOptionIcon, " +
            "onlineChannelOptionIconStart=$onlineChannelOptionIcon, " +
            "fallbackChannelOptionIconStart=$fallbackChannelOptionIcon, " +
            "uiDataMapper=$uiDataMapper)"
    }

    /**
     * Holds the defaults below and is the only way to obtain a configuration, since the
     * constructor is private. Change any var, then call build. Title and header texts must stay
     * non-null, while subtitles, icons and the content description accept null.
     */
    class Builder {
        /**
         * By default, the title of the screen is [R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_title].
         */
        var screenTitle: DeferredText =
            DeferredText.Resource(
                R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_title
            )

        /**
         * By default, the navigation icon is the one returned by [backNavigationIcon].
         */
        var navigationIcon: IconResource? = backNavigationIcon()

        /**
         * By default, the content description of the [navigationIcon] is [R.string.cardsManagement_spendingLimitsSelectLimitOption_navigation_back_contentDescription].
         */
        var navigationIconContentDescription: DeferredText? =
            DeferredText.Resource(
                R.string.cardsManagement_spendingLimitsSelectLimitOption_navigation_back_contentDescription
            )

        /**
         * By default, the description of the channel options header is [R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_spendingLimitOptionsDescription].
         */
        var channelOptionsHeaderDescription: DeferredText =
            DeferredText.Resource(
                R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_spendingLimitOptionsDescription
            )

        /**
         * By default, the title of the ATM channel option is [R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_options_atmTitle].
         */
        var atmChannelOptionTitle: DeferredText =
            DeferredText.Resource(
                R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_options_atmTitle
            )

        /**
         * By default, the subtitle of the ATM channel option is [R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_options_atmSubtitle].
         */
        var atmChannelOptionSubtitle: DeferredText? =
            DeferredText.Resource(
                R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_options_atmSubtitle
            )

        /**
         * By default, the title of the POS channel option is [R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_options_posTitle].
         */
        var posChannelOptionTitle: DeferredText =
            DeferredText.Resource(
                R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_options_posTitle
            )

        /**
         * By default, the subtitle of the POS channel option is [R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_options_posSubtitle].
         */
        var posChannelOptionSubtitle: DeferredText? =
            DeferredText.Resource(
                R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_options_posSubtitle
            )

        /**
         * By default, the title of the online channel option is [R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_options_onlineTitle].
         */
        var onlineChannelOptionTitle: DeferredText =
            DeferredText.Resource(
                R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_options_onlineTitle
            )

        /**
         * By default, the subtitle of the online channel option is [R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_options_onlineSubtitle].
         */
        var onlineChannelOptionSubtitle: DeferredText? =
            DeferredText.Resource(
                R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_options_onlineSubtitle
            )

        /**
         * By default, the icon at the start of the row for the ATM channel option is [com.galdalor.android.design.R.drawable.backbase_ic_atm].
         */
        var atmChannelOptionIcon: IconResource? =
            IconResource.Resource(com.galdalor.android.design.R.drawable.backbase_ic_atm)

        /**
         * By default, the icon at the start of the row for the POS channel option is [com.galdalor.android.retail.journey.cardsmanagement.R.drawable.card_management_journey_ic_store].
         */
        var posChannelOptionIcon: IconResource? =
            IconResource.Resource(R.drawable.card_management_journey_ic_store)

        /**
         * By default, the icon at the start of the row for the online channel option is [com.galdalor.android.retail.journey.cardsmanagement.R.drawable.card_management_journey_ic_computer].
         */
        var onlineChannelOptionIcon: IconResource? =
            IconResource.Resource(R.drawable.card_management_journey_ic_computer)

        /**
         * By default, the icon at the start of the row for the options not covered in the previous
         * properties is [com.galdalor.android.retail.journey.cardsmanagement.R.drawable.card_management_journey_ic_bar_chart].
         */
        var fallbackChannelOptionIcon: IconResource? =
            IconResource.Resource(R.drawable.card_management_journey_ic_bar_chart)

        /**
         * A mapper to transform the screen's data before displaying it to the user.
         */
        var uiDataMapper: SettingsHolder3 = SpendingLimitsSelectChannelUiDataMapper {}

        /**
         * Builds the [SpendingLimitsSelectChannelScreenConfiguration] instance with the current configuration.
         *
         * @return The [SpendingLimitsSelectChannelScreenConfiguration] instance.
         */
        fun build(): SpendingLimitsSelectChannelScreenConfiguration {
            // Named arguments matter here: most parameters share the type DeferredText or
            // IconResource?, so a positional swap would still compile. Each call takes the
            // builder's current references, so changing the builder afterwards leaves
            // configurations already built as they were.
            return SpendingLimitsSelectChannelScreenConfiguration(
                screenTitle = screenTitle,
                navigationIcon = navigationIcon,
                navigationIconContentDescription = navigationIconContentDescription,
                channelOptionsHeaderDescription = channelOptionsHeaderDescription,
                atmChannelOptionTitle = atmChannelOptionTitle,
                atmChannelOptionSubtitle = atmChannelOptionSubtitle,
                posChannelOptionTitle = posChannelOptionTitle,
                posChannelOptionSubtitle = posChannelOptionSubtitle,
                onlineChannelOptionTitle = onlineChannelOptionTitle,
                onlineChannelOptionSubtitle = onlineChannelOptionSubtitle,
                atmChannelOptionIcon = atmChannelOptionIcon,
                posChannelOptionIcon = posChannelOptionIcon,
                onlineChannelOptionIcon = onlineChannelOptionIcon,
                fallbackChannelOptionIcon = fallbackChannelOptionIcon,
                uiDataMapper = uiDataMapper,
            )
        }
    }
}
