package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Returns a scope block that runs [action] with [state] as its argument.
 */
public fun <T> stateInvokingContinuation(
    action: suspend CoroutineScope.(FlowCollector<T>) -> Unit,
    state: FlowCollector<T>
): suspend CoroutineScope.() -> Unit = {
    action.invoke(this, state)
}
