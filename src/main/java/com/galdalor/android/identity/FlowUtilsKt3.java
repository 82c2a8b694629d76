/*
 * Flow helpers. checkContext verifies that an emission happens in the coroutine context the
 * collector captured. findCommonAncestor walks ScopeCoroutine parents to find where two jobs meet.
 * createFlow wraps a two-argument block as a Flow whose collect runs that block with the emitter
 * and continuation.
 */
package com.galdalor.android.identity;

import kotlin.BuilderInference;
import kotlin.PublishedApi;
import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FlowUtilsKt3 {
    @JvmName(name = "checkContext")
    public static final void checkContext(@NotNull SafeCollector safeCollector, @NotNull CoroutineContext currentContext) {
        // Folds the current context through ContextElementCounter starting from 0 and compares the
        // count with the size recorded at collection. Any difference throws IllegalStateException.
        if (((Number) currentContext.fold(Integer.valueOf(0), new ContextElementCounter(safeCollector))).intValue() == safeCollector.collectContextSize) {
            return;
        }
        throw new IllegalStateException(("Flow invariant is violated:\n\t\tFlow was collected in " + safeCollector.collectContext + ",\n\t\tbut emission happened in " + currentContext + ".\n\t\tPlease refer to 'flow' documentation or use 'flowOn' instead").toString());
    }

    @Nullable
    public static final Deferred findCommonAncestor(@Nullable Deferred deferred, @Nullable Deferred deferred2) {
        // Stops at the first job equal to deferred2, or at the first job that is not a
        // ScopeCoroutine. For example, a plain job is returned at once even when it differs from
        // deferred2. Null comes back only when the chain starts or ends in null.
        while (deferred != null) {
            if (deferred == deferred2) {
                return deferred;
            }
            if (!(deferred instanceof ScopeCoroutine)) {
                return deferred;
            }
            deferred = ((ScopeCoroutine) deferred).getParentJob();
        }
        return null;
    }

    @PublishedApi
    @NotNull
    public static final <T> Flow createFlow(@BuilderInference @NotNull BinaryFunction binaryFunction) {
        return new Flow() {
            @Override
            @Nullable
            public Object collect(@NotNull FlowEmitter flowEmitter, @NotNull Continuation1 continuation1) {
                Object invoke = binaryFunction.invoke(flowEmitter, continuation1);
                // The suspended marker is passed through so the caller suspends; any other result
                // is replaced by Unit.
                return invoke == CoroutineIntrinsics.getCoroutineSuspended() ? invoke : KotlinUnit.UNIT;
            }

            @Nullable
            public Object collectInternal(@NotNull FlowEmitter flowEmitter, @NotNull Continuation1 continuation1) {
                NoOpHooks.setDepth(4);
                new CollectSuspendContinuation(this, continuation1);
                NoOpHooks.setDepth(5);
                binaryFunction.invoke(flowEmitter, continuation1);
                return KotlinUnit.UNIT;
            }
        };
    }
}
