/*
 * Suspends the flow collector's coroutine for the stored delay and emits nothing.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.FlowCollector

public class DelaySuspendLambda(private val delayMillis: Long) {
	public suspend fun FlowCollector<*>.invoke() {
		CoroutineDelays.delayFor(delayMillis)
	}
}
