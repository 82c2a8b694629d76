/*
 * Tracks whether the app process is in the foreground by watching the process-wide lifecycle, and
 * reports the latest state when asked.
 */
package com.galdalor.mobilenotifications.core.component.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.galdalor.mobilenotifications.core.component.AppLifecycleObserver

internal class AppLifecycleObserverImpl : AppLifecycleObserver {

    /**
     * Starts false, so a query made before the first ON_START reports background.
     */
    private var foreground = false

    init {
        // Each instance adds its own observer to the process lifecycle, and this class never
        // removes it.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onForeground() {
                foreground = true
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onBackground() {
                foreground = false
            }
        })
    }

    override fun isInForeground(): Boolean = foreground
}
