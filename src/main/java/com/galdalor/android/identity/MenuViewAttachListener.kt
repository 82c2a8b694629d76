package com.galdalor.android.identity

import android.view.View
import kotlinx.coroutines.Job

/**
 * Stops the badge collector [job] when the notifications action view [view] leaves the window, and
 * then stops listening.
 */
internal class MenuViewAttachListener(
    private val view: View,
    private val job: Job?
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) {
        job?.cancel()
        view.removeOnAttachStateChangeListener(this)
    }
}
