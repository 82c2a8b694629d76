/*
 * Calls a suspending transform with the collector as receiver and the arguments passed through.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.FlowCollector

suspend fun applyTransform(
    fc: FlowCollector<Any?>,
    args: Array<Any?>,
    impl: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit
) {
    impl(fc, args)
}
