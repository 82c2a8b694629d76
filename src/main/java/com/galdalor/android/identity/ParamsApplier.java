/*
 * A one-argument lambda that captures twenty values at construction and, when invoked, hands all
 * of them in order to a ParamsReceiver through a single setAll call. The values are stored as
 * given, including nulls, and the fields are final, so the same applier passes the same references
 * to each receiver it is applied to.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParamsApplier extends Lambda implements Function1 {
    /**
     * value1 to value20 match setAll's twenty parameters by position, and because all of them are
     * typed Object, reordering fields, constructor arguments or call arguments would swap settings
     * without any type error.
     */
    final Object value1;
    final Object value2;
    final Object value3;
    final Object value4;
    final Object value5;
    final Object value6;
    final Object value7;
    final Object value8;
    final Object value9;
    final Object value10;
    final Object value11;
    final Object value12;
    final Object value13;
    final Object value14;
    final Object value15;
    final Object value16;
    final Object value17;
    final Object value18;
    final Object value19;
    final Object value20;
    public ParamsApplier(
            Object value1,
            Object value2,
            Object value3,
            Object value4,
            Object value5,
            Object value6,
            Object value7,
            Object value8,
            Object value9,
            Object value10,
            Object value11,
            Object value12,
            Object value13,
            Object value14,
            Object value15,
            Object value16,
            Object value17,
            Object value18,
            Object value19,
            Object value20) {
        super(1);
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
        this.value14 = value14;
        this.value15 = value15;
        this.value16 = value16;
        this.value17 = value17;
        this.value18 = value18;
        this.value19 = value19;
        this.value20 = value20;
    }

    public final void applyTo(@NotNull ParamsReceiver it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Argument order here is the contract with setAll: valueN goes to position N, for example
        // value3 always lands in the third parameter.
        it.setAll(this.value1, this.value2, this.value3, this.value4, this.value5, this.value6, this.value7, this.value8, this.value9, this.value10, this.value11, this.value12, this.value13, this.value14, this.value15, this.value16, this.value17, this.value18, this.value19, this.value20);
    }

    @Override
    public Object invoke(Object p1) {
        // Casting to ParamsReceiver means a wrong type fails with ClassCastException, and null
        // passes the cast but fails the not-null check in applyTo; on success the result is always
        // Unit.
        this.applyTo((ParamsReceiver)p1);
        return Unit.INSTANCE;
    }
}
