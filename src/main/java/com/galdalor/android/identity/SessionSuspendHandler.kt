package com.galdalor.android.identity

/**
 * The work the universal app suspends on once a session starts. The universal module picks the
 * implementation: [AsyncSuspendHandler] when a [SessionListener] is registered, otherwise
 * [NoOpSuspendHandler].
 */
interface SessionSuspendHandler {
    suspend fun handle(): Any?
}
