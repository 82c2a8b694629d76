/*
 * Shows its image over an oval background whose fill colour callers set at run time through
 * setCircleBackgroundColor.
 */
package com.galdalor.android.business.design.custom.image

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view drawn on a filled circle; the nudge icon sets the circle's colour.
 */
class SolidCircleBackgroundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Kept as a field so later colour changes repaint the same drawable that init installed as the
     * background.
     */
    private val circle = GradientDrawable().apply { shape = GradientDrawable.OVAL }

    init {
        background = circle
    }

    fun setCircleBackgroundColor(@ColorInt color: Int) {
        circle.setColor(color)
    }
}
