package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Deferred;

import kotlin.DeprecationLevel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Suspending terminal operations on Flow. Each returns COROUTINE_SUSPENDED when collection
 * suspends, and otherwise returns Unit once the flow completes.
 */
public abstract class FlowUtilsKt2 {
    @Nullable
    public static final Object drain(@NotNull Flow flow, @NotNull Continuation continuation) {
        // Runs the flow to completion through NoOpFlowCollector, so only the flow's side effects
        // matter.
        Object object = flow.collect(NoOpFlowCollector.INSTANCE, continuation);
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return Unit.INSTANCE;
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Backwards compatibility with JS and K/N")
    public static final <T> Object collectValues(Flow flow, Function2 block, Continuation continuation) {
        Object object = flow.collect(new ValueCollector(block), continuation);
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return Unit.INSTANCE;
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Backwards compatibility with JS and K/N")
    private static final <T> Object collectValuesInline(Flow flow, Function2 block, Continuation continuation) {
        ValueCollector valueCollector = new ValueCollector(block);
        // markers around the suspending call of the inlined body
        NoOpHooks.setDepth(0);
        flow.collect(valueCollector, continuation);
        NoOpHooks.setDepth(1);
        return Unit.INSTANCE;
    }

    @Nullable
    public static final <T> Object collectIndexed(@NotNull Flow flow, @NotNull Function3 function3, @NotNull Continuation continuation) {
        Object object = flow.collect(new IndexedValueCollector(function3), continuation);
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return Unit.INSTANCE;
    }

    private static final <T> Object collectIndexedInline(Flow flow, Function3 function3, Continuation continuation) {
        IndexedValueCollector indexedValueCollector = new IndexedValueCollector(function3);
        NoOpHooks.setDepth(0);
        flow.collect(indexedValueCollector, continuation);
        NoOpHooks.setDepth(1);
        return Unit.INSTANCE;
    }

    @Nullable
    public static final <T> Object transformAndCollect(@NotNull Flow flow, @NotNull Function2 block, @NotNull Continuation continuation) {
        // Wraps the flow with block first and then collects the wrapped flow. Only that final
        // collect can suspend here.
        Object object = CoroutineSuspendHelper.x(CoroutineSuspendHelper.q(CoroutineSuspendHelper.W0(flow, block), 0, null, 2, null), continuation);
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return Unit.INSTANCE;
    }

    @Nullable
    public static final <T> Object collectInto(@NotNull FlowEmitter flowEmitter, @NotNull Flow flow, @NotNull Continuation continuation) {
        // This call on the emitter runs before collect starts, so it happens before any value is
        // emitted.
        CoroutineSuspendHelper.o0(flowEmitter);
        Object object = flow.collect(flowEmitter, continuation);
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public static final <T> Deferred launchIn(@NotNull Flow flow, @NotNull CoroutineScope scope) {
        // Returns the Deferred created in scope around a CollectFlowContinuation for this flow.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectFlowContinuation(flow, null));
    }
}
