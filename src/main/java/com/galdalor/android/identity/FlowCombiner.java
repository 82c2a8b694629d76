/*
 * Flow combination helpers. combine builds a CombinedFlowCollector from the two flows and the
 * transform, passing the second flow first. combineInternal runs a ParallelResultsCoroutine over
 * all the flows inside a flow scope.
 */
package com.galdalor.android.identity;

import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FlowCombiner {
    @NotNull
    public static final <T1, T2, R> Flow combine(@NotNull Flow first, @NotNull Flow second, @NotNull Function3 transform) {
        return new CombinedFlowCollector(second, first, transform);
    }

    @PublishedApi
    @Nullable
    public static final <R, T> Object combineInternal(@NotNull FlowEmitter emitter, @NotNull final Flow[] flows, @NotNull final Function0 arrayFactory,
                                                      @NotNull final Function3 transform, @NotNull Continuation1 continuation) {
        Object scopeResult = FlowScopes.run(new ParallelResultsCoroutine(flows, arrayFactory, transform, emitter, null), continuation);
        // When the scope suspends, the suspension marker is returned so the caller suspends too.
        // Any other result means the work has finished, and Unit is returned.
        if (scopeResult == CoroutineIntrinsics.getCoroutineSuspended()) {
            return scopeResult;
        }
        return KotlinUnit.UNIT;
    }
}
