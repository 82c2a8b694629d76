package com.galdalor.android.identity

import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText

/**
 * The constructor is private, so instances come only from Builder.build(). Every builder property
 * starts with a default, so a bare Builder().build() yields a complete configuration.
 */
data class TravelNoticeReviewScreenConfiguration private constructor(
    val screenTitle: DeferredText,
    val navigationIcon: IconResource?,
    val navigationIconContentDescription: DeferredText?,

    /**
     * Represents the title text for the informative card alert section of the screen.
     */
    val cardAlertInformationTitle: DeferredText?,

    /**
     * Represents the description text for the informative card alert section of the screen.
     */
    val cardAlertInformationDescription: DeferredText?,

    /**
     * Represents a short informative text describing the travel notice.
     */
    val travelNoticeDescription: DeferredText?,

    /**
     * Represents the title for the destination information section.
     */
    val destinationTitle: DeferredText?,

    /**
     * Represents the icon displayed alongside the destination title.
     */
    val destinationIcon: IconResource?,

    /**
     * Represents the title for the departure date information section.
     */
    val departureDateTitle: DeferredText?,

    /**
     * Represents the icon displayed alongside the departure date title.
     */
    val departureDateIcon: IconResource?,

    /**
     * Represents the title for the return date information section.
     */
    val returnDateTitle: DeferredText?,

    /**
     * Represents the icon displayed alongside the return date title.
     */
    val returnDateIcon: IconResource?,

    /**
     * Represents the title for the contact phone number section.
     */
    val contactPhoneNumberTitle: DeferredText?,

    /**
     * Represents the icon displayed alongside the contact phone number title.
     */
    val contactPhoneNumberIcon: IconResource?,

    /**
     * Represents the text to be displayed on the button for confirming travel notices.
     */
    val confirmTravelNoticeButtonText: DeferredText,

    /**
     * Represents the error message to be displayed when an attempt to create a travel notice fails.
     */
    val failedToCreateTravelNoticeErrorMessage: DeferredText,

    /**
     * Represents the title for the selected cards information section.
     */
    val selectedCardsTitle: DeferredText,

    /**
     * Represents the provider for card subtitles that include placeholders.
     */
    val cardSubtitleWithPlaceholder: FormatText,

    /**
     * Specifies whether the inline alert should always be shown.
     */
    val alwaysShowInlineAlert: BooleanValueSource,

    /**
     * Indicates whether the selected cards list should be displayed on the Travel Notice Review screen.
     */
    val showSelectedCardsList: BooleanValueSource,

    val uiDataMapper: TravelNoticeReviewUiData
) {

    /**
     * Each property holds the journey's default value and can be reassigned before build().
     * Nullable properties may also be set to null.
     */
    class Builder {

        var screenTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_labels_screenTitle)

        // Tinted with the theme's default text color
        var navigationIcon: IconResource? =
            IconResource.Attribute(android.R.attr.homeAsUpIndicator, true) { context ->
                val value = TypedValue()
                // With resolveRefs set to true, value.resourceId holds the color resource that the
                // theme attribute points to, which ContextCompat then loads.
                context.theme.resolveAttribute(R.attr.colorTextDefault, value, true)
                setTint(ContextCompat.getColor(context, value.resourceId))
            }

        /**
         * This is the accessibility label announced for the navigation icon.
         */
        var navigationIconContentDescription: DeferredText? =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_navigation_back_contentDescription)

        var cardAlertInformationTitle: DeferredText? =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_labels_cardsAlertInformation_title)

        var cardAlertInformationDescription: DeferredText? =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_labels_cardsAlertInformation_description)

        var travelNoticeDescription: DeferredText? =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_labels_subtitle)

        var destinationTitle: DeferredText? =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_labels_destinations)

        var destinationIcon: IconResource? =
            IconResource.Resource(resId = R.drawable.backbase_card_management_journey_ic_location_on_24)

        var departureDateTitle: DeferredText? =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_labels_departureDate)

        var departureDateIcon: IconResource? =
            IconResource.Resource(resId = R.drawable.backbase_card_management_journey_ic_flight_takeoff_24)

        var returnDateTitle: DeferredText? =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_labels_returnDate)

        var returnDateIcon: IconResource? =
            IconResource.Resource(resId = R.drawable.backbase_card_management_journey_ic_flight_land_24)

        var contactPhoneNumberTitle: DeferredText? =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_labels_contactPhoneNumber)

        var contactPhoneNumberIcon: IconResource? =
            IconResource.Resource(resId = R.drawable.backbase_card_management_journey_ic_local_phone_24)

        var confirmTravelNoticeButtonText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_buttons_createTravelNotice)

        var failedToCreateTravelNoticeErrorMessage: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_labels_failedToChangePinErrorMessage)

        var selectedCardsTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_labels_selectedCards_title)

        /**
         * This is a FormatText rather than a DeferredText, because the subtitle text
         * contains placeholders.
         */
        var cardSubtitleWithPlaceholder: FormatText =
            FormatText.ResourceText(R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_labels_endingIn)

        /**
         * By default the inline alert is not forced to always show.
         */
        var alwaysShowInlineAlert: BooleanValueSource = BooleanValueSource.Constant(false)

        /**
         * By default the selected cards list is shown.
         */
        var showSelectedCardsList: BooleanValueSource = BooleanValueSource.Constant(true)

        /**
         * The default mapper is built with an empty configuration block.
         */
        var uiDataMapper: TravelNoticeReviewUiData = TravelNoticeReviewUiDataMapper {  }

        /**
         * Values are read from the builder at call time. Reassigning a builder property afterwards
         * leaves an already built configuration unchanged.
         */
        fun build(): TravelNoticeReviewScreenConfiguration {
            return TravelNoticeReviewScreenConfiguration(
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
                confirmTravelNoticeButtonText = confirmTravelNoticeButtonText,
                failedToCreateTravelNoticeErrorMessage = failedToCreateTravelNoticeErrorMessage,
                selectedCardsTitle = selectedCardsTitle,
                cardSubtitleWithPlaceholder = cardSubtitleWithPlaceholder,
                alwaysShowInlineAlert = alwaysShowInlineAlert,
                showSelectedCardsList = showSelectedCardsList,
                uiDataMapper = uiDataMapper
            )
        }

    }
}
