package com.galdalor.android.identity

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Default [ScreenLifecycle]: each [start] emits one event on [getScope], which the hosting
 * AppActivity collects while it is resumed. [stop] emits nothing.
 */
class ScreenLifecycleImpl : ScreenLifecycle {

    private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun start() {
        events.tryEmit(Unit)
    }

    override fun getScope(): Flow<Unit> = events

    override fun stop() {
    }
}
