/*
 * Sequence view over a source iterable: sourceIterator yields the source's elements, and keyOf
 * maps one element through the stored transform on demand. Nothing is computed until these are
 * called.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class MappedIterable implements CharSequenceSequence {

    final ObjectIterable2 source;

    final Function1 transform;

    public MappedIterable(ObjectIterable2 $source, Function1 $transform) {
        this.source = $source;
        this.transform = $transform;
    }

    @Override
    public Object keyOf(Object element){
        // The transform runs on every keyOf call, and its results are not cached.
        return this.transform.invoke(element);
    }

    @Override
    @NotNull
    public Iterator<Object> sourceIterator() {
        return this.source.iterator();
    }
}
