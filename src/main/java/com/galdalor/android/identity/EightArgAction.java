/*
 * Holds eight arbitrary values, fixed at construction, and works as a one-argument Kotlin
 * function. Each invoke passes them, in the same order, to the PaymentProcessor it receives and
 * returns Unit, so one instance can be applied to many processors.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the eight captured values to the given PaymentProcessor.
 */
public final class EightArgAction extends Lambda implements Function1 {
    final Object value1;
    final Object value2;
    final Object value3;
    final Object value4;
    final Object value5;
    final Object value6;
    final Object value7;
    final Object value8;

    public EightArgAction(final Object value1, final Object value2, final Object value3, final Object value4, final Object value5, final Object value6, final Object value7, final Object value8) {
        // The 1 passed to Lambda sets the function's arity, which matches the single processor
        // argument that invoke takes.
        super(1);
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
    }

    public final void dispatchTo(@NotNull final PaymentProcessor it) {
        // A null processor fails here, before any value is forwarded.
        Intrinsics.checkNotNullParameter(it, "it");
        it.process(value1, value2, value3, value4, value5, value6, value7, value8);
    }

    @Override
    public Object invoke(final Object processor) {
        // An argument that is not a PaymentProcessor throws ClassCastException from this cast.
        dispatchTo((PaymentProcessor) processor);
        return Unit.INSTANCE;
    }
}
