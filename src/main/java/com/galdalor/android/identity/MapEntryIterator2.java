/*
 * Iterates over the entries of the map behind a BackingMap.EntrySet. The base iterator walks the
 * set's owner, and next returns each entry from nextEntry.
 */
package com.galdalor.android.identity;

import java.util.Map;

public final class MapEntryIterator2 extends BaseMapIterator {
    final BackingMap.EntrySet mapHolder;

    public MapEntryIterator2(BackingMap.EntrySet mapHolder) {
        super(mapHolder.owner);
        this.mapHolder = mapHolder;
    }

    @Override
    public Map.Entry<Object, Object> next() {
        return nextEntry();
    }
}
