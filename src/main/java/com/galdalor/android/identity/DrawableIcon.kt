package com.galdalor.android.identity

import android.graphics.drawable.Drawable

/**
 * An icon sourced from a drawable.
 *
 * @property drawable The drawable.
 * @property tinted Checks whether the icon supports tinting.
 */
internal class DrawableIcon(
    val drawable: Drawable,
    val tinted: Boolean = false
) : IconSource() {

    /**
     * Only the drawable is compared, so two icons differing only in tinted are equal.
     */
    override fun equals(other: Any?): Boolean = (other != null && other is DrawableIcon && other.drawable == drawable)

    override fun hashCode(): Int = drawable.hashCode()
}
