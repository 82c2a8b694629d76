package com.galdalor.android.identity

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.graphics.ColorUtils

/**
 * Gives a [TextColor] the same color with a fixed alpha (0-255), e.g. 102 (40 %) for a disabled key.
 */
object TextColorAlpha {

    fun withAlpha(color: TextColor, alpha: Int): TextColor = object : TextColor {
        override fun resolveColor(context: Context): Int =
            ColorUtils.setAlphaComponent(color.resolveColor(context), alpha)

        override fun resolveColorStateList(context: Context): ColorStateList =
            ColorStateList.valueOf(resolveColor(context))
    }
}
