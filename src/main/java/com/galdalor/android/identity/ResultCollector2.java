/*
 * A one-argument function that takes a FlowCollector and launches a ProcessStepsCoroutine through
 * EventBus, passing that collector together with six captured values. Its invoke casts its
 * argument, delegates to collectInto and returns Unit.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.flow.FlowCollector;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

public final class ResultCollector2 extends Lambda implements Function1 {
    final Object arg1;
    final Object arg2;
    final Object arg3;
    final Object arg4;
    final Object arg5;
    final Object arg6;

    public ResultCollector2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        super(1);
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
        this.arg6 = obj6;
    }

    public final void collectInto(@NotNull FlowCollector flowCollector) {
        Intrinsics.checkNotNullParameter(flowCollector, "it");
        // The six captured values go to the coroutine in the order the constructor received them,
        // followed by null.
        EventBus.INSTANCE.launch(new ProcessStepsCoroutine(flowCollector, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, null));
    }

    @Override
    public Object invoke(Object o) {
        collectInto((FlowCollector) o);
        return Unit.INSTANCE;
    }
}
