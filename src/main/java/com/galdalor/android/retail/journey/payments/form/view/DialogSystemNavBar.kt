/*
 * Colors the dialog's navigation bar with the theme's colorSurface, and turns on dark navigation
 * buttons when that color is light.
 */
package com.galdalor.android.retail.journey.payments.form.view

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.graphics.ColorUtils
import com.google.android.material.color.MaterialColors

/**
 * Gives the dialog's navigation bar the sheet's surface color, with dark buttons on a light bar.
 */
@RequiresApi(Build.VERSION_CODES.O_MR1)
internal fun Dialog.setUpSystemNavBar() {
    // A dialog without a window is left unchanged.
    val window = window ?: return
    // Falls back to white when the theme defines no colorSurface.
    val color = MaterialColors.getColor(context, com.google.android.material.R.attr.colorSurface, Color.WHITE)
    window.navigationBarColor = color
    // Luminance runs from 0 to 1. Above 0.5 counts as light: white, at 1.0, gets dark buttons,
    // while black, at 0.0, keeps light ones.
    if (ColorUtils.calculateLuminance(color) > 0.5) {
        // The flag is OR-ed into the current value, so other system UI flags stay set.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
}
