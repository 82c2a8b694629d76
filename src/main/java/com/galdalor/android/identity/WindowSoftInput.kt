package com.galdalor.android.identity

import android.view.Window
import android.view.WindowManager

/** Lets the window resize for the soft keyboard, so a filter screen's bottom button stays above it. */
@Suppress("DEPRECATION")
fun Window.adjustForSoftInput() {
    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}
