/*
 * Sequence that stores a source sequence, a transformer and an iterator factory. Each call to
 * iterator() returns a new TransformingIterator over this instance, which reads the three values
 * through the static accessors.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class TransformingSequence implements BooleanIterable {

    @NotNull
    private final Function1 iteratorFactory;

    @NotNull
    private final BooleanIterable sequence;

    @NotNull
    private final Function1 transformer;

    public TransformingSequence(@NotNull BooleanIterable sequence, @NotNull Function1 transformer, @NotNull Function1 iterator) {
        // A null argument fails at construction rather than later during iteration.
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.sequence = sequence;
        this.transformer = transformer;
        this.iteratorFactory = iterator;
    }

    /**
     * Static accessors give TransformingIterator read access to the private fields; they change
     * nothing.
     */
    public static final Function1 access$getIteratorFactory$p(TransformingSequence instance) {
        return instance.iteratorFactory;
    }

    public static final BooleanIterable access$getSequence$p(TransformingSequence instance) {
        return instance.sequence;
    }

    public static final Function1 access$getTransformer$p(TransformingSequence instance) {
        return instance.transformer;
    }

    @Override
    @NotNull
    public Iterator<Object> iterator() {
        return new TransformingIterator(this);
    }
}
