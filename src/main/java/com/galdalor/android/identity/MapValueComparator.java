/*
 * Orders string keys by the display names the holder's name provider gives them, with
 * compareValues putting a null name before any non-null name.
 */
package com.galdalor.android.identity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class MapValueComparator implements Comparator {
    final CountrySelectorViewModel holder;

    public MapValueComparator(CountrySelectorViewModel holder) {
        this.holder = holder;
    }

    @Override
    public final int compare(Object c1, Object c2) {
        // Any key that is not a String makes the cast throw ClassCastException.
        return ComparisonsKt.compareValues(this.holder.getNameProvider().get((String) c1), this.holder.getNameProvider().get((String) c2));
    }
}
