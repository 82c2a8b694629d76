/*
 * Holds the items that pass a filter built from a consumer, and makes new holders with one item
 * removed while the current holder stays unchanged.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public final class FilteredItems {

    private final List<Object> items;

    public FilteredItems(final Iterable<Object> items, final Consumer<Object> consumer) {
        this(filterItems(items, consumer));
    }

    /**
     * Streams the iterable and keeps each element that the predicate made from the consumer
     * accepts, collecting the kept elements in encounter order.
     */
    private static <E> List<E> filterItems(final Iterable<? extends E> items, final Consumer<? super E> consumer) {
        return IterableStreams.of(items)
            .filter(FunctionalUtils.asPredicate(consumer))
            .collect(Collectors.toList());
    }

    public List<Object> getItems() {
        return items;
    }

    public FilteredItems without(final Object item) {
        final List<Object> modifiableList = new ArrayList<>(items);

        // List.remove(Object) drops only the first element equal to item; with no match the copy
        // is unchanged but still wrapped in a new holder.
        modifiableList.remove(item);
        return new FilteredItems(modifiableList);
    }

    private FilteredItems(final List<Object> items) {
        this.items = items;
    }
}
