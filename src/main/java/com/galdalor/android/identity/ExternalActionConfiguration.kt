/*
 * Groups a navigation action, an optional icon and an accessibility label. The private constructor
 * means instances come only from Builder.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

data class ExternalActionConfiguration private constructor (
    // Navigation type
    val action: NavigationConfigurer,
    // Icon.
    val icon: IconResource?,
    // Accessibility contentDescription.
    val accessibilityLabel: DeferredText,
) {

    class Builder {
        lateinit var action: NavigationConfigurer
        var icon: IconResource? = null
        /**
         * If action or this label is left unset, build() throws when it reads them; only icon may
         * stay null.
         */
        lateinit var accessibilityLabel: DeferredText

        fun build() = ExternalActionConfiguration(
            action = action,
            icon = icon,
            accessibilityLabel = accessibilityLabel
        )
    }
}
