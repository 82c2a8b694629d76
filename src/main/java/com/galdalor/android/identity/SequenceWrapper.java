/*
 * A BooleanIterable that wraps another one. Each call to iterator() builds a new SequenceIterator
 * over this wrapper, and the static getSequence gives outside code the wrapped sequence.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SequenceWrapper implements BooleanIterable {
    @NotNull
    private final BooleanIterable sequence;

    public SequenceWrapper(@NotNull final BooleanIterable sequence) {
        super();
        // A null sequence is rejected when the wrapper is built.
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = sequence;
    }

    public static final BooleanIterable getSequence(final SequenceWrapper $this) {
        return $this.sequence;
    }

    @NotNull
    @Override
    public Iterator<o19> iterator() {
        return new SequenceIterator(this);
    }
}
