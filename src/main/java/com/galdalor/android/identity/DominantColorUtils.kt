/*
 * Picks a representative color from a drawable. It draws the drawable to a 256×256 bitmap and
 * clears Palette's default filters so no colors are excluded. It returns the dominant swatch's
 * color, or defaultColor (the theme's colorPrimary unless one is given) when there is no swatch.
 */
package com.galdalor.android.identity

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette
import com.galdalor.android.identity.journey.self_enrollment.R

const val BACKGROUND_SWATCH_BITMAP_DIMENSION = 256

fun Drawable.getDominantColor(
    context: Context,
    @ColorInt defaultColor: Int = TextColor.AttributeColor(R.attr.colorPrimary).resolveColor(context)
): Int {
    val bitmap = toBitmap(BACKGROUND_SWATCH_BITMAP_DIMENSION, BACKGROUND_SWATCH_BITMAP_DIMENSION)
    val palette = Palette.Builder(bitmap).clearFilters().generate()
    return palette.getDominantColor(defaultColor)
}
