/*
 * Describes an icon as a fixed drawable, a drawable resource id or a theme attribute, each turned
 * into a Drawable for a Context by loadDrawable. The resolve and load defaults just delegate to
 * it, so only loadDrawable needs implementing. Resource and Attribute can mutate the loaded
 * drawable and then run the transformations on it.
 */
package com.galdalor.android.identity

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

interface IconResource {
  fun loadDrawable(context: Context): Drawable?

  /** The drawable, as the screens that resolve their icons call it. */
  fun resolve(context: Context): Drawable? = loadDrawable(context)

  /** The drawable, as the postal address screen loads its icons. */
  fun load(context: Context): Drawable? = loadDrawable(context)

  /**
   * Returns the stored drawable on every call and ignores the context.
   */
  data class Constant internal constructor(
    private val value: Drawable?
  ) : IconResource {
    override fun loadDrawable(context: Context): Drawable? = value
  }

  data class Resource @JvmOverloads constructor(
    @DrawableRes val resId: Int,
    val mutate: Boolean = true,
    val transformations: Drawable.(Context) -> Unit = {}
  ): IconResource {
    // Lets callers pass transformations as a trailing lambda without naming mutate.
    constructor(@DrawableRes resId: Int, transformations: Drawable.(Context) -> Unit)
        : this(resId, mutate = true, transformations = transformations)
    override fun loadDrawable(context: Context): Drawable? {
      return AppCompatResources.getDrawable(context, resId)?.run {
        // Inside the inner run, mutate() resolves to Drawable.mutate(), because the receiver there
        // is the Boolean. When the flag is false, the drawable is returned as loaded.
        mutate.takeIf { it }?.run { mutate() } ?: this
      }?.also { transformations(it, context) }
    }
  }

  data class Attribute @JvmOverloads constructor(
    @AttrRes val resId: Int,
    val mutate: Boolean = true,
    val transformations: Drawable.(Context) -> Unit = {}
  ): IconResource {
    // Reused for every lookup and reset after each one
    private val attribute = TypedValue()

    constructor(@AttrRes resId: Int, transformations: Drawable.(Context) -> Unit)
        : this(resId, mutate = true, transformations = transformations)
    override fun loadDrawable(context: Context): Drawable? {
      val resourceId = try {
        val found = context.theme.resolveAttribute(resId, attribute, true)
        // With resolveRefs true, a found attribute must hold a reference or string. Otherwise
        // require throws IllegalArgumentException, and no drawable is loaded.
        require(
          found && attribute.type in intArrayOf(TypedValue.TYPE_REFERENCE, TypedValue.TYPE_STRING)
        ) {
          unresolvedAttributeMessage(context, resId, "drawable resource id", found)
        }
        attribute.resourceId
      } finally {
        // Runs even when require throws, so the next call starts with an empty value.
        attribute.setTo(emptyTypedValue())
      }
      return AppCompatResources.getDrawable(context, resourceId)?.run {
        mutate.takeIf { it }?.run { mutate() } ?: this
      }?.also { transformations(it, context) }
    }
  }
}
