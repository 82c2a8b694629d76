package com.galdalor.android.identity

import android.view.View
import androidx.core.view.ViewCompat

/** Pads this view by the system window insets of the chosen sides, as they are applied. */
fun View.applyWindowInsets(
    applyTopInset: Boolean = false,
    applyLeftInset: Boolean = false,
    applyRightInset: Boolean = false,
    applyBottomInset: Boolean = false,
) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.applyInsets(insets, applyTopInset, applyLeftInset, applyRightInset, applyBottomInset)
        insets
    }
}

/** Pads this view by the system window insets of the chosen sides, as they are applied. */
fun View.applySystemWindowInsets(left: Boolean = false, right: Boolean = false, bottom: Boolean = false) =
    applyWindowInsets(applyLeftInset = left, applyRightInset = right, applyBottomInset = bottom)
