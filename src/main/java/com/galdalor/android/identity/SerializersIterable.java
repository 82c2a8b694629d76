/*
 * Wraps an iterable of map entries whose values are KSerializers. entryIterator returns the
 * wrapped iterable's own iterator. extractDescriptor takes one entry, reads its serializer's
 * descriptor and returns what h() gives for it.
 */
package com.galdalor.android.identity;

import java.util.Iterator;
import java.util.Map;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializersIterable implements CharSequenceSequence {
    final Iterable entries;

    public SerializersIterable(Iterable iterable) {
        this.entries = iterable;
    }

    @Override
    public Object extractDescriptor(Object o) {
        // An argument that is not a Map.Entry with a KSerializer value fails with
        // ClassCastException.
        return ((KSerializer) ((Map.Entry) o).getValue()).getDescriptor().h();
    }

    @NotNull
    @Override
    public Iterator<Map.Entry<? extends ClassDescriptor3, ? extends KSerializer>> entryIterator() {
        return entries.iterator();
    }

}
