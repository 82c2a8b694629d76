/*
 * Static helpers that turn suspending function objects into continuations ready to start, or start
 * them directly. Creation runs the completion through the debug probe first. If the function is a
 * SuspendFunctionBase, its own create is used. Otherwise it is wrapped in one of two adapter
 * kinds, chosen by whether the completion's context is the DispatcherHolder3 singleton. The start
 * helpers call the function with the completion as its last argument.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.NotNull;

public class CoroutineIntrinsicsKt {
    /**
     * Uses the same context test as the create helpers but skips the debug probe. A completion
     * whose context is DispatcherHolder3.INSTANCE gets a SuspendCallContinuation3. Any other
     * completion gets a BlockCoroutine that also holds the context.
     */
    @SinceKotlin(version = "1.3")
    private static final <T> Continuation1 wrapWithContext(Continuation1 continuation1, Function1 function1) {
        CoroutineContext context = continuation1.getContext();
        return context == DispatcherHolder3.INSTANCE ? new SuspendCallContinuation3(continuation1, function1) : new BlockCoroutine(continuation1, context, function1);
    }

    @SinceKotlin(version = "1.3")
    @NotNull
    public static final <T> Continuation1 createCoroutine(@NotNull Function1 function1, @NotNull Continuation1 continuation1) {
        Intrinsics.checkNotNullParameter(function1, "<this>");
        Intrinsics.checkNotNullParameter(continuation1, "completion");
        // Probing comes before both branches, so create and the wrappers both receive the probed
        // completion, not the caller's original one.
        Continuation1 probed = DebugProbesKt.probeCoroutineCreated(continuation1);
        // SuspendFunctionBase instances build their own continuation through create; only other
        // function objects need an adapter.
        if (function1 instanceof SuspendFunctionBase) {
            return ((SuspendFunctionBase) function1).create(probed);
        }
        CoroutineContext context = probed.getContext();
        // This is an identity comparison, so only the exact singleton context selects the adapter
        // without a stored context.
        return context == DispatcherHolder3.INSTANCE ? new CreatedCoroutine(probed, function1) : new CreatedContextCoroutine(probed, context, function1);
    }

    @SinceKotlin(version = "1.3")
    @NotNull
    public static final <R, T> Continuation1 createCoroutineWithReceiver(@NotNull Function2 function2, R r, @NotNull Continuation1 continuation1) {
        Intrinsics.checkNotNullParameter(function2, "<this>");
        Intrinsics.checkNotNullParameter(continuation1, "completion");
        // Receiver variant with the same steps; r is either forwarded to create or stored in the
        // adapter.
        Continuation1 probed = DebugProbesKt.probeCoroutineCreated(continuation1);
        if (function2 instanceof SuspendFunctionBase) {
            return ((SuspendFunctionBase) function2).create(r, probed);
        }
        CoroutineContext context = probed.getContext();
        return context == DispatcherHolder3.INSTANCE ? new CreatedReceiverCoroutine(probed, function2, r) : new CreatedContextReceiverCoroutine(probed, context, function2, r);
    }

    @SinceKotlin(version = "1.3")
    @NotNull
    public static final <T> Continuation1 intercepted(@NotNull Continuation1 continuation1) {
        InterceptingContinuation interceptingContinuation;
        Intrinsics.checkNotNullParameter(continuation1, "<this>");
        if (continuation1 instanceof InterceptingContinuation) {
            interceptingContinuation = (InterceptingContinuation) continuation1;
        } else {
            interceptingContinuation = null;
        }
        // A continuation that is not an InterceptingContinuation is returned unchanged.
        if (interceptingContinuation == null) {
            return continuation1;
        }
        Continuation1 intercepted = interceptingContinuation.intercepted();
        // A null from intercepted() also falls back to the original continuation.
        return intercepted == null ? continuation1 : intercepted;
    }

    @SinceKotlin(version = "1.3")
    @InlineOnly
    private static final <T> Object startCoroutine(Function1 function1, Continuation1 continuation1) {
        Intrinsics.checkNotNullParameter(function1, "<this>");
        Intrinsics.checkNotNullParameter(continuation1, "completion");
        // The function is cast to arity 1 and called with only the completion. The arity-2 helper
        // passes (receiver, completion) and the arity-3 helper passes (receiver, param,
        // completion). The raw return value is handed back unchanged.
        return ((Function1) FunctionCasts.castToFunctionOfArity(function1, 1)).invoke(continuation1);
    }

    @SinceKotlin(version = "1.3")
    @InlineOnly
    private static final <R, T> Object startCoroutineWithReceiver(Function2 function2, R r, Continuation1 continuation1) {
        Intrinsics.checkNotNullParameter(function2, "<this>");
        Intrinsics.checkNotNullParameter(continuation1, "completion");
        return ((Function2) FunctionCasts.castToFunctionOfArity(function2, 2)).invoke(r, continuation1);
    }

    @InlineOnly
    private static final <R, P, T> Object startCoroutineWithTwoReceivers(Function3 function3, R r, P p, Continuation1 continuation1) {
        Intrinsics.checkNotNullParameter(function3, "<this>");
        Intrinsics.checkNotNullParameter(continuation1, "completion");
        return ((Function3) FunctionCasts.castToFunctionOfArity(function3, 3)).invoke(r, p, continuation1);
    }
}
