package com.galdalor.android.identity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class MapValueComparator implements Comparator {
    final CountrySearchStore holder;

    public MapValueComparator(CountrySearchStore holder) {
        this.holder = holder;
    }

    @Override
    public final int compare(Object c1, Object c2) {
        // Keys are ordered by the names the holder's name provider maps them to, not by the keys
        // themselves.
        return ComparisonsKt.compareValues((String) CountrySearchStore.getNameProvider(this.holder).get((String) c1), (String) CountrySearchStore.getNameProvider(this.holder).get((String) c2));
    }
}
