package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Model class holding an item's key and value together with its active and toggle-visibility flags.
 */
data class ItemDataContainer(
    val key: String,
    val value: DeferredText,
    var isActive: Boolean = false,
    val isToggleVisible: Boolean = false,
) {
    /** The adapter's names for the key, the text, the toggle row flag and the active state. */
    val keyString: String get() = key
    val valueText: DeferredText get() = value
    val toggleVisibleState: Boolean get() = isToggleVisible
    val activeState: Boolean get() = isActive
}
