/*
 * Holds the texts, icons, colours, observability settings and working-hours flag that the place
 * details screen is configured with, and creates them through a mutable Builder that starts from
 * shared defaults. The caller sets any Builder properties it wants to change, then calls build(),
 * which copies every value into an immutable configuration and records which builder produced it.
 * The companion object holds the default values, created once and reused by every Builder.
 * Equality, hashing and the string form cover the 21 constructor values and leave out the recorded
 * builder, so configurations built by different builders with the same values compare equal.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.places.R
import com.galdalor.deferredresources.DeferredText

/**
 * Every constructor property is a val, so a built configuration keeps the values it was given even
 * if the builder that made it is changed later; calling the constructor directly is allowed but
 * leaves the builder link unset.
 */
class PlaceDetailsConfiguration(
    val atmTitle: DeferredText,
    val atmIcon: IconResource,
    val branchTitle: DeferredText,
    val branchIcon: IconResource,
    val openingHoursTitle: DeferredText,
    val openingHoursIcon: IconResource,
    val availableServicesTitle: DeferredText,
    val availableServicesIcon: IconResource,
    val getDirectionsButtonText: DeferredText,
    val notAvailableTitle: DeferredText,
    val openTitle: DeferredText,
    val clearButtonIcon: IconResource,
    val openInMapsAlertTitle: DeferredText,
    val openInMapsAlertMessage: DeferredText,
    val openInMapsAlertPositiveActionTitle: DeferredText,
    val openInMapsAlertNegativeActionTitle: DeferredText,
    val placeIconTint: TextColor,
    val placeIconBackground: TextColor,
    val navigateUpDescription: DeferredText,
    val placesDetailsScreenObservabilityConfiguration: PlacesDetailsScreenObservabilityConfiguration,
    val splitWorkingHours: Boolean,
) {

    // Set by Builder.build() to the builder that created this configuration.
    private var builderInstance: Builder? = null

    /**
     * Returns the exact Builder instance that build() used, not a copy, so changes made through it
     * only take effect in a new build() call. On a configuration made by calling the constructor
     * directly, builderInstance stays null and checkNotNull throws IllegalStateException with the
     * message below.
     */
    val builder: Builder
        get() = checkNotNull(builderInstance) {
            "PlaceDetailsConfiguration.Builder must be provided to this class during build function"
        }

    /**
     * Each property starts at the matching companion default, so a caller only assigns what
     * differs, e.g. Builder().apply { splitWorkingHours = true }.build() keeps every text, icon
     * and colour at its default.
     */
    class Builder {
        /**
         * Defaults to false and is the only Builder property whose default is not taken from the
         * companion object.
         */
        var splitWorkingHours: Boolean = false

        var atmTitle: DeferredText = defaultAtmTitle
        var atmIcon: IconResource = defaultAtmIcon

        var branchTitle: DeferredText = defaultBranchTitle
        var branchIcon: IconResource = defaultBranchIcon

        var openingHoursTitle: DeferredText = defaultOpeningHoursTitle
        var openingHoursIcon: IconResource = defaultOpeningHoursIcon

        var availableServicesTitle: DeferredText = defaultAvailableServicesTitle
        var availableServicesIcon: IconResource = defaultAvailableServicesIcon

        var getDirectionsButtonText: DeferredText = defaultGetDirectionsButtonText

        var notAvailableTitle: DeferredText = defaultNotAvailableTitle
        var openTitle: DeferredText = defaultOpenTitle
        var clearButtonIcon: IconResource = defaultClearButtonIcon

        var openInMapsAlertTitle: DeferredText = defaultOpenInMapsAlertTitle
        var openInMapsAlertMessage: DeferredText = defaultOpenInMapsAlertMessage
        var openInMapsAlertPositiveActionTitle: DeferredText =
            defaultOpenInMapsAlertPositiveActionTitle
        var openInMapsAlertNegativeActionTitle: DeferredText =
            defaultOpenInMapsAlertNegativeActionTitle

        var placeIconTint: TextColor = defaultPlaceIconTint
        var placeIconBackground: TextColor = defaultPlaceIconBackground

        /**
         * The property name here differs from its default, defaultToolbarContentDescription; both
         * feed the navigateUpDescription constructor value.
         */
        var navigateUpDescription: DeferredText = defaultToolbarContentDescription
        /**
         * Named differently from the constructor parameter it fills,
         * placesDetailsScreenObservabilityConfiguration; build() maps one to the other.
         */
        var observabilityConfiguration: PlacesDetailsScreenObservabilityConfiguration =
            defaultObservabilityConfiguration

        /**
         * The also block runs after the constructor returns and before build() hands the object
         * back, so the builder link is set by the time any caller sees the configuration. Each
         * call returns a new instance, and all instances built from one Builder point back to that
         * same Builder.
         */
        fun build() =
            PlaceDetailsConfiguration(
                atmTitle = atmTitle,
                atmIcon = atmIcon,
                branchTitle = branchTitle,
                branchIcon = branchIcon,
                openingHoursTitle = openingHoursTitle,
                openingHoursIcon = openingHoursIcon,
                availableServicesTitle = availableServicesTitle,
                availableServicesIcon = availableServicesIcon,
                getDirectionsButtonText = getDirectionsButtonText,
                notAvailableTitle = notAvailableTitle,
                openTitle = openTitle,
                clearButtonIcon = clearButtonIcon,
                openInMapsAlertTitle = openInMapsAlertTitle,
                openInMapsAlertMessage = openInMapsAlertMessage,
                openInMapsAlertPositiveActionTitle = openInMapsAlertPositiveActionTitle,
                openInMapsAlertNegativeActionTitle = openInMapsAlertNegativeActionTitle,
                placeIconTint = placeIconTint,
                placeIconBackground = placeIconBackground,
                navigateUpDescription = navigateUpDescription,
                placesDetailsScreenObservabilityConfiguration = observabilityConfiguration,
                splitWorkingHours = splitWorkingHours,
            ).also { it.builderInstance = this }
    }

    /**
     * These are created once and shared by every Builder and configuration, so each one needs to
     * stay unchanged for the defaults to be the same across builders.
     */
    companion object {
        val defaultAtmTitle = DeferredText.Resource(
            R.string.rpj_place_details_place_type_atm
        )
        val defaultAtmIcon = IconResource.Resource(
            R.drawable.backbase_ic_local_atm
        )
        val defaultBranchTitle = DeferredText.Resource(
            R.string.rpj_place_details_place_type_branch
        )
        val defaultBranchIcon = IconResource.Resource(
            R.drawable.rpj_ic_local_branch
        )
        val defaultOpeningHoursTitle = DeferredText.Resource(
            R.string.rpj_place_details_opening_hours
        )
        val defaultOpeningHoursIcon = IconResource.Resource(
            R.drawable.backbase_ic_watch_later
        )
        val defaultAvailableServicesTitle = DeferredText.Resource(
            R.string.rpj_place_details_available_services
        )
        val defaultAvailableServicesIcon = IconResource.Resource(
            R.drawable.rpj_ic_available_services
        )
        val defaultGetDirectionsButtonText = DeferredText.Resource(
            R.string.rpj_place_details_get_directions
        )
        val defaultNotAvailableTitle = DeferredText.Resource(
            R.string.rpj_place_details_not_available
        )
        val defaultOpenTitle = DeferredText.Resource(
            R.string.rpj_place_details_open
        )
        val defaultClearButtonIcon = IconResource.Resource(
            R.drawable.rpj_ic_cross
        )
        val defaultOpenInMapsAlertTitle = DeferredText.Resource(
            R.string.rpj_place_details_open_in_maps_alert_title
        )
        val defaultOpenInMapsAlertMessage = DeferredText.Resource(
            R.string.rpj_place_details_open_in_maps_alert_message
        )
        val defaultOpenInMapsAlertPositiveActionTitle = DeferredText.Resource(
            R.string.rpj_place_details_open_in_maps_alert_positive_action
        )
        val defaultOpenInMapsAlertNegativeActionTitle = DeferredText.Resource(
            R.string.rpj_place_details_open_in_maps_alert_negative_action
        )
        /**
         * Declared with TextColor as the Builder property type, so DeferredModeColorAttribute must
         * be assignable to it; the same attribute is passed in both positions.
         */
        val defaultPlaceIconTint = DeferredModeColorAttribute(
            R.attr.colorPrimary,
            R.attr.colorPrimary
        )
        /**
         * Unlike the tint, this passes two different attributes, so the two positions resolve to
         * different colours.
         */
        val defaultPlaceIconBackground = DeferredModeColorAttribute(
            R.attr.colorPrimaryLightest,
            R.attr.colorSurfaceSecondary
        )
        val defaultToolbarContentDescription = DeferredText.Resource(
            R.string.rpj_places_details_toolbar_content_description
        )
        /**
         * Built once from an untouched Builder, so every configuration that keeps the default
         * shares this single instance.
         */
        val defaultObservabilityConfiguration = PlacesDetailsScreenObservabilityConfiguration.Builder().build()
    }

    /**
     * Compares the same 21 values in the order they are declared and returns false at the first
     * difference; builderInstance is deliberately not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A non-PlaceDetailsConfiguration or a null other ends here, so the field checks below can
        // read other's properties directly.
        if (other !is PlaceDetailsConfiguration) return false

        if (atmTitle != other.atmTitle) return false
        if (atmIcon != other.atmIcon) return false
        if (branchTitle != other.branchTitle) return false
        if (branchIcon != other.branchIcon) return false
        if (openingHoursTitle != other.openingHoursTitle) return false
        if (openingHoursIcon != other.openingHoursIcon) return false
        if (availableServicesTitle != other.availableServicesTitle) return false
        if (availableServicesIcon != other.availableServicesIcon) return false
        if (getDirectionsButtonText != other.getDirectionsButtonText) return false
        if (notAvailableTitle != other.notAvailableTitle) return false
        if (openTitle != other.openTitle) return false
        if (clearButtonIcon != other.clearButtonIcon) return false
        if (openInMapsAlertTitle != other.openInMapsAlertTitle) return false
        if (openInMapsAlertMessage != other.openInMapsAlertMessage) return false
        if (openInMapsAlertPositiveActionTitle != other.openInMapsAlertPositiveActionTitle) return false
        if (openInMapsAlertNegativeActionTitle != other.openInMapsAlertNegativeActionTitle) return false
        if (placeIconTint != other.placeIconTint) return false
        if (placeIconBackground != other.placeIconBackground) return false
        if (navigateUpDescription != other.navigateUpDescription) return false
        if (placesDetailsScreenObservabilityConfiguration != other.placesDetailsScreenObservabilityConfiguration) return false
        // splitWorkingHours is compared last and its result becomes the result of the whole
        // method, since every earlier value already matched.
        return splitWorkingHours == other.splitWorkingHours
    }

    /**
     * Uses the same 21 values as equals so that equal configurations give equal hashes; adding a
     * property to one method without the other would break that rule.
     */
    override fun hashCode(): Int {
        // Each later step multiplies the running total by 31 and then adds the next hash, e.g.
        // totals 2 then 3 give 2 * 31 + 3 = 65. Int arithmetic wraps on overflow without an error.
        var result = atmTitle.hashCode()
        result = result * 31 + atmIcon.hashCode()
        result = result * 31 + branchTitle.hashCode()
        result = result * 31 + branchIcon.hashCode()
        result = result * 31 + openingHoursTitle.hashCode()
        result = result * 31 + openingHoursIcon.hashCode()
        result = result * 31 + availableServicesTitle.hashCode()
        result = result * 31 + availableServicesIcon.hashCode()
        result = result * 31 + getDirectionsButtonText.hashCode()
        result = result * 31 + notAvailableTitle.hashCode()
        result = result * 31 + openTitle.hashCode()
        result = result * 31 + clearButtonIcon.hashCode()
        result = result * 31 + openInMapsAlertTitle.hashCode()
        result = result * 31 + openInMapsAlertMessage.hashCode()
        result = result * 31 + openInMapsAlertPositiveActionTitle.hashCode()
        result = result * 31 + openInMapsAlertNegativeActionTitle.hashCode()
        result = result * 31 + placeIconTint.hashCode()
        result = result * 31 + placeIconBackground.hashCode()
        result = result * 31 + navigateUpDescription.hashCode()
        result = result * 31 + placesDetailsScreenObservabilityConfiguration.hashCode()
        // Boolean.hashCode() gives one fixed value for true and another for false, so flipping
        // only this flag changes the final hash.
        result = result * 31 + splitWorkingHours.hashCode()
        return result
    }

    /**
     * Lists every value that equals compares, in the same order, and leaves out builderInstance,
     * so two equal configurations print the same text.
     */
    override fun toString(): String {
        return "PlaceDetailsConfiguration(" +
                "atmTitle=$atmTitle, atmIcon=$atmIcon," +
                " branchTitle=$branchTitle, branchIcon=$branchIcon, " +
                "openingHoursTitle=$openingHoursTitle, openingHoursIcon=$openingHoursIcon, " +
                "availableServicesTitle=$availableServicesTitle, availableServicesIcon=$availableServicesIcon, " +
                "getDirectionsButtonText=$getDirectionsButtonText, notAvailableTitle=$notAvailableTitle, " +
                "openTitle=$openTitle, clearButtonIcon=$clearButtonIcon, " +
                "openInMapsAlertTitle=$openInMapsAlertTitle, openInMapsAlertMessage=$openInMapsAlertMessage, " +
                "openInMapsAlertPositiveActionTitle=$openInMapsAlertPositiveActionTitle, openInMapsAlertNegativeActionTitle=$openInMapsAlertNegativeActionTitle, " +
                "placeIconTint=$placeIconTint, placeIconBackground=$placeIconBackground, " +
                "navigateUpDescription=$navigateUpDescription, " +
                "placesDetailsScreenObservabilityConfiguration=$placesDetailsScreenObservabilityConfiguration, " +
                "splitWorkingHours=$splitWorkingHours" +
                ")"
    }
}
