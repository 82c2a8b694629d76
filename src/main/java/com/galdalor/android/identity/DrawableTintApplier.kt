/*
 * Lets a drawable be invoked with a context, which tints it with the color the current theme
 * assigns to colorTextDefault.
 */
package com.galdalor.android.identity

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.core.content.ContextCompat

import com.galdalor.android.retail.journey.accounts_and_transactions.R

/**
 * Tints a drawable with the theme's `colorTextDefault` color.
 */
internal object DrawableTintApplier {
    operator fun Drawable.invoke(context: Context) {
        val typedValue = TypedValue()
        // Because resolveRefs is true, typedValue ends up holding the color's resource id, which
        // getColor then loads.
        context.theme.resolveAttribute(R.attr.colorTextDefault, typedValue, true)
        val color = ContextCompat.getColor(context, typedValue.resourceId)
        this.setTint(color)
    }
}
