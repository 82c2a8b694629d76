/*
 * Suspends a producer coroutine until its channel closes, and creates producer coroutines that
 * serve as both the job and the returned EventFlow. produce and produceWithStart only fix some
 * arguments and pass them, with BufferOverflow.SUSPEND, to produceWithOverflow.
 * produceWithOverflow creates the channel, merges the context and builds the ProducingCoroutine,
 * then starts it.
 */
package com.galdalor.android.identity

import kotlin.BuilderInference
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.suspendCancellableCoroutine

object NoOpAction : Block {
    override fun invoke() {}
}

suspend fun awaitClose2(channel: SendingChannel<*>, block: Block = NoOpAction) {
    val coroutineSafeContext = coroutineContext
    // The current job must be the channel object itself, so this check passes only inside a
    // coroutine created by produceWithOverflow. Anywhere else it throws IllegalStateException.
    check(coroutineSafeContext[CoroutineJob] === channel) {
        "awaitClose() can only be invoked from the producer context"
    }
    // The continuation resumes when the channel's close handler fires. block runs in finally, so
    // it also runs when the wait is cancelled or fails.
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            channel.invokeOnClose { continuation.resume(Unit) }
        }
    } finally {
        block()
    }
}


@ExperimentalCoroutinesApi
fun <E> CoroutineScope.produce(
    context: CoroutineContext = DispatcherHolder3,
    capacity: Int = 0,
    @BuilderInference block: BinaryFunction
): EventFlow<E> = produceWithOverflow(context, capacity, BufferOverflow.SUSPEND, start = CoroutineStart.DEFAULT, onCompletion = null, block = block)


@InternalCoroutinesApi
fun <E> CoroutineScope.produceWithStart(
    context: CoroutineContext = DispatcherHolder3,
    capacity: Int = 0,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: SingleArgBlock? = null,
    @BuilderInference block: BinaryFunction
): EventFlow<E> = produceWithOverflow(context, capacity, BufferOverflow.SUSPEND, start = start, onCompletion = onCompletion, block = block)


fun <E> CoroutineScope.produceWithOverflow(
    context: CoroutineContext = DispatcherHolder3,
    capacity: Int = 0,
    overflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: SingleArgBlock? = null,
    @BuilderInference block: BinaryFunction
): EventFlow<E> {
    val channel = ChannelFactory.createChannel(capacity, overflow)
    val newContext = newScopeCoroutineContext(this, context)
    val coroutine = ProducingCoroutine(newContext, channel)
    // The completion handler is attached before startWith, so it is in place before the block can
    // run.
    if (onCompletion != null) coroutine.setCompletionHandler(onCompletion)
    coroutine.startWith(start, coroutine, block)
    return coroutine
}
