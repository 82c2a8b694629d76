/*
 * Feeds each OTP entry state from the flow to a ViewStateCollector seeded with viewState;
 * collection runs until cancelled.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.StateFlow

internal class StateFlowObserver(
    private val flow: StateFlow<OtpEntryViewState>,
    private val viewState: OtpEntryViewState,
) {
    suspend fun observe() {
        flow.collect(ViewStateCollector(viewState = viewState))
    }
}
