/*
 * Adapts a plain Iterable to ObjectIterable2. Each iterator call delegates to the wrapped
 * iterable, so order and contents follow it.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class IterableWrapper implements ObjectIterable2 {

    final Iterable iterable;

    public IterableWrapper(Iterable iterable) {
        this.iterable = iterable;
    }

    @NotNull
    @Override
    public Iterator<Object> iterator() {
        return this.iterable.iterator();
    }
}
