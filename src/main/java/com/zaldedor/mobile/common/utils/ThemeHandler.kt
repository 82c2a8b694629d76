/*
 * Forwards each theme change straight to the injected observer and stores no brand itself.
 */
package com.zaldedor.mobile.common.utils

class ThemeHandler(
    private val themeChangerObserver: ThemeChangerObserver
) {

    fun changeTheme(brand: Brand) {
        themeChangerObserver.onThemeChanged(brand)
    }

}
