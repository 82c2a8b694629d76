/*
 * Gives the review screen its own names for its configuration members, the payloads of two travel
 * notice states, the review item's values, and the button's loading switch. Every function is a
 * plain read or a call with no logic. Nullable returns mark the texts and icons the configuration
 * may leave out. The rows and the inline alert have to cope with each of those being null.
 */
package com.galdalor.android.retail.journey.cardsmanagement.travelnotice.review

import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.BooleanValueSource
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.TravelNotice
import com.galdalor.android.identity.TravelNoticeReviewItem
import com.galdalor.android.identity.TravelNoticeReviewScreenConfiguration
import com.galdalor.android.identity.TravelNoticeReviewSelectedCardItem
import com.galdalor.android.identity.TravelNoticeState
import com.galdalor.android.identity.setLoading as showLoading
import com.galdalor.deferredresources.DeferredText

// The review screen's names for its configuration's members, its states' and its review item's
// values (the toolbar's "title", "screenTitle" and "navigationIcon" stand where the toolbar helper
// takes the title, the navigation icon and its description).

internal fun CardsManagementConfiguration.travelNoticeReviewScreenConfiguration(): TravelNoticeReviewScreenConfiguration = travelNoticeReviewScreen
/**
 * Returns the same travelNoticeReviewScreen as the function above, so both names give identical
 * configuration.
 */
internal fun CardsManagementConfiguration.travelNoticeConfiguration(): TravelNoticeReviewScreenConfiguration = travelNoticeReviewScreen

internal fun TravelNoticeReviewScreenConfiguration.title(): DeferredText = screenTitle
/**
 * Nullable, so the toolbar may be built without a navigation icon, and likewise without its
 * description below.
 */
internal fun TravelNoticeReviewScreenConfiguration.screenTitle(): IconResource? = navigationIcon
internal fun TravelNoticeReviewScreenConfiguration.navigationIcon(): DeferredText? = navigationIconContentDescription
/**
 * The alert's title and description are both nullable, so the inline alert can show with either
 * one missing.
 */
internal fun TravelNoticeReviewScreenConfiguration.cardAlertInformationTitle(): DeferredText? = cardAlertInformationTitle
internal fun TravelNoticeReviewScreenConfiguration.cardAlertInformationDescription(): DeferredText? = cardAlertInformationDescription
/**
 * Returned as a BooleanValueSource rather than a Boolean, so the caller resolves the flag instead
 * of reading a fixed value here.
 */
internal fun TravelNoticeReviewScreenConfiguration.alwaysShowInlineAlert(): BooleanValueSource = alwaysShowInlineAlert
/**
 * Every row title and icon from here to the contact phone number is nullable, so each review row
 * has to handle a missing label or icon.
 */
internal fun TravelNoticeReviewScreenConfiguration.travelNoticeDescription(): DeferredText? = travelNoticeDescription
internal fun TravelNoticeReviewScreenConfiguration.destinationTitle(): DeferredText? = destinationTitle
internal fun TravelNoticeReviewScreenConfiguration.destinationIcon(): IconResource? = destinationIcon
internal fun TravelNoticeReviewScreenConfiguration.departureDateTitle(): DeferredText? = departureDateTitle
internal fun TravelNoticeReviewScreenConfiguration.departureDateIcon(): IconResource? = departureDateIcon
internal fun TravelNoticeReviewScreenConfiguration.returnDateTitle(): DeferredText? = returnDateTitle
internal fun TravelNoticeReviewScreenConfiguration.returnDateIcon(): IconResource? = returnDateIcon
internal fun TravelNoticeReviewScreenConfiguration.contactPhoneNumberTitle(): DeferredText? = contactPhoneNumberTitle
internal fun TravelNoticeReviewScreenConfiguration.contactPhoneNumberIcon(): IconResource? = contactPhoneNumberIcon
/**
 * The button text, error message and selected cards title are non-null, so these always have text
 * to show.
 */
internal fun TravelNoticeReviewScreenConfiguration.confirmTravelNoticeButtonText(): DeferredText = confirmTravelNoticeButtonText
internal fun TravelNoticeReviewScreenConfiguration.failedToCreateTravelNoticeErrorMessage(): DeferredText = failedToCreateTravelNoticeErrorMessage
internal fun TravelNoticeReviewScreenConfiguration.selectedCardsTitle(): DeferredText = selectedCardsTitle
/**
 * Like alwaysShowInlineAlert, this flag is a BooleanValueSource. The review item's isShowCardList
 * below is a separate plain Boolean.
 */
internal fun TravelNoticeReviewScreenConfiguration.showSelectedCardsList(): BooleanValueSource = showSelectedCardsList

/**
 * The review item can only be read from InitialState, and the created notice only from
 * SuccessfullyCreated, so callers must match the state first.
 */
internal fun TravelNoticeState.InitialState.getTravelNoticeReviewCopy(): TravelNoticeReviewItem = travelNoticeReview
internal fun TravelNoticeState.SuccessfullyCreated.getTravelNoticeCopy(): TravelNotice = travelNotice

/**
 * Destinations and both dates arrive as Strings, and these functions do no formatting.
 */
internal fun TravelNoticeReviewItem.destinationsText(): String = destinations
internal fun TravelNoticeReviewItem.departureDateString(): String = departureDate
internal fun TravelNoticeReviewItem.returnDateString(): String = returnDate
/**
 * Returns null when the notice has no contact number, so the contact row has nothing to show.
 */
internal fun TravelNoticeReviewItem.contactNumberOrNull(): String? = contactNumber
internal fun TravelNoticeReviewItem.isCardListShown(): Boolean = isShowCardList
internal fun TravelNoticeReviewItem.cardItems(): List<TravelNoticeReviewSelectedCardItem> = cards

/**
 * The identity setLoading is imported as showLoading, so this wrapper delegates to it instead of
 * resolving to itself.
 */
internal fun BackbaseButton.setLoading(loading: Boolean) = showLoading(loading)
