/*
 * Shared singleton of size zero built on ReadOnlyList, passing null to the base constructor;
 * iteration is handed to EmptyListIterator.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A list that has no items; storing a value in it throws.
 *
 * @see ReadOnlyList
 */
public final class EmptyList extends ReadOnlyList {
    @NotNull
    public static final EmptyList EMPTY = new EmptyList();

    private EmptyList() {
        super(null);
    }

    @NotNull
    @Override
    public final Iterator iterator() {
        return new EmptyListIterator();
    }

    @Nullable
    @Override
    public final Void get(int index) {
        // Any index, including a negative one, yields null rather than IndexOutOfBoundsException.
        return null;
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public void set(int index, Object value) {
        // The cast to Void throws ClassCastException for any non-null argument before rejectValue
        // runs; a null reaches rejectValue, which ends in IllegalStateException unless the
        // parameter check throws first.
        rejectValue(index, (Void) value);
    }

    public final void rejectValue(int index, @NotNull Void value) {
        Intrinsics.checkNotNullParameter(value, "value");
        throw new IllegalStateException();
    }
}
