/*
 * Pairs a title string with optional font, sp size, color and SectionAlignment overrides. Each
 * override defaults to null.
 */
package com.galdalor.android.identity

import android.graphics.Typeface
import com.usercentrics.sdk.SectionAlignment

data class UCFirstLayerTitle(
    val text : String,
    val customFont: Typeface? = null,
    val customTextSizeInSp: Float? = null,
    val customTextColor: Int? = null,
    val customAlignment: SectionAlignment? = null
)
