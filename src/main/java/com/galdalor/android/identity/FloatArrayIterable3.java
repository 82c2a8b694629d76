/*
 * Iterable view over a float array that yields each element boxed as a Float, in array order.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.internal.ArrayIteratorsKt;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class FloatArrayIterable3 implements Iterable, KMappedMarker {
    /**
     * The array is held by reference, so later writes to it show up in new iterations.
     */
    final float[] values;

    public FloatArrayIterable3(float[] fArr) {
        this.values = fArr;
    }

    @Override
    @NotNull
    public Iterator<Float> iterator() {
        // Each call returns a fresh iterator, so the iterable can be walked more than once.
        return ArrayIteratorsKt.iterator(this.values);
    }
}
