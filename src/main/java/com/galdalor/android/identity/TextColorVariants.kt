@file:JvmName("TextColorVariants")

package com.galdalor.android.identity

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.galdalor.android.design.color.ColorVariant

/**
 * The color in this context with the variant's foreground laid over it; DEFAULT gives the color
 * unchanged.
 */
@ColorInt
internal fun TextColor.resolve(context: Context, variant: ColorVariant): Int {
    val color = resolveColor(context)
    return when (variant) {
        ColorVariant.DEFAULT -> color
        else -> ColorUtils.compositeColors(variant.foreground, color)
    }
}
