/*
 * Holds styling overrides for one button type; every style field is nullable and defaults to null
 * when not given.
 */
package com.galdalor.android.identity

import android.graphics.Typeface
import androidx.annotation.ColorInt
import com.usercentrics.sdk.ButtonType

data class ButtonSettings(
    val type: ButtonType,
    val font: Typeface? = null,
    val textSizeInSp: Float? = null,
    @ColorInt val textColor: Int? = null,
    @ColorInt val backgroundColor: Int? = null,
    val cornerRadius: Int? = null,
    val isAllCaps: Boolean? = null
)
