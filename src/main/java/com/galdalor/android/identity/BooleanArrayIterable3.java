/*
 * Iterable over the boolean array it stores. Each iterator() call returns a fresh iterator that
 * boxes elements to Boolean and sees any later writes to that array.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.ArrayIteratorsKt;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class BooleanArrayIterable3 implements Iterable, KMappedMarker
{
    final boolean[] values;
    
    public BooleanArrayIterable3(final boolean[] values) {
        super();
        this.values = values;
    }
    
    @NotNull
    @Override
    public Iterator<Boolean> iterator() {
        return ArrayIteratorsKt.iterator(this.values);
    }
}
