package com.galdalor.android.identity

import com.galdalor.android.retail.journey.places.R
import com.galdalor.deferredresources.DeferredText
import java.math.BigDecimal

/**
 * Holds the configuration for the PlacesMapsScreen.
 * It allows developers to customize default configuration values used in the component.
 *
 * @property latitude The default/initial latitude on map.
 * @property longitude The default/initial longitude on map.
 * @property radius The default/initial radius of search area on map.
 * @property title The title of the Places Map Screen.
 * @property searchThisAreaTitle The text of button to search places for the configured area.
 * @property navigateUpIcon The [IconResource] to display in the navigation bar to navigate backwards from Places Map Screen.
 * @property navigateUpDescription The [DeferredText] to describe the functionality of navigate up description for
 * purposes of accessibility or screen readers.
 * @property permissionRationaleAlertTitle The [DeferredText] to display as the title of the permission rationale alert.
 * @property permissionRationaleAlertMessage The [DeferredText] to display as the message of the permission rationale alert.
 * @property permissionRationaleAlertPositiveButtonText The [DeferredText] to display as the positive button of
 * the permission rationale alert.
 * @property permissionRationaleAlertNegativeButtonText The [DeferredText] to display as the negative button of
 * the permission rationale alert.
 * @property loadingFailedTitle The [DeferredText] to display as the title of the loading failed alert.
 * @property loadingFailedMessage The [DeferredText] to display as the message of the loading failed alert.
 * @property loadingFailedPrimaryActionTitle The [DeferredText] to display as the primary action button text of
 * the loading failed alert.
 * @property noInternetTitle The [DeferredText] to display as the title of the no Internet error section.
 * @property noInternetMessage The [DeferredText] to display as the message of the no Internet error section.
 * @property noInternetPrimaryActionTitle The [DeferredText] to display as the primary action button text of
 * the no Internet error section.
 * @property noResultsFoundTitle The [DeferredText] to display as the title of the no results found alert.
 * @property noResultsFoundMessage The [DeferredText] to display as the message of the no results found alert.
 * @property noResultsFoundActionButtonText The [DeferredText] to display as the text of button of the no
 * results found alert.
 * @property locationPermissionDeniedAlertTitle The [DeferredText] to display as the title of the location
 * permission denied alert.
 * @property locationPermissionDeniedAlertMessage The [DeferredText] to display as the message of the location
 * permission denied alert.
 * @property locationPermissionDeniedAlertPositiveButtonText The [DeferredText] to display as the positive button
 * of the location permission denied alert.
 * @property locationPermissionDeniedAlertNegativeButtonText The [DeferredText] to display as the negative button
 * of the location permission denied alert.
 * @property enableGPSAlertTitle The [DeferredText] to display as the title of the enable GPS alert.
 * @property enableGPSAlertMessage The [DeferredText] to display as the message of the enable GPS alert.
 * @property enableGPSAlertPositiveButtonText The [DeferredText] to display as the positive button
 * of the enable GPS alert.
 * @property enableGPSAlertNegativeButtonText The [DeferredText] to display as the negative button
 * of the enable GPS alert.
 * @property googlePlaceApiKey The [DeferredText] holding the Google Places API key.
 * @property observabilityConfiguration The [PlacesMapScreenObservabilityConfiguration] to
 * handle the observability of the PlacesMapScreen.
 * @property branchMapPinIcon The [IconResource] to display as pin for branches in the map.
 * @property atmMapPinIcon The [IconResource] to display as pin for ATMS in the map.
 * @property filterMenuIcon The [IconResource] to display as the filter menu icon.
 * @property searchMenuIcon The [IconResource] to display as the search menu icon.
 * @property noAtmsFoundTitle The [DeferredText] to display as the title of the no Atms found.
 * @property noBranchesFoundTitle The [DeferredText] to display as the title of the no Branches found.
 *
 * @constructor Creates the configuration for the PlacesMapsScreen.
 */
public class PlacesMapScreenConfiguration private constructor(
    public val latitude: BigDecimal,
    public val longitude: BigDecimal,
    public val radius: BigDecimal,
    public val title: DeferredText,
    public val searchThisAreaTitle: DeferredText,
    public val navigateUpIcon: IconResource,
    public val navigateUpDescription: DeferredText,
    public val permissionRationaleAlertTitle: DeferredText,
    public val permissionRationaleAlertMessage: DeferredText,
    public val permissionRationaleAlertPositiveButtonText: DeferredText,
    public val permissionRationaleAlertNegativeButtonText: DeferredText,
    public val loadingFailedTitle: DeferredText,
    public val loadingFailedMessage: DeferredText,
    public val loadingFailedPrimaryActionTitle: DeferredText,
    public val noInternetTitle: DeferredText,
    public val noInternetMessage: DeferredText,
    public val noInternetPrimaryActionTitle: DeferredText,
    public val noResultsFoundTitle: DeferredText,
    public val noResultsFoundMessage: DeferredText,
    public val noResultsFoundActionButtonText: DeferredText,
    public val displayLocationDeniedAlert: BooleanValueSource,
    public val locationPermissionDeniedAlertTitle: DeferredText,
    public val locationPermissionDeniedAlertMessage: DeferredText,
    public val locationPermissionDeniedAlertPositiveButtonText: DeferredText,
    public val locationPermissionDeniedAlertNegativeButtonText: DeferredText,
    public val enableGPSAlertTitle: DeferredText,
    public val enableGPSAlertMessage: DeferredText,
    public val enableGPSAlertPositiveButtonText: DeferredText,
    public val enableGPSAlertNegativeButtonText: DeferredText,
    public val googlePlaceApiKey: DeferredText?,
    public val observabilityConfiguration: PlacesMapScreenObservabilityConfiguration,
    public val branchMapPinIcon: IconResource?,
    public val atmMapPinIcon: IconResource?,
    public val filterMenuIcon: IconResource,
    public val searchMenuIcon: IconResource,
    public val noAtmsFoundTitle: DeferredText,
    public val noBranchesFoundTitle: DeferredText,
) {

    // This field is left out of equals, hashCode and toString. Two configurations built from
    // different builders with the same values therefore compare equal and hash alike. A builder
    // reused for several build() calls becomes the shared builder of every configuration it
    // produced.
    private var builderField: PlacesMapScreenConfigurationBuilder? = null

    // Every instance returned by build() has builderField set, because the constructor is private
    // and build() assigns the field in its also block before returning. The exception can only be
    // thrown by a read made between construction and that assignment. The getter returns the very
    // builder that produced this object, not a copy. Changes made to that builder after build()
    // therefore show up through this property, but never in this object's own vals.
    internal val builder: PlacesMapScreenConfigurationBuilder
        get() = builderField ?: throw IllegalStateException(
            "PlacesMapScreenConfiguration.Builder must be provided to this class during build function"
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check accepts only this exact type, and equals stays
        // symmetric.
        if (other !is PlacesMapScreenConfiguration) return false
        // BigDecimal equality counts scale. A latitude of 52.371246 and one of 52.3712460 are
        // unequal here, even though compareTo treats them as the same number. Likewise, a radius
        // of 1 is not equal to a radius of 1.0. Nullable properties compare equal when both sides
        // are null.
        return latitude == other.latitude &&
            longitude == other.longitude &&
            radius == other.radius &&
            title == other.title &&
            searchThisAreaTitle == other.searchThisAreaTitle &&
            navigateUpIcon == other.navigateUpIcon &&
            navigateUpDescription == other.navigateUpDescription &&
            permissionRationaleAlertTitle == other.permissionRationaleAlertTitle &&
            permissionRationaleAlertMessage == other.permissionRationaleAlertMessage &&
            permissionRationaleAlertPositiveButtonText == other.permissionRationaleAlertPositiveButtonText &&
            permissionRationaleAlertNegativeButtonText == other.permissionRationaleAlertNegativeButtonText &&
            loadingFailedTitle == other.loadingFailedTitle &&
            loadingFailedMessage == other.loadingFailedMessage &&
            loadingFailedPrimaryActionTitle == other.loadingFailedPrimaryActionTitle &&
            noInternetTitle == other.noInternetTitle &&
            noInternetMessage == other.noInternetMessage &&
            noInternetPrimaryActionTitle == other.noInternetPrimaryActionTitle &&
            noResultsFoundTitle == other.noResultsFoundTitle &&
            noResultsFoundMessage == other.noResultsFoundMessage &&
            noResultsFoundActionButtonText == other.noResultsFoundActionButtonText &&
            displayLocationDeniedAlert == other.displayLocationDeniedAlert &&
            locationPermissionDeniedAlertTitle == other.locationPermissionDeniedAlertTitle &&
            locationPermissionDeniedAlertMessage == other.locationPermissionDeniedAlertMessage &&
            locationPermissionDeniedAlertPositiveButtonText == other.locationPermissionDeniedAlertPositiveButtonText &&
            locationPermissionDeniedAlertNegativeButtonText == other.locationPermissionDeniedAlertNegativeButtonText &&
            enableGPSAlertTitle == other.enableGPSAlertTitle &&
            enableGPSAlertMessage == other.enableGPSAlertMessage &&
            enableGPSAlertPositiveButtonText == other.enableGPSAlertPositiveButtonText &&
            enableGPSAlertNegativeButtonText == other.enableGPSAlertNegativeButtonText &&
            googlePlaceApiKey == other.googlePlaceApiKey &&
            observabilityConfiguration == other.observabilityConfiguration &&
            branchMapPinIcon == other.branchMapPinIcon &&
            atmMapPinIcon == other.atmMapPinIcon &&
            filterMenuIcon == other.filterMenuIcon &&
            searchMenuIcon == other.searchMenuIcon &&
            noAtmsFoundTitle == other.noAtmsFoundTitle &&
            noBranchesFoundTitle == other.noBranchesFoundTitle
    }

    // This must cover exactly the properties that equals compares, or two equal objects could hash
    // differently. Adding a property means updating equals, hashCode and toString together, plus
    // the constructor and build(). The repeated 31 * result steps may overflow Int and wrap
    // silently, which does not matter for a hash.
    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + searchThisAreaTitle.hashCode()
        result = 31 * result + navigateUpIcon.hashCode()
        result = 31 * result + navigateUpDescription.hashCode()
        result = 31 * result + permissionRationaleAlertTitle.hashCode()
        result = 31 * result + permissionRationaleAlertMessage.hashCode()
        result = 31 * result + permissionRationaleAlertPositiveButtonText.hashCode()
        result = 31 * result + permissionRationaleAlertNegativeButtonText.hashCode()
        result = 31 * result + loadingFailedTitle.hashCode()
        result = 31 * result + loadingFailedMessage.hashCode()
        result = 31 * result + loadingFailedPrimaryActionTitle.hashCode()
        result = 31 * result + noInternetTitle.hashCode()
        result = 31 * result + noInternetMessage.hashCode()
        result = 31 * result + noInternetPrimaryActionTitle.hashCode()
        result = 31 * result + noResultsFoundTitle.hashCode()
        result = 31 * result + noResultsFoundMessage.hashCode()
        result = 31 * result + noResultsFoundActionButtonText.hashCode()
        result = 31 * result + displayLocationDeniedAlert.hashCode()
        result = 31 * result + locationPermissionDeniedAlertTitle.hashCode()
        result = 31 * result + locationPermissionDeniedAlertMessage.hashCode()
        result = 31 * result + locationPermissionDeniedAlertPositiveButtonText.hashCode()
        result = 31 * result + locationPermissionDeniedAlertNegativeButtonText.hashCode()
        result = 31 * result + enableGPSAlertTitle.hashCode()
        result = 31 * result + enableGPSAlertMessage.hashCode()
        result = 31 * result + enableGPSAlertPositiveButtonText.hashCode()
        result = 31 * result + enableGPSAlertNegativeButtonText.hashCode()
        // A null value contributes 0, matching equals, where two nulls are equal. The two pin
        // icons below follow the same rule.
        result = 31 * result + (googlePlaceApiKey?.hashCode() ?: 0)
        result = 31 * result + observabilityConfiguration.hashCode()
        result = 31 * result + (branchMapPinIcon?.hashCode() ?: 0)
        result = 31 * result + (atmMapPinIcon?.hashCode() ?: 0)
        result = 31 * result + filterMenuIcon.hashCode()
        result = 31 * result + searchMenuIcon.hashCode()
        result = 31 * result + noAtmsFoundTitle.hashCode()
        result = 31 * result + noBranchesFoundTitle.hashCode()
        return result
    }

    // Several labels here differ from the property names. latitude prints as defaultLatitude and
    // longitude as defaultLongitude. googlePlaceApiKey prints as googlePlaceAPIKey, and
    // observabilityConfiguration as placesMapScreenObservabilityConfiguration. noAtmsFoundTitle
    // and noBranchesFoundTitle print as noResultsATMsTitle and noResultsBranchesTitle. When
    // reading this output, search by these labels rather than by property name.
    override fun toString(): String =
        "PlacesMapScreenConfiguration(defaultLatitude=$latitude, defaultLongitude=$longitude, radius=$radius, " +
            "title=$title, searchThisAreaTitle=$searchThisAreaTitle, navigateUpIcon=$navigateUpIcon, " +
            "navigateUpDescription=$navigateUpDescription, " +
            "permissionRationaleAlertTitle=$permissionRationaleAlertTitle, " +
            "permissionRationaleAlertMessage=$permissionRationaleAlertMessage, " +
            "permissionRationaleAlertPositiveButtonText=$permissionRationaleAlertPositiveButtonText, " +
            "permissionRationaleAlertNegativeButtonText=$permissionRationaleAlertNegativeButtonText, " +
            "loadingFailedTitle=$loadingFailedTitle, loadingFailedMessage=$loadingFailedMessage, " +
            "loadingFailedPrimaryActionTitle=$loadingFailedPrimaryActionTitle, noInternetTitle=$noInternetTitle, " +
            "noInternetMessage=$noInternetMessage, noInternetPrimaryActionTitle=$noInternetPrimaryActionTitle, " +
            "noResultsFoundTitle=$noResultsFoundTitle, noResultsFoundMessage=$noResultsFoundMessage, " +
            "noResultsFoundActionButtonText=$noResultsFoundActionButtonText, " +
            "displayLocationDeniedAlert=$displayLocationDeniedAlert, " +
            "locationPermissionDeniedAlertTitle=$locationPermissionDeniedAlertTitle, " +
            "locationPermissionDeniedAlertMessage=$locationPermissionDeniedAlertMessage, " +
            "locationPermissionDeniedAlertPositiveButtonText=$locationPermissionDeniedAlertPositiveButtonText, " +
            "locationPermissionDeniedAlertNegativeButtonText=$locationPermissionDeniedAlertNegativeButtonText, " +
            "enableGPSAlertTitle=$enableGPSAlertTitle, enableGPSAlertMessage=$enableGPSAlertMessage, " +
            "enableGPSAlertPositiveButtonText=$enableGPSAlertPositiveButtonText, " +
            "enableGPSAlertNegativeButtonText=$enableGPSAlertNegativeButtonText, " +
            "googlePlaceAPIKey=$googlePlaceApiKey, " +
            "placesMapScreenObservabilityConfiguration=$observabilityConfiguration, " +
            "branchMapPinIcon=$branchMapPinIcon, atmMapPinIcon=$atmMapPinIcon, filterMenuIcon=$filterMenuIcon, " +
            "searchMenuIcon=$searchMenuIcon, noResultsATMsTitle=$noAtmsFoundTitle, " +
            "noResultsBranchesTitle=$noBranchesFoundTitle)"

    /**
     * The PlaceMapScreen configuration to be used for instantiating the configuration.
     *
     * @property latitude The default/initial latitude on map.
     * @property longitude The default/initial longitude on map.
     * @property radius The default/initial radius of search area on map.
     * @property title The title of the Places Map Screen.
     * @property searchThisAreaTitle The text of button to search places for the configured area.
     * @property navigateUpIcon The [IconResource] to display in the navigation bar to navigate backwards from Places Map Screen.
     * @property navigateUpDescription The [DeferredText] to describe the functionality of navigate up description for
     * purposes of accessibility or screen readers.
     * @property permissionRationaleAlertTitle The [DeferredText] to display as the title of the permission rationale alert.
     * @property permissionRationaleAlertMessage The [DeferredText] to display as the message of the permission rationale alert.
     * @property permissionRationaleAlertPositiveButtonText The [DeferredText] to display as the positive button of
     * the permission rationale alert.
     * @property permissionRationaleAlertNegativeButtonText The [DeferredText] to display as the negative button of
     * the permission rationale alert.
     * @property loadingFailedTitle The [DeferredText] to display as the title of the loading failed alert.
     * @property loadingFailedMessage The [DeferredText] to display as the message of the loading failed alert.
     * @property loadingFailedPrimaryActionTitle The [DeferredText] to display as the primary action button text of
     * the loading failed alert.
     * @property noInternetTitle The [DeferredText] to display as the title of the no Internet error section.
     * @property noInternetMessage The [DeferredText] to display as the message of the no Internet error section.
     * @property noInternetPrimaryActionTitle The [DeferredText] to display as the primary action button text of
     * the no-Internet error section.
     * @property noResultsFoundTitle The [DeferredText] to display as the title of the no results found alert.
     * @property noResultsFoundMessage The [DeferredText] to display as the message of the no results found alert.
     * @property noResultsFoundActionButtonText The [DeferredText] to display as the text of button of the no
     * results found alert.
     * @property locationPermissionDeniedAlertTitle The [DeferredText] to display as the title of the location
     * permission denied alert.
     * @property locationPermissionDeniedAlertMessage The [DeferredText] to display as the message of the location
     * permission denied alert.
     * @property locationPermissionDeniedAlertPositiveButtonText The [DeferredText] to display as the positive button
     * of the location permission denied alert.
     * @property locationPermissionDeniedAlertNegativeButtonText The [DeferredText] to display as the negative button
     * of the location permission denied alert.
     * @property enableGPSAlertTitle The [DeferredText] to display as the title of the enable GPS alert.
     * @property enableGPSAlertMessage The [DeferredText] to display as the message of the enable GPS alert.
     * @property enableGPSAlertPositiveButtonText The [DeferredText] to display as the positive button
     * of the enable GPS alert.
     * @property enableGPSAlertNegativeButtonText The [DeferredText] to display as the negative button
     * of the enable GPS alert.
     * @property googlePlaceApiKey The [DeferredText] holding the Google Places API key.
     * @property observabilityConfiguration The [PlacesMapScreenObservabilityConfiguration] to
     * handle the observability of the PlacesMapScreen.
     * @property branchMapPinIcon The [IconResource] to display as pin for branches in the map.
     * @property atmMapPinIcon The [IconResource] to display as pin for ATMS in the map.
     * @property filterMenuIcon The [IconResource] to display as the filter menu icon.
     * @property searchMenuIcon The [IconResource] to display as the search menu icon.
     * @property noAtmsFoundTitle The [DeferredText] to display as the title of the no Atms found.
     * @property noBranchesFoundTitle The [DeferredText] to display as the title of the no Branches found.
     *
     * @constructor Creates a builder pre-filled with the default values.
     */
    public class PlacesMapScreenConfigurationBuilder {
        /**
         * Every property starts at a companion default, so calling build() on a fresh builder
         * gives a complete configuration. Only googlePlaceApiKey and the two pin icons start as
         * null. build() reads the current values each time it is called, so each call captures
         * whatever the properties hold at that moment.
         */
        public var latitude: BigDecimal = defaultLatitude
        public var longitude: BigDecimal = defaultLongitude
        /**
         * None of latitude, longitude or radius is range-checked anywhere in this file. A negative
         * radius or a latitude beyond 90 passes through build() unchanged.
         */
        public var radius: BigDecimal = defaultRadius
        public var title: DeferredText = defaultMapTitle
        public var navigateUpIcon: IconResource = defaultNavigateUpIcon
        public var navigateUpDescription: DeferredText = defaultNavigateUpDescription
        public var searchThisAreaTitle: DeferredText = defaultSearchThisAreaTitle
        public var permissionRationaleAlertTitle: DeferredText = defaultPermissionRationaleAlertTitle
        public var permissionRationaleAlertMessage: DeferredText = defaultPermissionRationaleAlertMessage
        public var permissionRationaleAlertPositiveButtonText: DeferredText = defaultPermissionRationaleAlertPositiveButtonText
        public var permissionRationaleAlertNegativeButtonText: DeferredText = defaultPermissionRationaleAlertNegativeButtonText
        public var loadingFailedTitle: DeferredText = defaultLoadingFailedTitle
        public var loadingFailedMessage: DeferredText = defaultLoadingFailedMessage
        public var loadingFailedPrimaryActionTitle: DeferredText = defaultLoadingFailedPrimaryActionTitle
        public var noInternetTitle: DeferredText = defaultNoInternetTitle
        public var noInternetMessage: DeferredText = defaultNoInternetMessage
        public var noInternetPrimaryActionTitle: DeferredText = defaultNoInternetPrimaryActionTitle
        public var noResultsFoundTitle: DeferredText = defaultNoResultsFoundTitle
        public var noResultsFoundMessage: DeferredText = defaultNoResultsFoundMessage
        public var noResultsFoundActionButtonText: DeferredText = defaultNoResultsFoundActionButtonText
        /**
         * This defaults to a constant true. The property holds a BooleanValueSource rather than a
         * Boolean, so equals and hashCode compare the source objects, not a resolved value.
         */
        public var displayLocationDeniedAlert: BooleanValueSource = defaultDisplayLocationDeniedAlert
        public var locationPermissionDeniedAlertTitle: DeferredText = defaultLocationPermissionDeniedAlertTitle
        public var locationPermissionDeniedAlertMessage: DeferredText = defaultLocationPermissionDeniedAlertMessage
        public var locationPermissionDeniedAlertPositiveButtonText: DeferredText =
            defaultLocationPermissionDeniedAlertPositiveButtonText
        public var locationPermissionDeniedAlertNegativeButtonText: DeferredText =
            defaultLocationPermissionDeniedAlertNegativeButtonText
        public var enableGPSAlertTitle: DeferredText = defaultEnableGPSAlertTitle
        public var enableGPSAlertMessage: DeferredText = defaultEnableGPSAlertMessage
        public var enableGPSAlertPositiveButtonText: DeferredText = defaultEnableGPSAlertPositiveButtonText
        public var enableGPSAlertNegativeButtonText: DeferredText = defaultEnableGPSAlertNegativeButtonText
        /**
         * This has no companion default. build() passes null through as is, and nothing in this
         * class checks for it.
         */
        public var googlePlaceApiKey: DeferredText? = null
        public var observabilityConfiguration: PlacesMapScreenObservabilityConfiguration =
            defaultObservabilityConfiguration
        /**
         * Both pin icons default to null and have no companion default, unlike the menu icons
         * below.
         */
        public var branchMapPinIcon: IconResource? = null
        public var atmMapPinIcon: IconResource? = null
        public var filterMenuIcon: IconResource = defaultFilterMenuIcon
        public var searchMenuIcon: IconResource = defaultSearchMenuIcon
        public var noAtmsFoundTitle: DeferredText = defaultNoAtmsFoundTitle
        public var noBranchesFoundTitle: DeferredText = defaultNoBranchesFoundTitle

        /**
         * Creates the [PlacesMapScreenConfiguration] from the provided builder.
         *
         * @return The [PlacesMapScreenConfiguration] instance.
         */
        public fun build(): PlacesMapScreenConfiguration = PlacesMapScreenConfiguration(
            latitude = latitude,
            longitude = longitude,
            radius = radius,
            title = title,
            navigateUpIcon = navigateUpIcon,
            navigateUpDescription = navigateUpDescription,
            searchThisAreaTitle = searchThisAreaTitle,
            permissionRationaleAlertTitle = permissionRationaleAlertTitle,
            permissionRationaleAlertMessage = permissionRationaleAlertMessage,
            permissionRationaleAlertPositiveButtonText = permissionRationaleAlertPositiveButtonText,
            permissionRationaleAlertNegativeButtonText = permissionRationaleAlertNegativeButtonText,
            loadingFailedTitle = loadingFailedTitle,
            loadingFailedMessage = loadingFailedMessage,
            loadingFailedPrimaryActionTitle = loadingFailedPrimaryActionTitle,
            noInternetTitle = noInternetTitle,
            noInternetMessage = noInternetMessage,
            noInternetPrimaryActionTitle = noInternetPrimaryActionTitle,
            noResultsFoundTitle = noResultsFoundTitle,
            noResultsFoundMessage = noResultsFoundMessage,
            noResultsFoundActionButtonText = noResultsFoundActionButtonText,
            displayLocationDeniedAlert = displayLocationDeniedAlert,
            locationPermissionDeniedAlertTitle = locationPermissionDeniedAlertTitle,
            locationPermissionDeniedAlertMessage = locationPermissionDeniedAlertMessage,
            locationPermissionDeniedAlertPositiveButtonText = locationPermissionDeniedAlertPositiveButtonText,
            locationPermissionDeniedAlertNegativeButtonText = locationPermissionDeniedAlertNegativeButtonText,
            enableGPSAlertTitle = enableGPSAlertTitle,
            enableGPSAlertMessage = enableGPSAlertMessage,
            enableGPSAlertPositiveButtonText = enableGPSAlertPositiveButtonText,
            enableGPSAlertNegativeButtonText = enableGPSAlertNegativeButtonText,
            googlePlaceApiKey = googlePlaceApiKey,
            observabilityConfiguration = observabilityConfiguration,
            branchMapPinIcon = branchMapPinIcon,
            atmMapPinIcon = atmMapPinIcon,
            filterMenuIcon = filterMenuIcon,
            searchMenuIcon = searchMenuIcon,
            noAtmsFoundTitle = noAtmsFoundTitle,
            noBranchesFoundTitle = noBranchesFoundTitle,
        ).also { it.builderField = this }
    }
    // Each default is created once, when the class is initialised. The same instance is then
    // handed to every new builder. Two configurations built without overrides therefore hold the
    // very same default objects and compare equal. The defaults are public so callers can reuse
    // them when setting only some properties.
    public companion object {
        /**
         * The value is built from a string so it holds exactly these digits, with a scale of 6.
         * The BigDecimal(Double) constructor would instead carry the full binary expansion of the
         * double. Such a value would not be equal to this default under equals.
         */
        public val defaultLatitude: BigDecimal = BigDecimal("52.371246")
        public val defaultLongitude: BigDecimal = BigDecimal("4.927807")
        /**
         * This default has a scale of 0. A caller who sets BigDecimal("1.0") gets a configuration
         * that is not equal to one using this default, although both describe the same number.
         */
        public val defaultRadius: BigDecimal = BigDecimal("1")
        /**
         * This holds only the resource id, not the text. The text is looked up later, when the
         * value is resolved, so no Context is needed to create these defaults.
         */
        public val defaultMapTitle: DeferredText = DeferredText.Resource(R.string.rpj_places_maps_title)
        public val defaultSearchThisAreaTitle: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_search_this_area)
        public val defaultNavigateUpIcon: IconResource =
            IconResource.Resource(resId = R.drawable.rpj_ic_back)
        public val defaultNavigateUpDescription: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_navigate_up_description)
        public val defaultPermissionRationaleAlertTitle: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_rationale_alert_title)
        public val defaultPermissionRationaleAlertMessage: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_rationale_alert_message)
        public val defaultPermissionRationaleAlertPositiveButtonText: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_rationale_alert_positive_button_text)
        public val defaultPermissionRationaleAlertNegativeButtonText: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_rationale_alert_negative_button_text)
        public val defaultLoadingFailedTitle: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_loading_failed_title)
        public val defaultLoadingFailedMessage: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_loading_failed_message)
        public val defaultLoadingFailedPrimaryActionTitle: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_loading_failed_primary_action_title)
        public val defaultNoInternetTitle: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_no_internet_title)
        public val defaultNoInternetMessage: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_no_internet_message)
        public val defaultNoInternetPrimaryActionTitle: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_no_internet_primary_action_title)
        public val defaultNoResultsFoundTitle: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_no_results_found_title)
        public val defaultNoResultsFoundMessage: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_no_results_found_message)
        public val defaultDisplayLocationDeniedAlert: BooleanValueSource = BooleanValueSource.Constant(true)
        public val defaultNoResultsFoundActionButtonText: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_no_results_found_action_button_title)
        public val defaultLocationPermissionDeniedAlertTitle: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_location_permission_denied_alert_title)
        public val defaultLocationPermissionDeniedAlertMessage: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_location_permission_denied_alert_message)
        public val defaultLocationPermissionDeniedAlertPositiveButtonText: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_location_permission_denied_alert_positive_button_text)
        public val defaultLocationPermissionDeniedAlertNegativeButtonText: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_location_permission_denied_alert_negative_button_text)
        public val defaultEnableGPSAlertTitle: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_enable_gps_alert_title)
        public val defaultEnableGPSAlertMessage: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_enable_gps_alert_message)
        public val defaultEnableGPSAlertPositiveButtonText: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_enable_gps_alert_positive_button_text)
        public val defaultEnableGPSAlertNegativeButtonText: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_enable_gps_alert_negative_button_text)
        /**
         * This is built once and shared by every builder whose caller does not set its own
         * observability configuration.
         */
        public val defaultObservabilityConfiguration: PlacesMapScreenObservabilityConfiguration =
            // Keeps all observability defaults.
            PlacesMapScreenObservabilityConfiguration.Builder().build()
        public val defaultFilterMenuIcon: IconResource =
            IconResource.Resource(R.drawable.backbase_ic_filter_list)
        public val defaultSearchMenuIcon: IconResource =
            IconResource.Resource(R.drawable.backbase_ic_search)
        public val defaultNoAtmsFoundTitle: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_no_atms_found_title)
        public val defaultNoBranchesFoundTitle: DeferredText =
            DeferredText.Resource(R.string.rpj_places_maps_no_branches_found_title)
    }
}
