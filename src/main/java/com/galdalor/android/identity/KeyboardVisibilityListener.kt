package com.galdalor.android.identity

/**
 * Told when the soft keyboard is shown or hidden, with the keyboard's height in pixels.
 */
fun interface KeyboardVisibilityListener {
    fun onKeyboardVisibilityChanged(isVisible: Boolean, keyboardHeight: Int)
}
