package com.galdalor.deferredresources

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import dev.drewhamilton.poko.Poko

/**
 * A drawable that is made only when a Context is given, so it follows that Context's theme and
 * configuration.
 */
public fun interface DeferredDrawable {
    public fun resolve(context: Context): Drawable?

    /**
     * A fixed drawable, possibly none. The same instance is returned for every Context.
     */
    @Poko
    public class Constant(public val drawable: Drawable?) : DeferredDrawable {
        override fun resolve(context: Context): Drawable? = drawable
    }

    /**
     * A drawable resource; a new drawable is made on each call.
     */
    @Poko
    public class Resource(@DrawableRes public val resId: Int) : DeferredDrawable {
        override fun resolve(context: Context): Drawable? = ContextCompat.getDrawable(context, resId)
    }

    /**
     * A drawable theme attribute, read from the Context's theme. Throws IllegalArgumentException
     * when the theme does not set the attribute to a drawable resource.
     */
    @Poko
    public class Attribute(@AttrRes public val resId: Int) : DeferredDrawable {
        override fun resolve(context: Context): Drawable? {
            val value = TypedValue()
            val found = context.theme.resolveAttribute(resId, value, true)
            require(found && value.resourceId != 0) { "Attribute $resId is not a drawable in this theme" }
            return ContextCompat.getDrawable(context, value.resourceId)
        }
    }
}
