package com.galdalor.android.identity

import android.os.SystemClock
import android.view.View
import androidx.core.view.ViewCompat

/** A click listener that ignores the clicks that follow a handled one within [intervalMillis]. */
fun View.setDebouncedOnClickListener(intervalMillis: Long = 500, onClick: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= intervalMillis) {
            last = now
            onClick(it)
        }
    }
}

/** Lets accessibility services announce the view's changes (an inline alert that appears). */
fun View.initAccessibility() {
    ViewCompat.setAccessibilityLiveRegion(this, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE)
}
