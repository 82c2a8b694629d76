/*
 * Orders items by primary sort key ascending, then by secondary sort key ascending when the
 * primaries tie.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

public final class TransactionSortComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        int result;
        // Both arguments must be SortableItem; anything else throws ClassCastException here.
        SortableItem sortableItem = (SortableItem) t;
        SortableItem sortableItem2 = (SortableItem) t2;
        RemoteWrappers.checkNotNull(sortableItem);
        RemoteWrappers.checkNotNull(sortableItem2);
        int primarySortKey2 = sortableItem.getPrimarySortKey();
        int primarySortKey3 = sortableItem2.getPrimarySortKey();
        // Keys are compared with < instead of subtraction, so large or negative ints cannot
        // overflow. Example: primaries 3 and 3 with secondaries 5 and 2 give 1.
        if (primarySortKey2 != primarySortKey3) {
            result = primarySortKey2 < primarySortKey3 ? -1 : 1;
        } else {
            int secondarySortKey2 = sortableItem.getSecondarySortKey();
            int secondarySortKey3 = sortableItem2.getSecondarySortKey();
            if (secondarySortKey2 == secondarySortKey3) {
                result = 0;
            } else {
                result = secondarySortKey2 < secondarySortKey3 ? -1 : 1;
            }
        }
        return result;
    }
}
