package com.galdalor.android.identity

/**
 * Filters for loading the user's cards; a null list means no filter on that field.
 */
data class GetCardsRequestParams(
    val ids: List<String>? = null,
    val status: List<String>? = null,
    val types: List<String>? = null
)
