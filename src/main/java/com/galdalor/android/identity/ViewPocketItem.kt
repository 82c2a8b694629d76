/*
 * Immutable list-row data holding a key, an icon, a display name and a selection flag, unselected
 * by default.
 */
package com.galdalor.android.identity

import android.graphics.drawable.Drawable

data class ViewPocketItem(
    val key: String,
    val icon: Drawable,
    val name: CharSequence,
    val isSelected: Boolean = false,
)
