/*
 * Wraps a byte array as an Iterable of boxed Byte values so it works in for-each loops and
 * collection operations. Each iterator call starts a new pass over the same array.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.ArrayIteratorsKt;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ByteArrayIterable implements Iterable<Byte>, KMappedMarker {
    final byte[] bytes;

    public ByteArrayIterable(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    @NotNull
    public Iterator<Byte> iterator() {
        return ArrayIteratorsKt.iterator(this.bytes);
    }
}
