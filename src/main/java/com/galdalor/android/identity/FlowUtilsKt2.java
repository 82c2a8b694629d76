/*
 * Suspending helpers that run a Flow to completion through different collectors: NoOpFlowCollector
 * discards values, ValueCollector hands each value to an action, and IndexedValueCollector adds a
 * running index. The public helpers return the coroutine-suspended marker unchanged when collect
 * suspends, so the caller's continuation resumes later, and return Unit when collection finished
 * without suspending. launchIn instead starts collection inside a scope and hands back the
 * resulting Deferred.
 */
package com.galdalor.android.identity;

import kotlin.DeprecationLevel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FlowUtilsKt2 {
    @Nullable
    public static final Object drain(@NotNull Flow flow, @NotNull Continuation1 continuation) {
        Object object = flow.collect(NoOpFlowCollector.INSTANCE, continuation);
        // An identity check against the marker, not equals, is what tells a suspended collect from
        // a finished one; passing the marker up lets the caller suspend too.
        if (object == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return KotlinUnit.UNIT;
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Backwards compatibility with JS and K/N")
    public static final <T> Object collectValues(Flow flow, BinaryFunction block, Continuation1 continuation) {
        Object object = flow.collect(new ValueCollector(block), continuation);
        if (object == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return KotlinUnit.UNIT;
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Backwards compatibility with JS and K/N")
    private static final <T> Object collectValuesInline(Flow flow, BinaryFunction block, Continuation1 continuation) {
        // Builds the same collector as collectValues, wrapped in the NoOpHooks depth markers; this
        // variant always returns Unit.
        ValueCollector valueCollector = new ValueCollector(block);
        // markers around the suspending call of the inlined body
        NoOpHooks.setDepth(0);
        flow.collect(valueCollector, continuation);
        NoOpHooks.setDepth(1);
        return KotlinUnit.UNIT;
    }

    @Nullable
    public static final <T> Object collectIndexed(@NotNull Flow flow, @NotNull Function3 function3, @NotNull Continuation1 continuation) {
        Object object = flow.collect(new IndexedValueCollector(function3), continuation);
        if (object == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return KotlinUnit.UNIT;
    }

    private static final <T> Object collectIndexedInline(Flow flow, Function3 function3, Continuation1 continuation) {
        IndexedValueCollector indexedValueCollector = new IndexedValueCollector(function3);
        NoOpHooks.setDepth(0);
        flow.collect(indexedValueCollector, continuation);
        NoOpHooks.setDepth(1);
        return KotlinUnit.UNIT;
    }

    @Nullable
    public static final <T> Object transformAndCollect(@NotNull Flow flow, @NotNull BinaryFunction block, @NotNull Continuation1 continuation) {
        // The flow and block go through CoroutineSuspendHelper.W0, then q with 0, null and 2, and
        // the result is handed to x with the continuation; suspension is reported as in drain.
        Object object = CoroutineSuspendHelper.x(CoroutineSuspendHelper.q(CoroutineSuspendHelper.W0(flow, block), 0, null, 2, null), continuation);
        if (object == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return KotlinUnit.UNIT;
    }

    @Nullable
    public static final <T> Object collectInto(@NotNull FlowEmitter flowEmitter, @NotNull Flow flow, @NotNull Continuation1 continuation) {
        // The emitter is passed to CoroutineSuspendHelper.o0 before it is used as the collector
        // for flow.
        CoroutineSuspendHelper.o0(flowEmitter);
        Object object = flow.collect(flowEmitter, continuation);
        if (object == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return KotlinUnit.UNIT;
    }

    @NotNull
    public static final <T> Deferred launchIn(@NotNull Flow flow, @NotNull CoroutineScope scope) {
        // The flow is wrapped in a CollectFlowContinuation and passed with the scope to
        // CoroutineBuildersKt.e; this call itself takes no continuation and does not suspend.
        return CoroutineBuildersKt.e(scope, null, null, new CollectFlowContinuation(flow, null), 3, null);
    }
}
