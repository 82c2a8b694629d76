package com.galdalor.android.identity

import android.view.View
import kotlin.math.abs

/**
 * -- Interface Summary  --
 *
 *
 * - Throttles clicks with fixed interval.
 * - Delegates calls to OnClickListener.
 * - Filters via math.abs(now - lastClick) > intervalMs.
 * - Default interval 500ms.
 * - Uses System.currentTimeMillis internally.
 */
@Suppress("unused")
class DebouncedClickListener2(
    private val debounceMillis: Long = DEFAULT_DEBOUNCE_MILLIS,
    private val clickDelegate: View.OnClickListener
) {

    private var lastClickTime: Long? = null

    fun handleClick(view: View) {
        val lastClick = lastClickTime
        val nowTime = System.currentTimeMillis()
        // Because the comparison is strict, a click exactly debounceMillis after the last one is
        // dropped. With 500 ms, after a click at 1000, a click at 1500 is dropped and one at 1501
        // passes. abs lets a backward clock jump pass once it is far enough away.
        if (lastClick == null || abs(nowTime - lastClick) > this.debounceMillis) {
            this.clickDelegate.onClick(view)
            // Only accepted clicks restart the window, so dropped clicks never extend it.
            lastClickTime = nowTime
        }
    }

    companion object {

        const val DEFAULT_DEBOUNCE_MILLIS: Long = 500
    }
}
