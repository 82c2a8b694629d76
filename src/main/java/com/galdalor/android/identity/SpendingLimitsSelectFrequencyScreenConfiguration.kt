package com.galdalor.android.identity

import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText

/**
 * Class used to configure the `SpendingLimitsSelectFrequencyScreen`
 *
 * @param navigationIcon optionally, set an icon for the navigation button
 * @param navigationIconContentDescription optionally, set a content description for the navigation button
 * @param screenTitleAtmChannel set a screen title for the 'ATM' channel
 * @param screenTitlePosChannel set a screen title for the 'POS' channel
 * @param screenTitleOnlineChannel set a screen title for the 'Online' channel
 * @param dailyFrequencyOptionTitle set the title for the `daily` option item on the screen
 * @param weeklyFrequencyOptionTitle set the title for the `weekly` option item on the screen
 * @param monthlyFrequencyOptionTitle set the title for the `monthly` option item on the screen
 * @param fallbackFrequencyOptionTitle set the title for the `fallback` option item on the screen
 * @param frequencyOptionIcon optionally, set an icon for all the option items on the screen
 * @param frequencyOptionSubtitle optionally, set a subtitle for all the option items on the screen
 * @param uiDataMapper provide a custom `UiDataMapper`
 */
public class SpendingLimitsSelectFrequencyScreenConfiguration private constructor(
    val navigationIcon: IconResource?,
    val navigationIconContentDescription: DeferredText?,
    val screenTitleAtmChannel: DeferredText,
    val screenTitlePosChannel: DeferredText,
    val screenTitleOnlineChannel: DeferredText,
    val dailyFrequencyOptionTitle: DeferredText,
    val weeklyFrequencyOptionTitle: DeferredText,
    val monthlyFrequencyOptionTitle: DeferredText,
    val fallbackFrequencyOptionTitle: FormatText,
    val frequencyOptionIcon: IconResource?,
    val frequencyOptionSubtitle: DeferredText?,
    val uiDataMapper: SpendingLimitsSelectFrequencyUiDataMapper
) {

    /**
     * Two configurations are equal only when all twelve properties are equal, including
     * uiDataMapper, whose own equals decides that part. Any property added to the class must be
     * compared here and also hashed in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpendingLimitsSelectFrequencyScreenConfiguration) return false
        return navigationIcon == other.navigationIcon &&
            navigationIconContentDescription == other.navigationIconContentDescription &&
            screenTitleAtmChannel == other.screenTitleAtmChannel &&
            screenTitlePosChannel == other.screenTitlePosChannel &&
            screenTitleOnlineChannel == other.screenTitleOnlineChannel &&
            dailyFrequencyOptionTitle == other.dailyFrequencyOptionTitle &&
            weeklyFrequencyOptionTitle == other.weeklyFrequencyOptionTitle &&
            monthlyFrequencyOptionTitle == other.monthlyFrequencyOptionTitle &&
            fallbackFrequencyOptionTitle == other.fallbackFrequencyOptionTitle &&
            frequencyOptionIcon == other.frequencyOptionIcon &&
            frequencyOptionSubtitle == other.frequencyOptionSubtitle &&
            uiDataMapper == other.uiDataMapper
    }

    /**
     * Must stay consistent with equals: the same properties, with a null property hashing to 0.
     * Each step multiplies by 31 before adding, so the order matters. For example, hashes 1 and 2
     * give 31 * 1 + 2 = 33, while 2 and 1 give 64.
     */
    override fun hashCode(): Int {
        var result = navigationIcon?.hashCode() ?: 0
        result = 31 * result + (navigationIconContentDescription?.hashCode() ?: 0)
        result = 31 * result + screenTitleAtmChannel.hashCode()
        result = 31 * result + screenTitlePosChannel.hashCode()
        result = 31 * result + screenTitleOnlineChannel.hashCode()
        result = 31 * result + dailyFrequencyOptionTitle.hashCode()
        result = 31 * result + weeklyFrequencyOptionTitle.hashCode()
        result = 31 * result + monthlyFrequencyOptionTitle.hashCode()
        result = 31 * result + fallbackFrequencyOptionTitle.hashCode()
        result = 31 * result + (frequencyOptionIcon?.hashCode() ?: 0)
        result = 31 * result + (frequencyOptionSubtitle?.hashCode() ?: 0)
        result = 31 * result + uiDataMapper.hashCode()
        return result
    }

    /**
     * Lists every property in declaration order; keep it in step with equals and hashCode when
     * properties change.
     */
    override fun toString(): String =
        "SpendingLimitsSelectFrequencyScreenConfiguration(" +
            "navigationIcon=$navigationIcon, " +
            "navigationIconContentDescription=$navigationIconContentDescription, " +
            "screenTitleAtmChannel=$screenTitleAtmChannel, " +
            "screenTitlePosChannel=$screenTitlePosChannel, " +
            "screenTitleOnlineChannel=$screenTitleOnlineChannel, " +
            "dailyFrequencyOptionTitle=$dailyFrequencyOptionTitle, " +
            "weeklyFrequencyOptionTitle=$weeklyFrequencyOptionTitle, " +
            "monthlyFrequencyOptionTitle=$monthlyFrequencyOptionTitle, " +
            "fallbackFrequencyOptionTitle=$fallbackFrequencyOptionTitle, " +
            "frequencyOptionIcon=$frequencyOptionIcon, " +
            "frequencyOptionSubtitle=$frequencyOptionSubtitle, " +
            "uiDataMapper=$uiDataMapper)"

    /**
     * Each property starts with a working default and can be reassigned before build(). Every call
     * to build() takes the values held at that moment, so the same builder can produce differing
     * configurations.
     */
    @Suppress("TooManyFunctions")
    public class Builder {
        /**
         * Nullable, so a caller can set it to null to leave out the default homeAsUpAction icon.
         */
        var navigationIcon: IconResource? = homeAsUpAction

        var navigationIconContentDescription: DeferredText? = DeferredText.Resource(
            R.string.cardsManagement_spendingLimitOptionDetails_navigation_back_contentDescription
        )

        /**
         * The tint is resolved per context when the icon is drawn, so it follows the current
         * theme. The theme must define colorTextSupport as a reference to a color resource,
         * because only typedValue.resourceId is passed on to ContextCompat.getColor.
         */
        var frequencyOptionIcon: IconResource? = IconResource.Resource(
            R.drawable.card_management_journey_ic_pencil,
            transformations = { context ->
                // Tint the drawable with the theme's supporting text color
                val typedValue = TypedValue()
                context.theme.resolveAttribute(R.attr.colorTextSupport, typedValue, true)
                setTint(ContextCompat.getColor(context, typedValue.resourceId))
            }
        )

        var screenTitleAtmChannel: DeferredText = DeferredText.Resource(
            R.string.cardsManagement_spendingLimitOptionDetails_labels_atmSpendingLimitOptionTitle
        )

        var screenTitlePosChannel: DeferredText = DeferredText.Resource(
            R.string.cardsManagement_spendingLimitOptionDetails_labels_posSpendingLimitOptionTitle
        )

        var screenTitleOnlineChannel: DeferredText = DeferredText.Resource(
            R.string.cardsManagement_spendingLimitOptionDetails_labels_onlineSpendingLimitOptionTitle
        )

        var dailyFrequencyOptionTitle: DeferredText = DeferredText.Resource(
            R.string.cardsManagement_spendingLimitOptionDetails_labels_dailyLimitTitle
        )

        var weeklyFrequencyOptionTitle: DeferredText = DeferredText.Resource(
            R.string.cardsManagement_spendingLimitOptionDetails_labels_weeklyLimitTitle
        )

        var monthlyFrequencyOptionTitle: DeferredText = DeferredText.Resource(
            R.string.cardsManagement_spendingLimitOptionDetails_labels_monthlyLimitTitle
        )

        /**
         * Unlike the other option titles, this is a FormatText rather than DeferredText, so
         * any replacement must be a FormatText too.
         */
        var fallbackFrequencyOptionTitle: FormatText = FormatText.ResourceText(
            R.string.cardsManagement_spendingLimitOptionDetails_labels_fallbackLimitTitle
        )

        var frequencyOptionSubtitle: DeferredText? = DeferredText.Resource(
            R.string.cardsManagement_spendingLimitOptionDetails_labels_maxLimitSpecificationTitle
        )

        /**
         * Default mapper built with an empty configuration block.
         */
        var uiDataMapper: SpendingLimitsSelectFrequencyUiDataMapper = SpendingLimitsSelectFrequencyUiDataMapper {}

        /**
         * Build the configuration as specified
         */
        @Suppress("LongMethod")
        public fun build(): SpendingLimitsSelectFrequencyScreenConfiguration {
            // The primary constructor is private, so build() is the only way the shown code
            // creates a configuration. Named arguments keep each value tied to its parameter even
            // if the constructor order changes.
            return SpendingLimitsSelectFrequencyScreenConfiguration(
                navigationIcon = navigationIcon,
                navigationIconContentDescription = navigationIconContentDescription,
                screenTitleAtmChannel = screenTitleAtmChannel,
                screenTitlePosChannel = screenTitlePosChannel,
                screenTitleOnlineChannel = screenTitleOnlineChannel,
                dailyFrequencyOptionTitle = dailyFrequencyOptionTitle,
                weeklyFrequencyOptionTitle = weeklyFrequencyOptionTitle,
                monthlyFrequencyOptionTitle = monthlyFrequencyOptionTitle,
                fallbackFrequencyOptionTitle = fallbackFrequencyOptionTitle,
                frequencyOptionIcon = frequencyOptionIcon,
                frequencyOptionSubtitle = frequencyOptionSubtitle,
                uiDataMapper = uiDataMapper,
            )
        }
    }
}
