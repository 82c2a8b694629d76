package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

/**
 * Creates a coroutine body that runs [block] with a [SessionScope] over this session's target, catching any
 * exception, records whether it succeeded and hands the [Result] to [resultListener].
 *
 * @param resultListener receives the outcome of [block].
 * @param block the work to run.
 */
internal fun CollectSession.sessionBody(
    resultListener: ResultListener,
    block: suspend (SessionScope) -> Unit
): suspend CoroutineScope.() -> Unit = {
    val sessionScope = SessionScope(target)
    val result = runCatching {
        // runCatching catches every Throwable, cancellation included, so it is reported as a
        // failure. succeeded is set before the listener runs.
        block(sessionScope)
    }
    succeeded = result.isSuccess
    resultListener.onResult(result)
}
