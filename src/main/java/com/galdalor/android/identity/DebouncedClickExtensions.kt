package com.galdalor.android.identity

import android.view.View

/**
 * Sets a click listener that forwards a click only when more than [interval] ms passed since the
 * last forwarded one (see [DebouncedClickListener]).
 */
fun View.setDebouncedOnClickListener(
    interval: Long = DebouncedClickListener.DEFAULT_DEBOUNCE_MILLIS,
    clickListener: View.OnClickListener,
) {
    val debounced = DebouncedClickListener(interval, clickListener)
    setOnClickListener { debounced.dispatchClick(this) }
}
