package com.galdalor.android.identity

import com.galdalor.android.retail.journey.app.common.AppActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Returns a coroutine block that collects the latest values of the monitor's scheduler for [activity].
 */
internal fun collectActivityFlow(
    inactivityMonitor: InactivityMonitor,
    activity: AppActivity
): suspend CoroutineScope.() -> Unit = {
    inactivityMonitor.stateFlow.collectLatest { event ->
        SessionEndObserver(activity).emit(event)
    }
}
