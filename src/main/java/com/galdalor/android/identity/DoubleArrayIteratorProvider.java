/*
 * Zero-argument function that returns a new Iterator over the double array given at construction
 * on each invoke, boxing each element as a Double. The array is held by reference, so later writes
 * to it show through.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.ArrayIteratorsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class DoubleArrayIteratorProvider
extends Lambda
implements Function0 {
    final double[] values;

    public DoubleArrayIteratorProvider(double[] dArray) {
        super(0);
        this.values = dArray;
    }

    @Override
    @NotNull
    public final Iterator<Double> invoke() {
        return ArrayIteratorsKt.iterator(this.values);
    }
}
