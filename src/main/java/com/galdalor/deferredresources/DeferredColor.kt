package com.galdalor.deferredresources

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcelable
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import dev.drewhamilton.poko.Poko

import kotlinx.parcelize.Parcelize

/**
 * A color that is resolved only when a Context is given, so it follows that Context's theme and
 * configuration. Every deferred color can travel in a Parcel, so a color made from another one
 * (see DeferredColorWithAlpha) can too.
 */
public interface DeferredColor : Parcelable {

    @ColorInt
    public fun resolve(context: Context): Int

    public fun resolveStateList(context: Context): ColorStateList

    /**
     * A fixed color. The Context is ignored.
     */
    @Poko
    @Parcelize
    public class Constant(@ColorInt public val value: Int) : DeferredColor {
        @ColorInt
        override fun resolve(context: Context): Int = value

        override fun resolveStateList(context: Context): ColorStateList = ColorStateList.valueOf(value)
    }

    /**
     * A color resource; a color-selector resource resolves to its default color.
     */
    @Poko
    @Parcelize
    public class Resource(@ColorRes public val resId: Int) : DeferredColor {
        @ColorInt
        override fun resolve(context: Context): Int = ContextCompat.getColor(context, resId)

        override fun resolveStateList(context: Context): ColorStateList =
            checkNotNull(ContextCompat.getColorStateList(context, resId)) { "No color state list for resource $resId" }
    }

    /**
     * A color theme attribute, read from the Context's theme. Throws IllegalArgumentException when
     * the theme does not set the attribute to a color.
     */
    @Poko
    @Parcelize
    public class Attribute(@AttrRes public val resId: Int) : DeferredColor {
        @ColorInt
        override fun resolve(context: Context): Int {
            val value = resolveAttribute(context)
            return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
        }

        override fun resolveStateList(context: Context): ColorStateList {
            val value = resolveAttribute(context)
            return if (value.resourceId != 0) {
                checkNotNull(ContextCompat.getColorStateList(context, value.resourceId)) {
                    "No color state list for attribute $resId"
                }
            } else {
                ColorStateList.valueOf(value.data)
            }
        }

        private fun resolveAttribute(context: Context): TypedValue {
            val value = TypedValue()
            val found = context.theme.resolveAttribute(resId, value, true)
            val isColor = value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
            require(found && (isColor || value.resourceId != 0)) { "Attribute $resId is not a color in this theme" }
            return value
        }
    }
}
