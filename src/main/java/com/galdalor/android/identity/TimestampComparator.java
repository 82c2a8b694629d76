/*
 * Comparator for EntryList entries that delegates to compareEntries; ties on timestamp are broken
 * by the rank that entry a computes for a and for b.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

public final class TimestampComparator implements Comparator<EntryList.Entry> {
    @Override
    public int compare(EntryList.Entry entry, EntryList.Entry entry2) {
        return compareEntries(entry, entry2);
    }

    // Orders by timestamp first, then by rank when timestamps are equal.
    public int compareEntries(EntryList.Entry a, EntryList.Entry b) {
        long j = a.timestamp;
        long j2 = b.timestamp;
        if (j != j2) {
            // Explicit comparison is used instead of subtracting the two longs, whose difference
            // could overflow an int result.
            return j < j2 ? -1 : j > j2 ? 1 : 0;
        }
        int iRank = a.rank(a);
        int iRank2 = a.rank(b);
        return iRank < iRank2 ? -1 : iRank > iRank2 ? 1 : 0;
    }
}
