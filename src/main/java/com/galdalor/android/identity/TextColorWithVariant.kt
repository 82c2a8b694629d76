package com.galdalor.android.identity

import android.content.Context
import android.content.res.ColorStateList
import com.galdalor.android.design.color.ColorVariant

/**
 * This color with [variant]'s overlay composited on top (see [resolve] with a variant), resolved
 * on every call.
 */
internal fun TextColor.withColorVariant(variant: ColorVariant): TextColor {
    val base = this
    return object : TextColor {
        override fun resolveColor(context: Context): Int = base.resolve(context, variant)

        override fun resolveColorStateList(context: Context): ColorStateList =
            ColorStateList.valueOf(resolveColor(context))
    }
}
