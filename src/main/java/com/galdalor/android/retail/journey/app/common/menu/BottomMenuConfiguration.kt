/*
 * Holds the bottom menu's item list, which can only be created through its Builder, and the
 * Builder rejects an empty list.
 */
package com.galdalor.android.retail.journey.app.common.menu

import dev.drewhamilton.extracare.DataApi

@DataApi
data class BottomMenuConfiguration private constructor(val items: List<BottomMenuItem>) {
    class Builder {
        var items: List<BottomMenuItem> = emptyList()

        fun withItems(items: List<BottomMenuItem>) = apply { this.items = items }

        fun build(): BottomMenuConfiguration {
            // An empty list makes build throw, including the default empty list when withItems is
            // never called.
            if (items.isEmpty()) {
                throw IllegalStateException("Cannot create a bottom menu with no items")
            }

            return BottomMenuConfiguration(
                items = items
            )
        }
    }
}
