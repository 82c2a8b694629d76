package com.galdalor.android.identity.journey.authentication

import android.view.View
import kotlin.math.abs

/**
 *   OnClickListener with debounced clicks, denoting the debounced click interval.
 *
 * @param minimumIntervalMillis - The minimum interval between subsequent clicks in milliseconds that
 * shall be taken into consideration, before an click is processed.
 */
abstract class DebouncedOnClickListener(
    private val minimumIntervalMillis: Long = DEFAULT_DEBOUNCE_MILLIS,
) :
    View.OnClickListener {

    companion object {
        const val DEFAULT_DEBOUNCE_MILLIS = 500L
    }

    /**
     *   Last click timestamp.
     */
    private var lastClickTime: Long? = null

    /**
     *   Callback to be invoked, whenever a major click is detected and shall be handled.
     */
    abstract fun onDebouncedClick(clickedView: View)

    override fun onClick(clickedView: View) {
        val previousClickTimeMillis: Long? = lastClickTime
        val currentClickTimeMillis: Long = System.currentTimeMillis()
        // The first click always passes; abs lets a backward clock jump count as elapsed time;
        // exactly the interval apart is still rejected.
        if (previousClickTimeMillis == null ||
            abs(currentClickTimeMillis - previousClickTimeMillis) > minimumIntervalMillis
        ) {
            // handle the click only when it is outside the debounce time interval
            onDebouncedClick(clickedView)
            // Only accepted clicks reset the timer, so with 500 ms, clicks at 0, 400 and 600
            // handle 0 and 600.
            lastClickTime = currentClickTimeMillis
        }
    }
}
