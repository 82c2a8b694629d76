/*
 * Single-argument function that captures six values and, when invoked with a CombineTransform,
 * passes them all to its apply method. invoke then returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SixValueApplyLambda extends Lambda implements Function1 {
    final Object first;
    final Object second;
    final Object third;
    final Object fourth;
    final Object fifth;
    final Object sixth;

    public SixValueApplyLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        super(1);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * The values reach apply in constructor order, first through sixth, without any null check or
     * conversion.
     */
    public final void applyTo(@NotNull CombineTransform it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.apply(first, second, third, fourth, fifth, sixth);
    }

    @Override
    public Object invoke(Object value) {
        // An argument that is not a CombineTransform fails the cast with ClassCastException before
        // anything is applied.
        applyTo((CombineTransform) value);
        return Unit.INSTANCE;
    }
}
