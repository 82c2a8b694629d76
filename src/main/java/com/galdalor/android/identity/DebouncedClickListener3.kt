package com.galdalor.android.identity

import android.view.View
import kotlin.math.abs

/**
 * A [View.OnClickListener] that prevents its click handling from
 * being triggered multiple times within a short time span.
 *
 * [debounceMillis] is a customizable parameter that determines the duration of the debounce period
 * in milliseconds. The default value is [DEFAULT_DEBOUNCE_MILLIS].
 *
 * This class is often used to prevent multiple rapid clicks on a button or view from triggering
 * the associated action multiple times
 */
abstract class DebouncedClickListener3(
    private val debounceMillis: Long = DEFAULT_DEBOUNCE_MILLIS
) : View.OnClickListener {

    /**
     * Timestamp of the last allowed click.
     */
    private var lastClickTime: Long? = null

    override fun onClick(clickedView: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTimeValue = lastClickTime
        // The first click always passes. abs() also lets a click through after the clock moves
        // back more than debounceMillis. With 500 ms, clicks at 0, 300 and 600 fire at 0 and 600.
        if (lastClickTimeValue == null || abs(currentTime - lastClickTimeValue) > debounceMillis) {
            onDebouncedClick(clickedView)
            // Only accepted clicks reset the window, so suppressed clicks never extend it.
            lastClickTime = currentTime
        }
    }

    /**
     * Override this method to handle the click event.
     */
    abstract fun onDebouncedClick(view: View)

    companion object {
        const val DEFAULT_DEBOUNCE_MILLIS = 500L
    }
}
