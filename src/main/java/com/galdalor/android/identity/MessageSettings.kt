/*
 * Groups optional message styling values, each defaulting to null so callers pass only the ones
 * they set, with colors given as packed ARGB ints.
 */
package com.galdalor.android.identity

import android.graphics.Typeface
import androidx.annotation.ColorInt
import com.usercentrics.sdk.SectionAlignment

internal data class MessageSettings(
    val font: Typeface? = null,
    val textSizeInSp: Float? = null,
    val alignment: SectionAlignment? = null,
    @ColorInt val textColor: Int? = null,
    @ColorInt val linkTextColor: Int? = null,
    val underlineLink: Boolean? = null
)
