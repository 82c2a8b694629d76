/*
 * Iterable whose every iterator call delegates to EmptyCollections.emptyIterator.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override // java.lang.Iterable
    public Iterator<Object> iterator() {
        return EmptyCollections.emptyIterator();
    }
}
