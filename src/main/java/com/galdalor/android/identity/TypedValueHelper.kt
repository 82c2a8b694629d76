@file:JvmName("TypedValueHelper")

package com.galdalor.android.identity

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes

/**
 * A blank TypedValue, used to reset a reused one after a theme lookup.
 */
fun emptyTypedValue(): TypedValue = TypedValue()

/**
 * The message for a theme attribute that is missing or holds the wrong type, e.g.
 * "Attribute colorPrimary is not set in the theme" or "Attribute iconClose is not a drawable
 * resource id in the theme".
 */
@JvmName("describeMismatch")
fun unresolvedAttributeMessage(context: Context, @AttrRes resId: Int, expected: String, found: Boolean): String {
  val name = try {
    context.resources.getResourceEntryName(resId)
  } catch (e: Resources.NotFoundException) {
    "0x" + Integer.toHexString(resId)
  }
  return if (found) "Attribute $name is not a $expected in the theme" else "Attribute $name is not set in the theme"
}
