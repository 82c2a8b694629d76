/*
 * Produces iterators over a captured float array on demand. Each invoke starts a new iterator that
 * yields the elements as boxed Float values.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.ArrayIteratorsKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class FloatArrayIterable2 extends Lambda implements Function0 {
    final float[] values;

    public FloatArrayIterable2(float[] fArr) {
        super(0);
        this.values = fArr;
    }

    @Override
    @NotNull
    public final Iterator<Float> invoke() {
        return ArrayIteratorsKt.iterator(this.values);
    }
}
