/*
 * Receives each channel result and stores a successful value in outputFlow. A failure rethrows its
 * exception if there is one; otherwise it cancels sourceFlow with ChildCancelledException and
 * stores DONE.
 */
package com.galdalor.android.identity

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.internal.ChildCancelledException

class ChildCancelCollector(
    private val outputFlow: Ref.ObjectRef<Any?>,
    private val sourceFlow: ReceiveChannel<*>
) : suspend (ChannelResult<Any?>) -> Unit {
    override suspend fun invoke(value: ChannelResult<Any?>) {
        val failed = value.isFailure
        if (!failed) {
            outputFlow.element = value.getOrNull()
        }
        if (failed) {
            // A closed result with no cause reaches the cancel and DONE steps instead of throwing.
            value.exceptionOrNull()?.let { throw it }
            sourceFlow.cancel(ChildCancelledException())
            outputFlow.element = DONE
        }
    }
}
