/*
 * View helpers for visibility, text, margins, nested scrolling and card styling. The text setters
 * hide a view when there is nothing to show but never make it visible again, so a view hidden once
 * stays gone until a caller shows it. Margin and card helpers edit the current layout params after
 * casting them to concrete types, so they expect the parent to supply those types.
 */
package com.galdalor.android.identity

import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.NestedScrollingChild
import androidx.core.view.children
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/**
 * Sets the visibility of this view to [View.VISIBLE].
 */
internal fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Sets the visibility of this view to [View.INVISIBLE].
 */
internal fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Sets the visibility of this view to [View.GONE].
 */
internal fun View.gone() {
    visibility = View.GONE
}

/**
 * Null and empty both hide the view; e.g. "" gives GONE, while " " is shown because blank text is
 * not empty.
 */
internal fun TextView.setTextOrGone(text: CharSequence?) {
    if (text.isNullOrEmpty()) {
        gone()
    } else {
        // toString drops any spans, so styled text is shown plain.
        setText(text.toString())
    }
}

internal fun TextView.setDeferredText(deferredText: DeferredText) {
    // Resolved with the view's own context before the empty check.
    val text = deferredText.resolve(context)

    if (text.isEmpty()) {
        visibility = View.GONE
    } else {
        setText(text)
    }
}

internal fun MaterialTextView.setMargins(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null
) {
    // The cast throws unless the parent supplies ConstraintLayout params.
    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
    // A null argument keeps the current margin; e.g. setMargins(top = 8) changes only the top
    // value.
    layoutParams.marginStart = start ?: layoutParams.marginStart
    layoutParams.marginEnd = end ?: layoutParams.marginEnd
    layoutParams.topMargin = top
        ?: (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    layoutParams.bottomMargin = bottom
        ?: (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    setLayoutParams(layoutParams)
}

internal fun collapseAndDisableScrolling(
    collapse: Boolean,
    appBarLayout: AppBarLayout,
    vararg viewGroup: ViewGroup?
) {
    if (!collapse) {
        appBarLayout.setExpanded(false)
        // Each non-null group that is a NestedScrollingChild is switched off, as is every direct
        // ScrollView child; deeper descendants are left as they are.
        for (parent in viewGroup) {
            (parent as? NestedScrollingChild)?.setNestedScrollingEnabled(false)
            parent?.children
                ?.mapNotNull { view ->
                    view as? ScrollView
                }
                ?.forEach { scrollView ->
                    scrollView.setNestedScrollingEnabled(false)
                }
        }
    }
}

internal fun MaterialCardView.resetCardSpacing() {
    val transparentColor = ContextCompat.getColor(context, android.R.color.transparent)
    useCompatPadding = false
    setBackgroundColor(transparentColor)
    // Only top padding is cleared; left, right and bottom padding stay.
    setPadding(paddingLeft, 0, paddingRight, paddingBottom)
    elevation = 0f
    (
        layoutParams as ViewGroup.MarginLayoutParams
        ).apply {
        leftMargin = 0
        rightMargin = 0
        topMargin = 0
        bottomMargin = 0
    }
}

/**
 * Makes this Card transparent, with no padding, margins, stroke, radius, etc.,
 * when you want to remove its styling but keep its internal content.
 */
internal fun MaterialCardView.flattenCard() {
    val transparentColor = ContextCompat.getColor(context, android.R.color.transparent)
    setBackgroundColor(transparentColor)
    useCompatPadding = false
    radius = 0f
    cardElevation = 0f
    elevation = 0f
    strokeWidth = 0
    setContentPadding(0, 0, 0, 0)
    setPadding(0, 0, 0, 0)
    // A null layoutParams is skipped, but non-null params must be ConstraintLayout params.
    val layoutParams = layoutParams as ConstraintLayout.LayoutParams?
    if (layoutParams != null) {
        layoutParams.setMargins(0, 0, 0, 0)
        setLayoutParams(layoutParams)
    }
}
