package com.galdalor.android.identity

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.graphics.ColorUtils

/**
 * A [TextColor] made of a base color with a (usually translucent) tint color laid over it, both
 * resolved against the theme on each call.
 */
class AttributeColorTint(
    private val color: TextColor,
    private val tint: TextColor
) : TextColor {

    /** Both colors as theme attributes (Java callers pass the two attribute ids). */
    constructor(attr: Int, tintAttr: Int) : this(TextColor.AttributeColor(attr), TextColor.AttributeColor(tintAttr))

    override fun resolveColor(context: Context): Int =
        ColorUtils.compositeColors(tint.resolveColor(context), color.resolveColor(context))

    override fun resolveColorStateList(context: Context): ColorStateList =
        ColorStateList.valueOf(resolveColor(context))
}
