/*
 * Presents an object array as an Iterable.
 */
package com.galdalor.android.identity;

import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;

import org.jetbrains.annotations.NotNull;

public final class ArrayIterable3 implements ObjectIterable2 {
    final Object[] array;

    public ArrayIterable3(Object[] array) {
        this.array = array;
    }

    @Override
    @NotNull
    public Iterator<Object> iterator() {
        // Each call starts a fresh iterator over the array reference kept by the constructor.
        return ArrayIteratorKt.iterator(this.array);
    }
}
