package com.galdalor.android.identity

import android.view.View
import kotlin.math.abs

/**
 * A click listener decorator meant to prevent multiple quickly subsequent clicks on the subscribed [View].
 * @property debounceMillis The minimum time in milliseconds between two forwarded clicks.
 * @property clickDelegate The delegate click listener that will receive the click callbacks.
 */
class DebouncedClickListener(
    private val debounceMillis: Long = DEFAULT_DEBOUNCE_MILLIS,
    private val clickDelegate: View.OnClickListener
) {

    private var lastClickTime: Long? = null

    fun dispatchClick(view: View) {
        val lastClickTime = this.lastClickTime
        val currentTimeMillis = System.currentTimeMillis()
        // Only a gap strictly above debounceMillis is forwarded, and abs also covers a clock set
        // backwards. With 500, clicks at 0, 300 and 501 forward 0 and 501.
        if (lastClickTime == null || abs(currentTimeMillis - lastClickTime) > debounceMillis) {
            clickDelegate.onClick(view)
            // Dropped clicks leave the timestamp unchanged, so they never extend the window.
            this.lastClickTime = currentTimeMillis
        }
    }

    companion object {
        const val DEFAULT_DEBOUNCE_MILLIS = 500L
    }
}
