package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * A set of data required to represent a selected card on the travel notice review.
 *
 * @property id A unique identifier.
 * @property image the image associated with the chosen card.
 * @property title the text title information of the selected card.
 * @property subtitle the optional text subtitle information of the selected card.
 */
data class TravelNoticeReviewSelectedCardItem(
    val id: String,
    val image: IconResource? = null,
    val title: DeferredText,
    val subtitle: DeferredText? = null,
)
