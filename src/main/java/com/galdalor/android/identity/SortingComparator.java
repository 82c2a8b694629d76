/*
 * Orders ErrorHandler values by delegating to a wrapped comparator. As a visitor, it asks each
 * SortableNode it visits to sort itself with this comparator. DEFAULT wraps an
 * ErrorHandlerComparator.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortingComparator extends AbstractSortingVisitor implements Comparator {

    public static final SortingComparator DEFAULT = new SortingComparator(new ErrorHandlerComparator());
    private final Comparator<ErrorHandler> comparator;

    public SortingComparator(Comparator<ErrorHandler> comparator) {
        this.comparator = comparator;
    }

    @Override
    public void visit(Object node) {
        // Visited nodes of any other type are ignored.
        if (node instanceof SortableNode) {
            ((SortableNode) node).sort(this);
        }

    }

    @Override
    public int compare(Object a, Object other) {
        // This is a raw Comparator, so arguments that are not ErrorHandler throw
        // ClassCastException.
        return this.compareEntries((ErrorHandler) a, (ErrorHandler) other);
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

    public int compareEntries(ErrorHandler a, ErrorHandler b) {
        return this.comparator.compare(a, b);
    }

    @Override
    public final List<ErrorHandler> sortedCopy(Collection<ErrorHandler> elements) {
        // The copy leaves the input collection unchanged. Collections.sort is stable, so elements
        // that compare as equal keep their input order.
        List list = new ArrayList<>(elements);
        Collections.sort(list, this);
        return list;
    }
}
