/*
 * Emits an upstream element only when its selected key is not equivalent to the key of the last
 * element it emitted, dropping consecutive duplicates.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DistinctUntilChangedFlow<T>(
	private val upstream: Flow<T>,
	@JvmField val keySelector: (T) -> Any?,
	@JvmField val areEquivalent: (Any?, Any?) -> Boolean
): Flow<T> {

	override suspend fun collect(collector: FlowCollector<T>) {
		// Local to each collect call, so every collector starts fresh; the sentinel lets the first
		// element pass even when its key is null.
		var previousResult: Any? = NULL_SENTINEL
		upstream.collect {
			val key = keySelector(it)
			val previous = previousResult
			if (previous !== NULL_SENTINEL && areEquivalent(previous, key)) return@collect
			previousResult = key
			collector.emit(it)
		}
	}
}
