package com.galdalor.android.identity

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.AttrRes

/**
 * A two-state color for checkable views (filter chips): [checked] while the view is checked,
 * [unchecked] otherwise. resolveColor gives the unchecked color.
 */
class CheckedStateColor(
    private val checked: TextColor,
    private val unchecked: TextColor,
) : TextColor {

    constructor(@AttrRes checkedAttr: Int, @AttrRes uncheckedAttr: Int) :
        this(TextColor.AttributeColor(checkedAttr), TextColor.AttributeColor(uncheckedAttr))

    override fun resolveColor(context: Context): Int = unchecked.resolveColor(context)

    override fun resolveColorStateList(context: Context): ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(checked.resolveColor(context), unchecked.resolveColor(context)),
    )
}
