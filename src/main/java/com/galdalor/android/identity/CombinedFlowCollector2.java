/*
 * A Flow that, when collected, combines the given source flows on the default dispatcher through
 * FlowCombiner.combineInternal, passing their values through the QuintTransformer, wrapped in a
 * CombinedFlowTransform, to the collector.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class CombinedFlowCollector2 implements Flow {
    final Flow[] flows;
    final QuintTransformer transform;

    public CombinedFlowCollector2(Flow[] flows, QuintTransformer transform) {
        this.flows = flows;
        this.transform = transform;
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowEmitter collector, @NotNull Continuation continuation) {
        Object coro = FlowCombiner.combineInternal(
                collector,
                flows,
                DefaultDispatcherHolder.getDefault(),
                new CombinedFlowTransform(null, transform),
                continuation
        );
        // Follows the suspending-call convention: the COROUTINE_SUSPENDED marker is passed back so
        // the caller suspends, while any other result means collection finished and is reported as
        // Unit.
        if (coro == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return coro;
        }
        return Unit.INSTANCE;
    }
}
