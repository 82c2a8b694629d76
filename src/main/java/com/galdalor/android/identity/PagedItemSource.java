/*
 * Item provider that always yields one RangeMarker built from its two stored ints, and returns the
 * formatter's text for that same pair at any index.
 */
package com.galdalor.android.identity;

import java.util.Collections;
import java.util.List;

public final class PagedItemSource implements ListItemProvider {
    private final int first;
    private final int second;
    private final TitleFormatter formatter;

    public PagedItemSource(int first, int second, TitleFormatter titleFormatter) {
        this.first = first;
        this.second = second;
        this.formatter = titleFormatter;
    }

    @Override
    public List<Marker3> getItems() {
        // singletonList is immutable, so callers cannot add or remove items.
        return Collections.singletonList(new RangeMarker(this.first, this.second));
    }

    @Override
    public String formatIndex(int i) {
        return this.formatter.format(this.first, this.second);
    }
}
