package com.galdalor.android.identity

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration

/**
 * A [TextColor] that resolves to [dayColor] in a light theme and to [nightColor] when the context is in night mode.
 */
data class DayNightColor(
    val dayColor: TextColor,
    val nightColor: TextColor,
) : TextColor {

    override fun resolveColor(context: Context): Int = pick(context).resolveColor(context)

    override fun resolveColorStateList(context: Context): ColorStateList = pick(context).resolveColorStateList(context)

    private fun pick(context: Context): TextColor {
        val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return if (nightMode == Configuration.UI_MODE_NIGHT_YES) nightColor else dayColor
    }
}
