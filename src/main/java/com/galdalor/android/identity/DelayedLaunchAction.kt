/*
 * Waits the scheduler's throttle delay, then launches the search for label on the scheduler's main
 * dispatcher.
 */
package com.galdalor.android.identity

class DelayedLaunchAction(private val scheduler: SearchTextWatcher, private val label: String) {
    suspend fun run() {
        delayFor(scheduler.throttleDelay.toMillis())
        scheduler.mainDispatcher.withDispatcher {
            scheduler.launchForSearchText(label)
        }
    }
}
