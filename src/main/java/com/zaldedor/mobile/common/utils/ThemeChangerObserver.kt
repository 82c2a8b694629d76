/*
 * Callback interface that receives the Brand whenever ThemeHandler changes the theme.
 */
package com.zaldedor.mobile.common.utils

interface ThemeChangerObserver {

    fun onThemeChanged(brand: Brand)
}
