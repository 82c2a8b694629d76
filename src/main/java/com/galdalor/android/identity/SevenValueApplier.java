/*
 * Holds a fixed set of seven values for delivery later to whatever consumer is supplied. The
 * values are passed on as the same references, unchanged, in the order the constructor received
 * them.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * Function of one argument that hands seven values, captured at construction, to a
 * SevenArgConsumer and returns kotlin.Unit.INSTANCE.
 */
public final class SevenValueApplier extends Lambda implements Function1 {

    public SevenValueApplier(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        super(1);
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
    }

    final Object first;
    final Object second;
    final Object third;
    final Object fourth;
    final Object fifth;
    final Object sixth;
    final Object seventh;

    public final void applyTo(@NotNull SevenArgConsumer it) {
        // A null consumer is rejected before anything is delivered; the captured values themselves
        // may be null.
        Intrinsics.checkNotNullParameter(it, "it");
        it.accept(first, second, third, fourth, fifth, sixth, seventh);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a SevenArgConsumer fails this cast with a ClassCastException.
        applyTo((SevenArgConsumer) obj);
        return kotlin.Unit.INSTANCE;
    }
}
