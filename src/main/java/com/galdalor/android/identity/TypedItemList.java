/*
 * ArrayList that narrows contains, indexOf, lastIndexOf and remove(Object) to Item2 values. Any
 * other argument, including null, returns false or -1 at once without searching. Each overridden
 * method forwards to a typed helper that calls the ArrayList implementation, and size routes
 * through getSize the same way.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;

/**
 * An ArrayList whose element lookup and removal only match [Item2] values; any other
 * argument is reported as absent.
 */
public final class TypedItemList extends ArrayList implements ItemList {
    public TypedItemList(int initialCapacity) {
        super(initialCapacity);
    }

    public int indexOfItem(Item2 item) {
        return super.indexOf(item);
    }

    public int lastIndexOfItem(Item2 item) {
        return super.lastIndexOf(item);
    }

    @Override
    public final boolean contains(Object o) {
        // Null fails instanceof, so even a stored null is reported as absent.
        if (!(o instanceof Item2)) {
            return false;
        }
        return containsItem((Item2) o);
    }

    public boolean removeItem(Item2 item) {
        return super.remove(item);
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Item2)) {
            return -1;
        }
        return indexOfItem((Item2) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof Item2)) {
            return -1;
        }
        return lastIndexOfItem((Item2) o);
    }

    public boolean containsItem(Item2 item) {
        return super.contains(item);
    }

    /**
     * Only remove(Object) is narrowed; removal by int index is inherited unchanged.
     */
    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof Item2)) {
            return false;
        }
        return removeItem((Item2) o);
    }

    @Override
    public final int size() {
        return getSize();
    }

    public int getSize() {
        return super.size();
    }
}
