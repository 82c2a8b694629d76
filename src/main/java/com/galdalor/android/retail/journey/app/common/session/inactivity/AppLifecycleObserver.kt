/*
 * Switches an InactivityMonitor on at each ON_RESUME and off at each ON_PAUSE of whatever
 * lifecycle it is added to.
 */
package com.galdalor.android.retail.journey.app.common.session.inactivity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.galdalor.android.identity.InactivityMonitor

internal class AppLifecycleObserver(private val inactivityObserver: InactivityMonitor) :
    LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Any other event, such as ON_STOP or ON_DESTROY, leaves the monitor as it was.
        when (event) {
            Lifecycle.Event.ON_RESUME -> inactivityObserver.setEnabled(true)
            Lifecycle.Event.ON_PAUSE -> inactivityObserver.setEnabled(false)
            else -> Unit
        }
    }
}
