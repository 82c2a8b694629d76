package com.galdalor.android.identity

/**
 * @suppress
 */
data class TravelDestinationItem(
    val code: String,
    val title: String,
    val isSelected: Boolean = false
)
