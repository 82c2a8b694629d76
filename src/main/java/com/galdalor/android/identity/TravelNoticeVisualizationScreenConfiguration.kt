/*
 * Gathers the texts, icons, flags and UI data mapper for the travel notice visualization screen
 * into one immutable value. Its constructor is private, so instances come only from the nested
 * builder, whose mutable properties start at defaults and are copied one by one by build(). Texts
 * are kept as DeferredText or FormatText wrappers around resource ids, and icons as IconResource
 * values, rather than as resolved strings or drawables. equals, hashCode and toString all walk the
 * same twenty properties in declaration order.
 */
package com.galdalor.android.identity

import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.galdalor.android.identity.BooleanValueSource.Constant
import com.galdalor.android.identity.IconResource.Attribute as AttributeDrawable
import com.galdalor.android.identity.IconResource.Resource as ResourceDrawable
import com.galdalor.android.identity.FormatText.ResourceText
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText
import com.galdalor.deferredresources.DeferredText.Resource

/**
 * Nullable properties may be set to null through the builder, while the screen title, error
 * message, selected cards title, subtitle format, both flags and the mapper must always hold a
 * value.
 */
class TravelNoticeVisualizationScreenConfiguration private constructor(
    val screenTitle: DeferredText,
    val navigationIcon: IconResource?,
    val navigationIconContentDescription: DeferredText?,
    val cardAlertInformationTitle: DeferredText?,
    val cardAlertInformationDescription: DeferredText?,
    val travelNoticeDescription: DeferredText?,
    val destinationTitle: DeferredText?,
    val destinationIcon: IconResource?,
    val departureDateTitle: DeferredText?,
    val departureDateIcon: IconResource?,
    val returnDateTitle: DeferredText?,
    val returnDateIcon: IconResource?,
    val contactPhoneNumberTitle: DeferredText?,
    val contactPhoneNumberIcon: IconResource?,
    val failedToCreateTravelNoticeErrorMessage: DeferredText,
    val selectedCardsTitle: DeferredText,
    val cardSubtitleWithPlaceholder: FormatText,
    val alwaysShowInlineAlert: BooleanValueSource,
    val showSelectedCardsList: BooleanValueSource,
    val uiDataMapper: TravelNoticeVisualizationUiData,
) {
    /**
     * Every property has a default, so build() needs no setup and a caller overrides only what
     * differs; each build() makes a new configuration, so later builder changes don't reach
     * earlier results.
     */
    class TravelNoticeVisualizationScreenConfigurationBuilder {

        /**
         * Configures screen's name to be rendered on the navigation bar.
         */
        var screenTitle: DeferredText = Resource(R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_screenTitle)

        /**
         * Configures navigation icon of the navigation bar, tinted with the default text color.
         */
        var navigationIcon: IconResource? = AttributeDrawable(android.R.attr.homeAsUpIndicator, true) { context ->
            val value = TypedValue()
            // Passing true makes the theme follow references, so value.resourceId names the colour
            // resource that getColor reads on the next line; the lookup runs with whatever context
            // the lambda is given, so the colour follows that context's theme.
            context.theme.resolveAttribute(R.attr.colorTextDefault, value, true)
            // setTint is called on the lambda's receiver, which applies the resolved default text
            // colour to the navigation icon.
            setTint(ContextCompat.getColor(context, value.resourceId))
        }

        /**
         * Configures navigation icon content description to be used for accessibility.
         */
        var navigationIconContentDescription: DeferredText? =
            Resource(R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_navigation_back_contentDescription)

        /**
         * Configures Card alert information title.
         */
        var cardAlertInformationTitle: DeferredText? =
            Resource(R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_cardsAlertInformation_title)

        /**
         * Configures Card alert information description.
         */
        var cardAlertInformationDescription: DeferredText? =
            Resource(R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_cardsAlertInformation_description)

        /**
         * Configures travel notice description.
         */
        var travelNoticeDescription: DeferredText? =
            Resource(R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_subtitle)

        /**
         * Configures destination title.
         */
        var destinationTitle: DeferredText? =
            Resource(R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_destinations)

        /**
         * Configures destination icon.
         */
        var destinationIcon: IconResource? =
            ResourceDrawable(R.drawable.backbase_card_management_journey_ic_location_on_24)

        /**
         * Configures departure date title.
         */
        var departureDateTitle: DeferredText? =
            Resource(R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_departureDate)

        /**
         * Configures departure date icon.
         */
        var departureDateIcon: IconResource? =
            ResourceDrawable(R.drawable.backbase_card_management_journey_ic_flight_takeoff_24)

        /**
         * Configures return date title.
         */
        var returnDateTitle: DeferredText? =
            Resource(R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_returnDate)

        /**
         * Configures return date icon.
         */
        var returnDateIcon: IconResource? =
            ResourceDrawable(R.drawable.backbase_card_management_journey_ic_flight_land_24)

        /**
         * Configures contact phone number title.
         */
        var contactPhoneNumberTitle: DeferredText? =
            Resource(R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_contactPhoneNumber)

        /**
         * Configures contact number icon.
         */
        var contactPhoneNumberIcon: IconResource? =
            ResourceDrawable(R.drawable.backbase_card_management_journey_ic_local_phone_24)

        /**
         * Configures error message to display when failed to create travel notice.
         */
        var failedToCreateTravelNoticeErrorMessage: DeferredText =
            Resource(R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_failedToChangePinErrorMessage)

        /**
         * Configures Selected card labels for selected cards.
         */
        var selectedCardsTitle: DeferredText =
            Resource(R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_selectedCards_title)

        /**
         * Configures labels for selected cards subtitle.
         */
        var cardSubtitleWithPlaceholder: FormatText =
            ResourceText(R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_endingIn)

        /**
         * Configures whether the inline alert is always shown.
         */
        var alwaysShowInlineAlert: BooleanValueSource = Constant(false)

        /**
         * Configures whether the list of selected cards is shown.
         */
        var showSelectedCardsList: BooleanValueSource = Constant(true)

        /**
         * Configures the mapper that builds the UI data of this screen.
         */
        var uiDataMapper: TravelNoticeVisualizationUiData = TravelNoticeVisualizationUiDataMapper {}

        /**
         * A new constructor parameter with no default will not compile until it is passed here,
         * but equals, hashCode and toString must be extended by hand to include it.
         */
        fun build(): TravelNoticeVisualizationScreenConfiguration {
            // Calling build() twice with unchanged properties gives two separate instances that
            // are equal, because equals compares fields and not identity.
            return TravelNoticeVisualizationScreenConfiguration(
                screenTitle = screenTitle,
                navigationIcon = navigationIcon,
                navigationIconContentDescription = navigationIconContentDescription,
                cardAlertInformationTitle = cardAlertInformationTitle,
                cardAlertInformationDescription = cardAlertInformationDescription,
                travelNoticeDescription = travelNoticeDescription,
                destinationTitle = destinationTitle,
                destinationIcon = destinationIcon,
                departureDateTitle = departureDateTitle,
                departureDateIcon = departureDateIcon,
                returnDateTitle = returnDateTitle,
                returnDateIcon = returnDateIcon,
                contactPhoneNumberTitle = contactPhoneNumberTitle,
                contactPhoneNumberIcon = contactPhoneNumberIcon,
                failedToCreateTravelNoticeErrorMessage = failedToCreateTravelNoticeErrorMessage,
                selectedCardsTitle = selectedCardsTitle,
                cardSubtitleWithPlaceholder = cardSubtitleWithPlaceholder,
                alwaysShowInlineAlert = alwaysShowInlineAlert,
                showSelectedCardsList = showSelectedCardsList,
                uiDataMapper = uiDataMapper
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        // The same instance is equal without reading any field.
        if (this === other) return true
        // The is check rejects null and other types; after it other is smart-cast, so its
        // properties can be read directly.
        if (other !is TravelNoticeVisualizationScreenConfiguration) return false

        // Fields are checked in declaration order, and the first difference returns false without
        // looking further.
        if (screenTitle != other.screenTitle) return false
        if (navigationIcon != other.navigationIcon) return false
        // Nullable fields compare with ==, so two nulls are equal and null against a value is not.
        if (navigationIconContentDescription !=
            other.navigationIconContentDescription
        ) {
            return false
        }
        if (cardAlertInformationTitle != other.cardAlertInformationTitle) return false
        if (cardAlertInformationDescription != other.cardAlertInformationDescription) return false
        if (travelNoticeDescription != other.travelNoticeDescription) return false
        if (destinationTitle != other.destinationTitle) return false
        if (destinationIcon != other.destinationIcon) return false
        if (departureDateTitle != other.departureDateTitle) return false
        if (departureDateIcon != other.departureDateIcon) return false
        if (returnDateTitle != other.returnDateTitle) return false
        if (returnDateIcon != other.returnDateIcon) return false
        if (contactPhoneNumberTitle != other.contactPhoneNumberTitle) return false
        if (contactPhoneNumberIcon != other.contactPhoneNumberIcon) return false
        if (failedToCreateTravelNoticeErrorMessage != other.failedToCreateTravelNoticeErrorMessage) return false
        if (selectedCardsTitle != other.selectedCardsTitle) return false
        if (cardSubtitleWithPlaceholder != other.cardSubtitleWithPlaceholder) return false
        // The two flags are BooleanValueSource objects, not Booleans, so whether they match
        // depends on that type's equals, not on the value they later yield.
        if (alwaysShowInlineAlert != other.alwaysShowInlineAlert) return false
        if (showSelectedCardsList != other.showSelectedCardsList) return false
        // The mapper is compared too, so two configurations with identical texts and icons still
        // differ if their mappers are not equal by the mapper type's own equals.
        if (uiDataMapper != other.uiDataMapper) return false

        // Reached only when all twenty fields matched.
        return true
    }

    /**
     * Folds the same twenty fields as equals with multiplier 31, so equal configurations give
     * equal hashes; Int overflow on the way just wraps around.
     */
    override fun hashCode(): Int {
        // screenTitle is non-null, so it seeds the result directly with no null fallback.
        var result = screenTitle.hashCode()
        // A null field adds 0; for example with navigationIcon null the result here is 31 times
        // the screenTitle hash plus 0.
        result = 31 * result + (navigationIcon?.hashCode() ?: 0)
        result = 31 * result + (navigationIconContentDescription?.hashCode() ?: 0)
        result = 31 * result + (cardAlertInformationTitle?.hashCode() ?: 0)
        result = 31 * result + (cardAlertInformationDescription?.hashCode() ?: 0)
        result = 31 * result + (travelNoticeDescription?.hashCode() ?: 0)
        result = 31 * result + (destinationTitle?.hashCode() ?: 0)
        result = 31 * result + (destinationIcon?.hashCode() ?: 0)
        result = 31 * result + (departureDateTitle?.hashCode() ?: 0)
        result = 31 * result + (departureDateIcon?.hashCode() ?: 0)
        result = 31 * result + (returnDateTitle?.hashCode() ?: 0)
        result = 31 * result + (returnDateIcon?.hashCode() ?: 0)
        result = 31 * result + (contactPhoneNumberTitle?.hashCode() ?: 0)
        result = 31 * result + (contactPhoneNumberIcon?.hashCode() ?: 0)
        // This and the following non-null properties skip the ?: 0 fallback because they can never
        // be null.
        result = 31 * result + failedToCreateTravelNoticeErrorMessage.hashCode()
        result = 31 * result + selectedCardsTitle.hashCode()
        result = 31 * result + cardSubtitleWithPlaceholder.hashCode()
        result = 31 * result + alwaysShowInlineAlert.hashCode()
        result = 31 * result + showSelectedCardsList.hashCode()
        // The order of these lines changes the value, but any order stays consistent with equals
        // as long as every field is included.
        result = 31 * result + uiDataMapper.hashCode()
        return result
    }

    /**
     * Each property prints through its own toString, including the mapper and the flag sources, so
     * the output is only as readable as those types make it.
     */
    override fun toString(): String {
        return "TravelNoticeVisualizationScreenConfiguration(" +
            "screenTitle=$screenTitle, " +
            "navigationIcon=$navigationIcon, " +
            "navigationIconContentDescription=$navigationIconContentDescription, " +
            "cardAlertInformationTitle=$cardAlertInformationTitle, " +
            "cardAlertInformationDescription=$cardAlertInformationDescription, " +
            "travelNoticeDescription=$travelNoticeDescription, " +
            "destinationTitle=$destinationTitle, " +
            "destinationIcon=$destinationIcon, " +
            "departureDateTitle=$departureDateTitle, " +
            "departureDateIcon=$departureDateIcon, " +
            "returnDateTitle=$returnDateTitle, " +
            "returnDateIcon=$returnDateIcon, " +
            "contactPhoneNumberTitle=$contactPhoneNumberTitle, " +
            "contactPhoneNumberIcon=$contactPhoneNumberIcon, " +
            "failedToCreateTravelNoticeErrorMessage=$failedToCreateTravelNoticeErrorMessage, " +
            "selectedCardsTitle=$selectedCardsTitle, " +
            "cardSubtitleWithPlaceholder=$cardSubtitleWithPlaceholder, " +
            "alwaysShowInlineAlert=$alwaysShowInlineAlert, " +
            "showSelectedCardsList=$showSelectedCardsList, " +
            "uiDataMapper=$uiDataMapper)"
    }
}
