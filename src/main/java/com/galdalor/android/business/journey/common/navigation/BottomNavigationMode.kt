/*
 * Shows or hides bottom navigation; the companion holds a bundle key string.
 */
package com.galdalor.android.business.journey.common.navigation

enum class BottomNavigationMode {
    SHOW,
    HIDE,
    ;

    companion object {
        const val BUNDLE_BOTTOM_NAVIGATION = "bottom_navigation_bundle"
    }
}
