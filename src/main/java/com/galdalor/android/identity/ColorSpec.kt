package com.galdalor.android.identity

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A color that is resolved only when a Context is given, so it follows that Context's theme and
 * night mode.
 */
interface ColorSpec {
  @ColorInt
  fun resolveColor(context: Context): Int

  fun resolveColorStateList(context: Context): ColorStateList

  /**
   * A fixed color; the Context is ignored.
   */
  data class Constant(@ColorInt val color: Int) : ColorSpec {
    override fun resolveColor(context: Context): Int = color

    override fun resolveColorStateList(context: Context): ColorStateList = ColorStateList.valueOf(color)
  }

  /**
   * A color resource; a color-selector resource resolves to its default color.
   */
  data class Resource(@ColorRes val colorRes: Int) : ColorSpec {
    override fun resolveColor(context: Context): Int = ContextCompat.getColor(context, colorRes)

    override fun resolveColorStateList(context: Context): ColorStateList =
      checkNotNull(ContextCompat.getColorStateList(context, colorRes)) { "No color for resource $colorRes" }
  }

  /**
   * A color theme attribute, read from the Context's theme. Throws IllegalArgumentException when
   * the theme does not set the attribute to a color.
   */
  data class Attribute(@AttrRes val attrColorRes: Int) : ColorSpec {
    override fun resolveColor(context: Context): Int {
      val value = resolveAttribute(context)
      return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    override fun resolveColorStateList(context: Context): ColorStateList {
      val value = resolveAttribute(context)
      return if (value.resourceId != 0) {
        checkNotNull(ContextCompat.getColorStateList(context, value.resourceId)) { "No color for attribute $attrColorRes" }
      } else {
        ColorStateList.valueOf(value.data)
      }
    }

    private fun resolveAttribute(context: Context): TypedValue {
      val value = TypedValue()
      val found = context.theme.resolveAttribute(attrColorRes, value, true)
      val isColor = value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
      require(found && (isColor || value.resourceId != 0)) { "Attribute $attrColorRes is not a color in this theme" }
      return value
    }
  }
}
