/*
 * Maps SharingCommand values onto a shared replay flow.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand

class SharingCommandHandler<T>(
    private val source: Flow<T>,
    private val shared: MutableReplayFlow<T>,
    private val initialValue: Any?
) {

    suspend fun handle(command: SharingCommand) {
        when(command) {
            // START suspends here for as long as the source is being collected into shared.
            SharingCommand.START -> source.collect(shared)
            SharingCommand.STOP -> Unit
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                // NO_VALUE means no initial value was given, so the replay cache is cleared.
                // Otherwise the initial value is emitted again with tryEmit.
                if (initialValue === NO_VALUE) shared.resetReplayCache()
                else shared.tryEmit(initialValue as T)
            }

        }
    }
}
