/*
 * Coroutine flow helpers: wrapping a collector in a context, viewing any flow as a channel flow,
 * and running a two-argument suspend block with thread-context state swapped in. runInContext
 * installs the context's thread state, runs the block, then restores the state in a finally block,
 * so the restore also happens when the block throws.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CoroutineUtils {
    /**
     * Delegates to wrapUnlessSafe, which returns collectors that are already SafeCollector or
     * NoOpFlowCollector as they are.
     */
    public static final FlowCollector wrap(FlowCollector flowCollector, CoroutineContext coroutineContext) {
        return wrapUnlessSafe(flowCollector, coroutineContext);
    }

    @NotNull
    public static final <T> ChannelFlowBase asChannelFlow(@NotNull Flow flow) {
        ChannelFlowBase channelFlow;
        // A flow that is already a ChannelFlowBase is returned unchanged. Any other flow is
        // wrapped.
        if (flow instanceof ChannelFlowBase) {
            channelFlow = (ChannelFlowBase) flow;
        } else {
            channelFlow = null;
        }
        // A new BufferedFlow3 is created on every call for a non-channel flow, so repeated calls
        // give different objects.
        return channelFlow == null ? new BufferedFlow3(flow, null, 0, null, 14, null) : channelFlow;
    }

    @Nullable
    public static final <T, V> Object runInContext(@NotNull CoroutineContext coroutineContext, V v, @NotNull Object obj, @NotNull Function2 function2, @NotNull Continuation1 continuation) {
        // The returned value is the prior thread state and must be handed back to
        // restoreThreadContext.
        Object updateThreadContext = ThreadContextSupport.updateThreadContext(coroutineContext, obj);
        Object result;
        try {
            // The block gets a ScopedContinuation built from the caller's continuation and
            // context, not the caller's continuation itself.
            ScopedContinuation scopedContinuation = new ScopedContinuation(continuation, coroutineContext);
            // The arity check ensures the function takes two arguments before it is invoked with v
            // and the scoped continuation.
            result = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(function2, 2)).invoke(v, scopedContinuation);
        } finally {
            ThreadContextSupport.restoreThreadContext(coroutineContext, updateThreadContext);
        }
        // If the block suspended, the debug probe is told. The suspend marker itself is still
        // returned to the caller.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    // Default-argument bridge: when bit 4 of the mask is set, the thread-context elements of the context are used.
    public static Object runInContext$default(CoroutineContext coroutineContext, Object v, Object obj, Function2 function2, Continuation1 continuation, int mask, Object marker) {
        // For example, mask 5 gives 5 & 4 = 4, so obj is ignored and the context's elements are
        // used, while mask 0 passes obj through. The marker argument is unused.
        return runInContext(coroutineContext, v, (mask & 4) != 0 ? ThreadContextSupport.threadContextElements(coroutineContext) : obj, function2, continuation);
    }

    /**
     * Any collector other than these two types gets a new ContextWrappedCollector bound to the
     * context.
     */
    private static final <T> FlowCollector wrapUnlessSafe(FlowCollector flowCollector, CoroutineContext coroutineContext) {
        if ((flowCollector instanceof SafeCollector) || (flowCollector instanceof NoOpFlowCollector)) {
            return flowCollector;
        }
        return new ContextWrappedCollector(flowCollector, coroutineContext);
    }
}
