/*
 * Live view of a BackingMap's values. Size, emptiness, membership, iteration, removal and clear
 * all go straight to the map. Adding is refused, because a value alone cannot form a map entry.
 * Bulk removal and retention check that the map is mutable, then fall back to the base class's
 * generic logic.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class MapValuesView extends MutableCollectionBase {
    @NotNull
    private final BackingMap backing;

    public MapValuesView(@NotNull BackingMap backing) {
        super();
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(@NotNull Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The null check runs first, so a null collection fails on the check, not on the
        // unsupported operation.
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.backing.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.backing.containsValue(element);
    }

    @NotNull
    public final BackingMap getBacking() {
        return this.backing;
    }

    @Override
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @NotNull
    @Override
    public Iterator iterator() {
        return this.backing.valuesIterator();
    }

    @Override
    public boolean remove(Object element) {
        // Delegates to the map's removeValue rather than searching through the iterator, and
        // returns its result.
        return this.backing.removeValue(element);
    }

    @Override
    public boolean removeAll(@NotNull Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Mutability is checked before the base implementation runs, so the check happens even
        // when elements is empty.
        this.backing.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(@NotNull Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Same ordering as removeAll: the map's mutability check comes before any element is
        // examined.
        this.backing.checkIsMutable();
        return super.retainAll(elements);
    }

    @Override
    public int size() {
        return this.backing.size();
    }
}
