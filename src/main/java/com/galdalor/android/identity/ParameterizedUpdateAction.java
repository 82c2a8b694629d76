/*
 * One-argument function that replays a fixed call. It captures fifteen values at construction and,
 * when invoked with an UpdateTarget, passes them to update in the same order, then returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParameterizedUpdateAction extends Lambda implements Function1 {
    final Object p1;
    final Object p2;
    final Object p3;
    final Object p4;
    final Object p5;
    final Object p6;
    final Object p7;
    final Object p8;
    final Object p9;
    final Object p10;
    final Object p11;
    final Object p12;
    final Object p13;
    final Object p14;
    final Object p15;

    public ParameterizedUpdateAction(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15) {
        super(1);
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
        this.p9 = p9;
        this.p10 = p10;
        this.p11 = p11;
        this.p12 = p12;
        this.p13 = p13;
        this.p14 = p14;
        this.p15 = p15;
    }

    public final void applyTo(@NotNull UpdateTarget $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "it");
        // The values go in constructor order, p1 through p15, so any change to update's parameter
        // order must be mirrored here and in the constructor's callers.
        $receiver.update(this.p1, this.p2, this.p3, this.p4, this.p5, this.p6, this.p7, this.p8, this.p9, this.p10, this.p11, this.p12, this.p13, this.p14, this.p15);
    }

    @Override
    public Object invoke(Object object) {
        // invoke casts its argument, so anything other than an UpdateTarget fails with
        // ClassCastException, and null fails the parameter check in applyTo.
        applyTo((UpdateTarget) object);
        return Unit.INSTANCE;
    }
}
