/*
 * Iterator over an IndexedMappingSequence's source that maps each element with the sequence's
 * transformer. The transformer gets the element's zero-based position first, then the element.
 * index counts the elements already returned, and remove always throws.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class IndexedIterator2 implements Iterator, PlaceholderMarker2 {
    @NotNull
    private final Iterator<Object> delegate;
    private int index;
    final IndexedMappingSequence owner;

    public IndexedIterator2(IndexedMappingSequence sequence) {
        this.owner = sequence;
        this.delegate = IndexedMappingSequence.getSource(sequence).iterator();
    }

    public final int getIndex() {
        return this.index;
    }

    @NotNull
    public final Iterator<Object> getIterator() {
        return this.delegate;
    }

    /**
     * Changing index shifts the positions passed to the transformer for all later elements.
     */
    public final void setIndex(int i) {
        this.index = i;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        // The transformer is read from the owner on every next call, not cached.
        BinaryFunction binaryFunction = IndexedMappingSequence.getTransformer(this.owner);
        int i = this.index;
        this.index = i + 1;
        // After Integer.MAX_VALUE elements the counter wraps. For example, i = MAX_VALUE is passed
        // and index becomes MIN_VALUE; on the next call i is negative and throwIndexOverflow is
        // called.
        if (i < 0) {
            EmptyLists.throwIndexOverflow();
        }
        return binaryFunction.invoke(Integer.valueOf(i), this.delegate.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
