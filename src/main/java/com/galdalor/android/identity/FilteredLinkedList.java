/*
 * A LinkedList that asks a BlockingPolicy about each item before inserting it and silently drops
 * any item the policy blocks. The add, indexed add, addFirst and addLast overrides cast their
 * argument to ListItem3 and pass it to the matching IfAllowed method. Only that method calls the
 * LinkedList superclass, and only for items that are not blocked. The indexed addAll filters the
 * collection through PredicateDispatcher before inserting.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.LinkedList;
import java.util.stream.Collectors;

public final class FilteredLinkedList extends LinkedList {
    private BlockingPolicy filter;

    public FilteredLinkedList(BlockingPolicy blockingPolicy) {
        this.filter = blockingPolicy;
    }

    private boolean isAcceptable(ListItem3 item) {
        return !isBlocked(item);
    }

    private boolean isBlocked(ListItem3 item) {
        return this.filter.isBlocked(item);
    }

    /**
     * Static bridge to the private check: returns true when the policy does not block the item.
     */
    public static boolean isAcceptableItem(FilteredLinkedList filteredLinkedList, ListItem3 item) {
        return filteredLinkedList.isAcceptable(item);
    }

    public boolean addIfAllowed(ListItem3 item) {
        // Returns false for a blocked item, so callers can tell a rejected item from an accepted
        // one. The addFirst and addLast variants give no such signal.
        return !isBlocked(item) ? super.add(item) : false;
    }

    public void addFirstIfAllowed(ListItem3 item) {
        if (isBlocked(item)) {
            return;
        }
        super.addFirst(item);
    }

    @Override
    public void add(int i, Object obj) {
        // The cast means an argument that is not a ListItem3 throws ClassCastException instead of
        // being inserted.
        addAtIfAllowed(i, (ListItem3) obj);
    }

    // Only the items that the policy does not block are inserted.
    @Override
    public boolean addAll(int i, Collection collection) {
        return super.addAll(i, (Collection) collection.stream().filter(new PredicateDispatcher(this, 3)).collect(Collectors.toList()));
    }

    @Override
    public void addFirst(Object obj) {
        addFirstIfAllowed((ListItem3) obj);
    }

    @Override
    public void addLast(Object obj) {
        addLastIfAllowed((ListItem3) obj);
    }

    public void addLastIfAllowed(ListItem3 item) {
        if (!isBlocked(item)) {
            super.addLast(item);
        }
    }

    public void addAtIfAllowed(int i, ListItem3 item) {
        // The index is only checked by super.add. A blocked item with an index out of range
        // therefore returns quietly instead of throwing.
        if (isBlocked(item)) {
            return;
        }
        super.add(i, item);
    }

    @Override
    public boolean add(Object obj) {
        return addIfAllowed((ListItem3) obj);
    }
}
