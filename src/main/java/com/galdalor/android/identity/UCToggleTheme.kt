/*
 * Holds the six colors of a toggle switch: background and icon for the active, inactive and
 * disabled looks. fromCustomization takes each color from the optional style settings first and
 * falls back to parsing the customization strings. If any color is still missing, it yields null
 * instead of a partial theme.
 */
package com.galdalor.android.identity

import androidx.annotation.ColorInt

internal data class UCToggleTheme(
    @ColorInt val activeBackground: Int,
    @ColorInt val inactiveBackground: Int,
    @ColorInt val disabledBackground: Int,

    @ColorInt val activeIcon: Int,
    @ColorInt val inactiveIcon: Int,
    @ColorInt val disabledIcon: Int
) {
    companion object {
        /**
         * A negated attribute id matches only when that state is absent, so this set matches a
         * toggle that is neither enabled nor checked.
         */
        val disabledUncheckedState = intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_checked)
        val disabledCheckedState = intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked)
        val enabledCheckedState = intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked)
        val enabledUncheckedState = intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked)

        /**
         * If parseColorOrNull returns null for a color that the settings do not supply, `!!`
         * throws. runCatching catches it, and getOrNull returns null for the whole theme.
         */
        fun fromCustomization(toggleCustomizationColor: ToggleCustomizationColor, toggleStyleSettings: ToggleStyleSettings?) =
            runCatching {
                UCToggleTheme(
                    activeBackground = toggleStyleSettings?.activeBackgroundColor
                        ?: parseColorOrNull(toggleCustomizationColor.activeBackground)!!,
                    inactiveBackground = toggleStyleSettings?.inactiveBackgroundColor
                        ?: parseColorOrNull(toggleCustomizationColor.inactiveBackground)!!,
                    disabledBackground = toggleStyleSettings?.disabledBackgroundColor
                        ?: parseColorOrNull(toggleCustomizationColor.disabledBackground)!!,
                    activeIcon = toggleStyleSettings?.activeThumbColor
                        ?: parseColorOrNull(toggleCustomizationColor.activeIcon)!!,
                    inactiveIcon = toggleStyleSettings?.inactiveThumbColor
                        ?: parseColorOrNull(toggleCustomizationColor.inactiveIcon)!!,
                    disabledIcon = toggleStyleSettings?.disabledThumbColor
                        ?: parseColorOrNull(toggleCustomizationColor.disabledIcon)!!,
                )
            }
                .getOrNull()
    }
}
