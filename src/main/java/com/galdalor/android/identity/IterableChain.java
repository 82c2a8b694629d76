/*
 * Abstract chain over an iterator that records append or prepend operations in a ChainOperations
 * instance created for each object. appendAll and prependAll pass the element type and iterator to
 * ops and return the self-typed instance so calls can be chained. asStream wraps the same iterator
 * in an IterableAssertion.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.assertj.core.util.VisibleForTesting;

public abstract class IterableChain extends ArraySortedSet {

    @VisibleForTesting
    ChainOperations ops;

    public IterableChain(Iterator<Object> iterator, Class<?> selfType) {
        super(iterator, selfType);
        this.ops = ChainOperations.create();
    }

    public IterableChain appendAll() {
        this.ops.append(this.elementType, (Iterator) this.iterator);
        return (IterableChain) this.self;
    }

    public IterableAssertion asStream() {
        return new IterableAssertion(IterableAssertion.fromIterator((Iterator) this.iterator));
    }

    public IterableChain prependAll() {
        this.ops.prepend(this.elementType, (Iterator) this.iterator);
        return (IterableChain) this.self;
    }
}
