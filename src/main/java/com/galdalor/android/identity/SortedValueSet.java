/*
 * Keeps values in a TreeSet ordered by their own compareTo. Adding a value that compares equal to
 * one already present leaves the set unchanged. first returns the smallest value, or null when the
 * set is empty.
 */
package com.galdalor.android.identity;

import java.util.Set;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SortedValueSet {
    @NotNull
    private final TreeSet<Comparable<Object>> values = SetsKt.sortedSetOf( new Comparable[]{} );

    public final void add( @NotNull Comparable<Object> value ) {
        Intrinsics.checkNotNullParameter( value, "value" );
        this.values.add( value );
    }

    public final boolean contains( @NotNull Comparable<Object> value ) {
        Intrinsics.checkNotNullParameter( value, "value" );
        return this.values.contains( value );
    }

    @NotNull
    public final Set<Comparable<Object>> getValues() {
        // Returns the live set, so changes made through it show here.
        return this.values;
    }

    @Nullable
    public final Comparable<Object> first() {
        return CollectionExtensions.firstOrNull( this.values );
    }
}
