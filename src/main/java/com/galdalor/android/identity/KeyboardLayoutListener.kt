package com.galdalor.android.identity

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.Window
import java.lang.ref.WeakReference

/**
 * On every layout pass of the window's decor view, checks whether the soft keyboard appeared or
 * disappeared and tells [listener]. A change of the visible height by more than 100 dp counts.
 */
class KeyboardLayoutListener(
    private val window: Window,
    private val windowVisibleDisplayFrame: Rect,
    private val lastVisibleDecorViewHeight: IndexCounter,
    private val listener: WeakReference<KeyboardVisibilityListener>,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val threshold = (KEYBOARD_THRESHOLD_DP * window.decorView.resources.displayMetrics.density).toInt()
        runKeyboardVisibilityCheck(window, windowVisibleDisplayFrame, lastVisibleDecorViewHeight, threshold, listener)
    }

    private companion object {
        const val KEYBOARD_THRESHOLD_DP = 100
    }
}
