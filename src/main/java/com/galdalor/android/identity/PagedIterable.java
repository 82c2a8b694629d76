/*
 * Iterable over an element source where every iterator call starts a fresh IteratorState, so
 * separate iterations do not share progress.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

public final class PagedIterable implements Iterable {

    final ElementSource source;

    public PagedIterable(ElementSource source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        IteratorState searchTerm = new IteratorState();
        return new SourceIterator(source, searchTerm);
    }
}
