/*
 * Small View and ViewGroup extensions for inflating layouts and adjusting padding and margins.
 * Each padding helper rewrites one or two sides and passes the current values back for the rest.
 * The two margin setters cast the existing layout params, so they throw when those params are not
 * MarginLayoutParams.
 */
package com.galdalor.android.identity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

public fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View = LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
public inline fun View.setPaddingHorizontal(px: Int) { setPadding(px, paddingTop, px, paddingBottom) }
public inline fun View.setBottomMargin(bottomMargin: Int) { (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = bottomMargin }
public inline fun View.setTopMargin(topMargin: Int) { (layoutParams as ViewGroup.MarginLayoutParams).topMargin = topMargin }
public inline fun View.setPaddingBottom(px: Int) { setPadding(paddingLeft, paddingTop, paddingRight, px) }
public inline fun View.setPaddingRight(px: Int) { setPadding(paddingLeft, paddingTop, px, paddingBottom) }
/**
 * Replaces any earlier layout params with new RecyclerView ones; for example,
 * applyRecyclerMargins(16, 8, false) sets the left, top, right and bottom margins to 16, 8, 16 and
 * 0.
 */
public inline fun View.applyRecyclerMargins(sides: Int, topBottom: Int, includeBottom: Boolean = true) {
    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
        setMargins(sides, topBottom, sides, if (includeBottom) topBottom else 0)
    }
}
public inline fun View.setPaddingTopBottom(px: Int) { setPadding(paddingLeft, px, paddingRight, px) }
