/*
 * Adapts a zero-argument function into an ObjectIterable2: each call to iterator invokes the
 * stored function again and casts its result to Iterator.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public final class IterableAdapter implements ObjectIterable2 {
    final Function0 source;

    public IterableAdapter(Function0 iteratorFactory) {
        this.source = iteratorFactory;
    }

    @Override
    @NotNull
    public Iterator<Object> iterator() {
        return (Iterator) this.source.invoke();
    }
}
