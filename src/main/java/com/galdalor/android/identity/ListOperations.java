/*
 * Chainable list operations: most methods return a ListOperations so calls can be strung together,
 * while clear and isEmpty return nothing.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

public interface ListOperations {
    void clear();
    ListOperations limit(int n);
    ListOperations sortedBy(Comparator<Object> comparator);
    ListOperations repeat(int n);
    ListOperations addAll(Iterable<?> iterable);
    ListOperations take(int i);
    ListOperations trimToSize();
    ListOperations reversed();
    ListOperations add(Object element);
    ListOperations drop(int index);
    ListOperations removeAt(int index);
    ListOperations subList(int fromIndex, int toIndex);
    void isEmpty();
}
