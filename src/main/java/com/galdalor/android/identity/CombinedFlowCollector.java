/*
 * Wraps two flows and a three-argument transform in a Flow whose collect starts a coroutine scope
 * running lt3 over the collector, both flows and the transform.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CombinedFlowCollector implements Flow {
    final Flow firstFlow;
    final Flow secondFlow;
    final Function3 transform;

    public CombinedFlowCollector(Flow flow, Flow flow2, Function3 function3) {
        this.firstFlow = flow;
        this.secondFlow = flow2;
        this.transform = function3;
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector flowCollector, @NotNull Continuation continuation) {
        // The collector, both flows and the transform are all passed to lt3, so collection happens
        // inside that scope.
        Object coroutineScope = CoroutineScopeKt.coroutineScope(new lt3(flowCollector, this.firstFlow, this.secondFlow, this.transform, null), continuation);
        // A suspension marker is passed back unchanged so the caller suspends; any other result
        // completes collection with Unit.
        return coroutineScope == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? coroutineScope : Unit.INSTANCE;
    }
}
