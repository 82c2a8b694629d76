package com.galdalor.android.identity

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

/**
 * A text appearance style, given either directly as a style resource or as a theme attribute that
 * points at one. [resolve] returns the style resource id to pass to setTextAppearance.
 */
sealed class TextAppearance {

    @StyleRes
    abstract fun resolve(context: Context): Int

    data class Resource(@StyleRes val styleRes: Int) : TextAppearance() {
        override fun resolve(context: Context): Int = styleRes
    }

    data class Attribute(@AttrRes val styleAttr: Int) : TextAppearance() {
        override fun resolve(context: Context): Int {
            val value = TypedValue()
            require(context.theme.resolveAttribute(styleAttr, value, true)) {
                "Theme attribute $styleAttr is not set to a text appearance style"
            }
            return value.resourceId
        }
    }
}
