package com.galdalor.android.identity

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField
import kotlinx.coroutines.ThreadContextElement

object ThreadContextSupport {
    // Returned when the context holds no thread context elements, so there is nothing to restore.
    @JvmField
    val NO_THREAD_ELEMENTS_MARKER = ThreadContextMarker("NO_THREAD_ELEMENTS")

    private val countElementsFold: BinaryFunction<Any?, CoroutineContext.Element, Any?> = CounterIncrementReducer.INSTANCE
    private val updateStateFold: BinaryFunction<Any?, CoroutineContext.Element, Any?> = ContextElementMerger.INSTANCE
    private val createStateFold: BinaryFunction<CallRecorder, CoroutineContext.Element, CallRecorder> = EventReducer.instance

    @JvmStatic
    public fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        // The marker comes only from a zero count, so no element changed thread state and nothing
        // needs restoring.
        if (oldState === NO_THREAD_ELEMENTS_MARKER) return
        // A CallRecorder is built only by the multi-element branch of updateThreadContext and is
        // replayed against the context here.
        val newState = oldState as? CallRecorder
        if (newState != null) newState.replay(context)
        else {
            // Otherwise oldState belongs to a single element; the fold finds that element again so
            // it can restore its own state.
            context.fold(null, updateStateFold)
                .let { state ->
                    @Suppress("UNCHECKED_CAST")
                    (state as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
                }
        }
    }

    @JvmStatic
    public fun countThreadElements(context: CoroutineContext): Any {
        return context.fold(0, countElementsFold)!!
    }

    // A count of zero means no elements, any other count needs a state per element,
    // otherwise the single element itself was found.
    @JvmStatic
    public fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        // A count or element passed in as oldState skips the counting fold.
        val state = oldState ?: countThreadElements(context)
        return when {
            state === 0 -> NO_THREAD_ELEMENTS_MARKER
            state is Int -> context.fold(CallRecorder(context, state), createStateFold)
            else -> @Suppress("UNCHECKED_CAST")
            (state as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}
