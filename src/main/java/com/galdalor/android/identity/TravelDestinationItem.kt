package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @suppress
 */
@Parcelize
data class TravelDestinationItem(
    val code: String,
    val title: String,
    val isSelected: Boolean = false
) : Parcelable
