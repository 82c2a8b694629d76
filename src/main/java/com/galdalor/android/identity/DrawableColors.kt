/*
 * Finds a drawable's dominant color by drawing it into a 256-by-256 bitmap and running Palette
 * over it.
 */
package com.galdalor.android.identity

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette
import com.galdalor.android.identity.journey.authentication.R

const val BACKGROUND_SWATCH_BITMAP_DIMENSION = 256

fun Drawable.extractDominantColor(
    context: Context,
    @ColorInt fallbackColor: Int = TextColor.AttributeColor(R.attr.colorPrimary).resolveColor(context)
): Int {
    // clearFilters removes Palette's default color filters. getDominantColor returns
    // fallbackColor, the theme's colorPrimary by default, when no swatch is found.
    return Palette.Builder(toBitmap(BACKGROUND_SWATCH_BITMAP_DIMENSION, BACKGROUND_SWATCH_BITMAP_DIMENSION))
        .clearFilters()
        .generate()
        .getDominantColor(fallbackColor)
}
