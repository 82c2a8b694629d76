package com.galdalor.android.identity

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** Applies a text appearance that the theme names by an attribute. */
object TextStyler {
    /** Sets [view]'s text appearance to the style the theme gives [attr]; a theme without it leaves the view as is. */
    @JvmStatic
    fun applyAppearance(view: TextView, attr: Int) {
        val value = TypedValue()
        if (view.context.theme.resolveAttribute(attr, value, true) && value.resourceId != 0) {
            TextViewCompat.setTextAppearance(view, value.resourceId)
        }
    }

    /** Shows [view]. */
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Takes [view] out of the layout. */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun hideAll(vararg views: View) = views.forEach { hide(it) }
}
