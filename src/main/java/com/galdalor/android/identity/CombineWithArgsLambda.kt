/*
 * Merges two flows, passing each latest pair of values to a transform that emits the results.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

/**
 * Index 0 holds flow's latest value and index 1 holds flow2's.
 */
@Suppress("UNCHECKED_CAST")
private fun <T1, T2, R> combine2Args(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    transform: suspend FlowCollector<R>.(a: T1, b: T2) -> Unit
): Flow<R> =
    combineTransform<Any?, R>(flow, flow2) { args ->
        transform(args[0] as T1, args[1] as T2)
    }
