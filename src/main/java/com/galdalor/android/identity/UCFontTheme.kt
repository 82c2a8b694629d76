/*
 * Pairs a regular and a bold typeface with a font size. createFontTheme takes all three from the
 * BannerFont when one is given. Otherwise it falls back to the platform's default typefaces and
 * uses the FontStyle's size.
 */
package com.galdalor.android.identity

import android.graphics.Typeface

data class UCFontTheme
(
    val font: Typeface,
    val fontBold: Typeface,
    val sizes: FontSize
) {

    companion object {
        fun createFontTheme(font: FontStyle, cp: BannerFont?): UCFontTheme {
            return cp?.let {
                UCFontTheme(
                    cp.regularTypeface,
                    cp.boldTypeface,
                    FontSize.of(cp.fontSizeSp)
                )
            }
                ?: UCFontTheme(
                    Typeface.DEFAULT,
                    Typeface.DEFAULT_BOLD,
                    FontSize.of(font.size)
                )
        }
    }
}
