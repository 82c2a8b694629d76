@file:JvmName("ViewUtilsKt2")

package com.galdalor.android.identity

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager

/**
 * Deselects current view
 *
 * @receiver View to be deselected
 */
fun View.deselect() {
    if (isSelected) {
        isSelected = false
    }
}

/**
 * Changes view clickable and enabled state
 *
 * @param interactive sets state desired
 */
fun View.setInteractive(interactive: Boolean) {
    isEnabled = interactive
    isClickable = interactive
}

/**
 * Fade In effect
 *
 * @param animationDuration set animation duration
 */
fun View.fadeIn(animationDuration: Long = 300) {
    // Only alpha is animated and there is no fill-after, so the view returns to full opacity when
    // this ends.
    val animation: Animation = AlphaAnimation(0f, 1f)
    animation.interpolator = DecelerateInterpolator()
    animation.duration = animationDuration
    startAnimation(animation)
}

/**
 * Fade Out effect
 *
 * @param animationDuration set animation duration
 */
fun View.fadeOut(animationDuration: Long = 300) {
    // Visibility is never changed here, so the view is fully opaque again once the fade ends.
    val animation: Animation = AlphaAnimation(1f, 0f)
    animation.interpolator = AccelerateInterpolator()
    animation.duration = animationDuration
    startAnimation(animation)
}

/**
 * Gets android.view.inputmethod.InputMethodManager
 *
 * @receiver View
 * @return InputMethodManager that the view is attached to
 */
fun View.getInputMethodManager(): InputMethodManager {
    // If getSystemService returns null, this cast throws.
    return context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

/**
 * Hides keyboard
 */
fun View.hideKeyboard(): Boolean {
    requestFocus()
    return getInputMethodManager().hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Shows keyboard
 */
fun View.showKeyboard() {
    // showSoftInput acts on the focused view, so focus is requested first.
    requestFocus()
    getInputMethodManager().showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
