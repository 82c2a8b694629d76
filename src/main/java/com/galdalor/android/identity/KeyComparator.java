package com.galdalor.android.identity;

import java.util.Comparator;
import java.util.Map;

public final class KeyComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return NumberComparisons.compareValues((String) ((Map.Entry) obj).getKey(), (String) ((Map.Entry) obj2).getKey());
    }
}
