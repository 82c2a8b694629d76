/*
 * Exposes an existing Iterator as an ObjectIterable2. iterator() returns that same instance every
 * time, so the elements can be walked only once and later calls see only what remains.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class KotlinIterableAdapter implements ObjectIterable2 {
    final Iterator source;

    public KotlinIterableAdapter(Iterator source) {
        this.source = source;
    }

    @Override
    @NotNull
    public Iterator<Object> iterator() {
        return this.source;
    }
}
