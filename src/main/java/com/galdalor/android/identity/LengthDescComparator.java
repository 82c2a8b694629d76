package com.galdalor.android.identity;

import java.util.Comparator;

// Orders longer strings first; strings of equal length are ordered alphabetically.
public final class LengthDescComparator implements Comparator {
    public int compareStrings(String o1, String o2) {
        // Both lengths are non-negative, so the subtraction cannot overflow. Example: "abc"
        // against "de" gives 2 - 3 = -1, so "abc" sorts first. Null input throws.
        int result = o2.length() - o1.length();
        return result == 0 ? o1.compareTo(o2) : result;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareStrings((String) o1, (String) o2);
    }
}
