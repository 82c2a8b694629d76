package com.galdalor.android.identity

import android.view.ViewGroup
import android.widget.TextView

/**
 * Every text view inside this view group, at any depth.
 */
fun ViewGroup.childTextViews(): List<TextView> = (0 until childCount).flatMap { index ->
    when (val child = getChildAt(index)) {
        is TextView -> listOf(child)
        is ViewGroup -> child.childTextViews()
        else -> emptyList()
    }
}
