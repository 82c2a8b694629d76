/*
 * A Flow that merges several flows through a combine function. collect hands the flows, the
 * collector, the dispatcher from DefaultDispatcherHolder and a FlowCombineTransform to
 * FlowCombiner.combineInternal.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class CombinedFlow implements Flow {

    final Flow[] flows;

    final CombineFunction combiner;

    public CombinedFlow(Flow[] flows, CombineFunction combiner) {
        this.flows = flows;
        this.combiner = combiner;
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowEmitter collector, @NotNull Continuation  continuation) {

        Flow[] ourObj = flows;

        FlowCombineTransform transform = new FlowCombineTransform(null, this.combiner);

        Object combined = FlowCombiner.combineInternal(collector, ourObj, DefaultDispatcherHolder.get(), transform, continuation);

        // If combineInternal returned the suspension marker, that marker is passed up so the
        // caller suspends. Any other result is replaced by Unit.INSTANCE.
        return combined == IntrinsicsMethodCaller.coroutineSuspended() ? combined : Unit.INSTANCE;
    }
}
