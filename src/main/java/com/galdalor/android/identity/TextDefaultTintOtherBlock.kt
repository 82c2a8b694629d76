/*
 * Sets the drawable's tint from the colour resource behind the theme's default text colour
 * attribute, which must name a colour resource, because getColor throws on a zero resource id.
 */
package com.galdalor.android.identity

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.galdalor.android.design.R as BackbaseDesignR

class TextDefaultTintOtherBlock : (Drawable, Context) -> Unit {
    override fun invoke(drawable: Drawable, context: Context) {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(BackbaseDesignR.attr.colorTextDefault, typedValue, true)
        drawable.setTint(ContextCompat.getColor(context, typedValue.resourceId))
    }
}
