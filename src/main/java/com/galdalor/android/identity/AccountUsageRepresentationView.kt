/*
 * Builds the row's whole view tree once, in the constructor, and leaves placement to the caller.
 * attachTo or attachBelow then adds view to a ConstraintLayout, stretched across its width. The
 * row is a horizontal LinearLayout that holds the optional dot and an inner layout of the two
 * texts, whose orientation and weights follow horizontal. Each text's label becomes its content
 * description, apart from the text shown.
 */
package com.galdalor.android.identity

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.textview.MaterialTextView

/**
 * One row of the account usage card: an optional dot in the row's bar colour, its title and its
 * formatted value, side by side ([horizontal]) or stacked.
 */
class AccountUsageRepresentationView(
    private val context: Context,
    title: DeferredText,
    titleAppearance: TextAppearance,
    titleColor: TextColor,
    titleLabel: DeferredText,
    value: DeferredText,
    valueAppearance: TextAppearance,
    valueColor: TextColor,
    valueLabel: DeferredText,
    barColor: TextColor,
    hasDotIndicator: Boolean,
    horizontal: Boolean,
) {
    val view: LinearLayout = LinearLayout(context).apply {
        // A generated id lets rows attached later constrain their top to this row's bottom, since
        // attachBelow reads anchor.id.
        id = View.generateViewId()
        orientation = LinearLayout.HORIZONTAL
    }

    /**
     * Runs after view is initialised above, so the property must stay declared before this block.
     */
    init {
        if (hasDotIndicator) {
            // The 8 dp size is reused as the dot's end margin, so the gap after the dot equals its
            // diameter.
            val size = DeferredDimension.Constant(DOT_SIZE_DP, DeferredDimension.Constant.Unit.DP).resolveAsOffset(context)
            val dot = View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(barColor.resolveColor(context))
                }
            }
            view.addView(dot, LinearLayout.LayoutParams(size, size).apply { marginEnd = size })
        }
        val texts = LinearLayout(context).apply {
            orientation = if (horizontal) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        }
        // Side by side, the title gets width 0 with weight 1, so it takes all the space the value
        // leaves and pushes the value to the end. Stacked, it wraps its content with no weight.
        texts.addView(
            text(title, titleAppearance, titleColor, titleLabel),
            LinearLayout.LayoutParams(if (horizontal) 0 else LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, if (horizontal) 1f else 0f),
        )
        texts.addView(text(value, valueAppearance, valueColor, valueLabel))
        // Width 0 with weight 1 lets the texts fill the rest of the row after the dot.
        view.addView(texts, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
    }

    /** Adds the row at the top of [layout]. */
    fun attachTo(layout: ConstraintLayout) = attachBelow(layout, null, null)

    /** Adds the row to [layout] below [anchor] (or at the top when there is none), [margin] apart. */
    fun attachBelow(layout: ConstraintLayout, anchor: View?, margin: DeferredDimension?) {
        // Width 0 with start and end both tied to the parent makes the row span the parent's
        // width.
        layout.addView(
            view,
            ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                if (anchor != null) topToBottom = anchor.id else topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = margin?.resolveAsOffset(context) ?: 0
            },
        )
    }

    private fun text(text: DeferredText, appearance: TextAppearance, color: TextColor, label: DeferredText) =
        MaterialTextView(context).apply {
            setTextAppearance(appearance.resolve(context))
            setTextColor(color.resolveColor(context))
            this.text = text.resolve(context)
            contentDescription = label.resolve(context)
        }

    private companion object {
        const val DOT_SIZE_DP = 8f
    }
}
