/*
 * Resolves the colours for UI components from two sources. Optional GeneralStyleSettings values
 * take precedence, and a CustomizationColorSet of hex strings fills any gaps. Text colours come
 * from a shade set, which is built from the style's text colour when present and otherwise taken
 * from the customization. Every field except tabsBorderColor stays null when its hex fails to
 * parse.
 */
package com.galdalor.android.identity

import androidx.annotation.ColorInt

data class UCColorPalette(
    @ColorInt val text100: Int?,
    @ColorInt val text80: Int?,
    @ColorInt val text16: Int?,
    @ColorInt val text2: Int?,
    @ColorInt val layerBackgroundColor: Int?,
    @ColorInt val layerBackgroundSecondaryColor: Int?,
    @ColorInt val selectedTabColor: Int?,
    @ColorInt val linkColor: Int?,
    @ColorInt val overlayColor: Int?,
    @ColorInt val tabsBorderColor: Int,
) {
    companion object {
        fun create(customizationColor: CustomizationColorSet, styleSettings: GeneralStyleSettings?): UCColorPalette {
            // Build shades for text color
            val shadedColor = styleSettings?.textColorValue
                ?.let { ColorShader.buildShades(ColorUtils3.toHexString(it)) } ?: customizationColor.shadedColor
            with(shadedColor) {
                // g, j, h and i pick shade entries for the 100, 80, 16 and 2 text fields; an entry
                // that fails to parse leaves its field null.
                val textColor = ColorUtils3.parseColorOrNull(shadedColor.g())
                val text80Color = ColorUtils3.parseColorOrNull(shadedColor.j())
                val text16Color = ColorUtils3.parseColorOrNull(shadedColor.h())
                val text2Color = ColorUtils3.parseColorOrNull(shadedColor.i())
                // A non-null style value is used as is; the customization hex is parsed only when
                // the style value is absent or null.
                val layerBackgroundColor = styleSettings?.layerBackgroundColorValue
                    ?: ColorUtils3.parseColorOrNull(customizationColor.layerBackgroundColorHex)
                val layerBackgroundSecondaryColor = styleSettings?.layerBackgroundSecondaryColorValue
                    ?: ColorUtils3.parseColorOrNull(customizationColor.layerBackgroundSecondaryColorHex)
                val selectedTabColor = styleSettings?.tabColorValue
                    ?: ColorUtils3.parseColorOrNull(customizationColor.selectedTabColorHex)
                val linkColor = styleSettings?.linkColorValue
                    ?: ColorUtils3.parseColorOrNull(customizationColor.linkColorHex)
                // Overlay has no style override. The alpha is merged into the hex first, and then
                // the combined string is parsed.
                val overlayColor = customizationColor.overlayColorHex
                    .let { ColorUtils3.withAlpha(it, customizationColor.overlayAlpha) }
                    .let { ColorUtils3.parseColorOrNull(it) }
                // If the style gives no border colour and the hex fails to parse, the !! throws
                // NullPointerException, so create throws instead of returning a palette.
                val tabsBorderColor = styleSettings?.bordersColorValue
                    ?: ColorUtils3.parseColorOrNull(customizationColor.tabsBorderColorHex)!!


                return UCColorPalette(
                    textColor,
                    text80Color,
                    text16Color,
                    text2Color,
                    layerBackgroundColor,
                    layerBackgroundSecondaryColor,
                    selectedTabColor,
                    linkColor,
                    overlayColor,
                    tabsBorderColor,
                )
            }
        }
    }
}
