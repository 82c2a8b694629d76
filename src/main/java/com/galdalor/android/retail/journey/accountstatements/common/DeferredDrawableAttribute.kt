package com.galdalor.android.retail.journey.accountstatements.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import com.galdalor.deferredresources.DeferredDrawable

/**
 * An atomic implementation of [DeferredDrawable] that resolves a Drawable from a Theme's attributeId.
 * Supports an optional mutate function to the Drawable, if someone wants to apply custom tinting to it.
 * Also provides extra transformers to apply custom transformations after resolving the Drawable.
 *
 * @param attributeId - The [AttrRes] from which to resolve the [Drawable].
 * @param mutate - A flag whether the resolved [Drawable] should be mutated before applying any transformations to it.
 * @param transformations - A chain of transformations which will be applied after resolving the [Drawable].
 */
internal class DeferredDrawableAttribute @JvmOverloads constructor(
    @AttrRes private val attributeId: Int,
    private val mutate: Boolean = true,
    private val transformations: (Drawable, Context) -> Unit = { _, _ -> }
) : DeferredDrawable {

    override fun resolve(context: Context): Drawable? {
        val resolvedValue = TypedValue()
        context.theme.resolveAttribute(attributeId, resolvedValue, true)
        val drawable = ContextCompat.getDrawable(context, resolvedValue.resourceId)
        // A null drawable skips mutation and transformations and is returned as null.
        return drawable?.let {
            // mutate() gives this drawable its own state, so transformations such as tinting don't
            // leak into other drawables loaded from the same resource.
            if (mutate) it.mutate() else it
        }?.apply {
            transformations(this, context)
        }
    }
}
