/*
 * Adapts an upstream Flow by wrapping each collector in m08$i together with a new yme instance per
 * collect call, then relays completion.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class CollectOnceFlow implements Flow {

    final Flow upstream;

    public CollectOnceFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector flowCollector, @NotNull Continuation continuation) {
        Object obj = this.upstream.collect(new m08$i(flowCollector, new yme()), continuation);
        // Passes the suspension marker through so the coroutine machinery can suspend; any other
        // return is reported as Unit.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }
}
