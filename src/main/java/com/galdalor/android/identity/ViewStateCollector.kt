/*
 * Forwards each network state from the monitor to a collector built for the same view model, for
 * as long as the flow emits.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

class ViewStateCollector(private val owner: ContactsJourneyViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.networkMonitor.state().collect(NetworkStateCollector(owner))
    }
}
