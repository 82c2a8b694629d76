/*
 * Produces lists of windows over another iterable lazily. Each iterator call starts a fresh source
 * iterator and passes it, together with the window size, step and two flags, to
 * SlidingWindows.windowIterator.
 */
package com.galdalor.android.identity;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class WindowedIterable implements ObjectIterable2 {

    final ObjectIterable2 source;
    final int windowSize;
    final int step;
    final boolean emitPartial;
    final boolean keepTail;

    public WindowedIterable(ObjectIterable2 source, int windowSize, int step, boolean emitPartial, boolean keepTail) {
        this.source = source;
        this.windowSize = windowSize;
        this.step = step;
        this.emitPartial = emitPartial;
        this.keepTail = keepTail;
    }

    @Override // com.galdalor.android.identity.ObjectIterable2
    @NotNull
    public Iterator<List<Object>> iterator() {
        // No windows are built until the caller iterates, and each call starts again from the
        // source's beginning.
        return SlidingWindows.windowIterator(this.source.iterator(), this.windowSize, this.step, this.emitPartial, this.keepTail);
    }
}
