/*
 * Keeps a set of selected integers together with its largest member, which is recomputed after
 * every add or remove. Values can be added or removed singly, as lists, or from the keys of a
 * string-keyed map, parsed as decimal ints. forEachValue walks from 1 up to that maximum. Every
 * add or remove resets currentIndex to 0; clear empties the set and zeroes the maximum but leaves
 * currentIndex as it is.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class IntegerSelectionSet implements Iterable, PlaceholderMarker2 {

    @NotNull
    private final Set<Integer> selectedValues = new LinkedHashSet<>();
    private int currentIndex;
    private int maxValue;

    @Override
    @NotNull
    public Iterator<ActionPair> iterator() {
        return new IntegerSelectionIterator(this);
    }

    /**
     * Static accessor that gives the same value as getMaxValue.
     */
    public static final int getMaxValueOf(IntegerSelectionSet integerSelectionSet) {
        return integerSelectionSet.maxValue;
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    public final int getMaxValue() {
        return this.maxValue;
    }

    public final int getSize() {
        return this.selectedValues.size();
    }

    public final void setCurrentIndex(int i) {
        this.currentIndex = i;
    }

    public final boolean contains(int i) {
        return this.selectedValues.contains(Integer.valueOf(i));
    }

    public final void clear() {
        this.selectedValues.clear();
        this.maxValue = 0;
    }

    public final void addValue(int i) {
        addValues(CollectionsUtil2.listOf(Integer.valueOf(i)));
    }

    public final void addValues(@NotNull List<Integer> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.selectedValues.addAll(items);
        this.currentIndex = 0;
        // The maximum is taken over the whole set and falls back to 0 when the set is empty; for
        // example, adding [4, 9] to {2} makes it 9.
        Integer max = CollectionUtils2.maxOrNull(this.selectedValues);
        this.maxValue = max != null ? max.intValue() : 0;
        this.currentIndex = 0;
    }

    public final void addValuesFromMap(@NotNull Map<String, ?> item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Iterable keys = CollectionUtils2.toList(item.keySet());
        ArrayList<Integer> arrayList = new ArrayList<>(IterableUtilsKt.collectionSizeOrDefault(keys, 10));
        for (String key : (Iterable<String>) keys) {
            // A key that is not a decimal int makes Integer.parseInt throw NumberFormatException,
            // and since addValues runs only after all keys are parsed, nothing is added.
            arrayList.add(Integer.valueOf(Integer.parseInt(key)));
        }
        addValues(arrayList);
    }

    public final void removeValue(int i) {
        removeValues(CollectionsUtil2.listOf(Integer.valueOf(i)));
    }

    public final void removeValues(@NotNull List<Integer> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Values not present are ignored. Removing the maximum lowers it to the next largest
        // value; for example, removing 9 from {2, 9} gives 2.
        this.selectedValues.removeAll(CollectionUtils2.toSet(items));
        this.currentIndex = 0;
        Integer max = CollectionUtils2.maxOrNull(this.selectedValues);
        this.maxValue = max != null ? max.intValue() : 0;
    }

    public final void removeValuesFromMap(@NotNull Map<String, ?> item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Iterable keys = CollectionUtils2.toList(item.keySet());
        ArrayList<Integer> arrayList = new ArrayList<>(IterableUtilsKt.collectionSizeOrDefault(keys, 10));
        for (String key : (Iterable<String>) keys) {
            arrayList.add(Integer.valueOf(Integer.parseInt(key)));
        }
        removeValues(arrayList);
    }

    // Calls back with (isSelected, value) for every value from 1 up to the largest selected one.
    public final void forEachValue(@NotNull BinaryFunction callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // For example, with {2, 5} the callback receives (false, 1), (true, 2), (false, 3),
        // (false, 4), (true, 5). Zero and negative members are never reported, and an empty set
        // produces no calls.
        for (int i = 1; i <= this.maxValue; i++) {
            callback.invoke(Boolean.valueOf(contains(i)), Integer.valueOf(i));
        }
    }
}
