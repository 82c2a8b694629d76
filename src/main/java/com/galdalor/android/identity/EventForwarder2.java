/*
 * A one-argument function object that passes each ClassifierRef it receives to the captured
 * ExpressionResolver's resolve method and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards each received value to the target resolver.
 *
 */
public final class EventForwarder2 extends Lambda implements Function1 {
    final ExpressionResolver target;

    public EventForwarder2(ExpressionResolver target) {
        super(1);
        this.target = target;
    }

    public final void forward(@NotNull ClassifierRef ref) {
        // A null argument throws here, so resolve is never called with null.
        Intrinsics.checkNotNullParameter(ref, "it");
        target.resolve(ref);
    }

    @Override
    public Object invoke(Object p1) {
        forward((ClassifierRef) p1);
        return Unit.INSTANCE;
    }
}
