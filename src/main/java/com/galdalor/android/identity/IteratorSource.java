/*
 * Wraps an iterator in an IterableChain, passing its own class to the superclass; fromIterator
 * only widens the generic type.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

public final class IteratorSource extends IterableChain {
    public IteratorSource(Iterator<Object> it) {
        super(it, IteratorSource.class);
    }

    public static <ELEMENT> IteratorSource fromIterator(Iterator<? extends ELEMENT> it) {
        return new IteratorSource((Iterator) it);
    }
}
