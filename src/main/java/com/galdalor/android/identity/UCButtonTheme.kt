package com.galdalor.android.identity

/**
 * Represents the theme configuration for buttons in the Usercentrics UI.
 *
 * @property acceptAll The customization for the "Accept All" button.
 * @property denyAll The customization for the "Deny All" button.
 * @property manage The customization for the "Manage" button.
 * @property save The customization for the "Save" button.
 * @property ok The customization for the "OK" button.
 */
internal data class UCButtonTheme(
    val acceptAll: UCButtonCustomization,
    val denyAll: UCButtonCustomization,
    val manage: UCButtonCustomization,
    val save: UCButtonCustomization,
    val ok: UCButtonCustomization,
) {
    /**
     * Each of the five buttons is built from its own entry of the color set. Swapping the accessor
     * calls would swap the button styles, so keep each call paired with its button.
     */
    companion object {

        /**
         * Generates a `UCButtonTheme` based on the given `CustomizationColorSet`.
         *
         * @param customization The set of color customizations used to generate the button theme.
         * @return A `UCButtonTheme` object with the various button customizations.
         */
        fun fromCustomization(customization: CustomizationColorSet) = UCButtonTheme(
            acceptAll = UCButtonCustomization.fromCustomization(customization.a()),
            denyAll = UCButtonCustomization.fromCustomization(customization.c()),
            manage = UCButtonCustomization.fromCustomization(customization.g()),
            save = UCButtonCustomization.fromCustomization(customization.j()),
            ok = UCButtonCustomization.fromCustomization(customization.h()),
        )
    }
}
