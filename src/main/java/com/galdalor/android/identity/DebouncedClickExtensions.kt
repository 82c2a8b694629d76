package com.galdalor.android.identity

import android.view.View

/**
 * The Kotlin form the screens call of [DebouncedClickListeners.setDebouncedOnClickListener].
 */
fun View.setDebouncedOnClickListener(
    interval: Long = DebouncedClickListener.DEFAULT_DEBOUNCE_MILLIS,
    clickListener: View.OnClickListener,
) = DebouncedClickListeners.setDebouncedOnClickListener(this, interval, clickListener)
