/*
 * One-argument predicate that reports whether its argument is among the captured values. It uses
 * ArraysKt.contains, which matches by equals and can also find null.
 */
package com.galdalor.android.identity;


import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ArrayContainsPredicate extends Lambda implements Function1 {
    final Object[] values;

    public ArrayContainsPredicate(Object[] values) {
        super(1);
        this.values = values;
    }

    @Override
    @NotNull
    public final Boolean invoke(Object it) {
        return ArraysKt.contains(this.values, it);
    }
}
