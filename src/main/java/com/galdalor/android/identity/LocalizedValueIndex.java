/*
 * Two-way index of localized names for numeric values, kept per text style. Lookup by value reads
 * the original map directly. The constructor also builds, for each style, a list of name-to-value
 * entries sorted by LocalizedEntries.comparator, plus a combined list across all styles stored
 * under the null key.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.threeten.bp.format.TextStyle;

public final class LocalizedValueIndex {
    private final Map<TextStyle, Map<Long, String>> namesByStyle;
    private final Map<TextStyle, List<Map.Entry<String, Long>>> sortedEntriesByStyle;

    public LocalizedValueIndex(Map<TextStyle, Map<Long, String>> map) {
        this.namesByStyle = map;
        HashMap hashMap = new HashMap();
        ArrayList arrayList = new ArrayList();
        for (TextStyle textStyle : map.keySet()) {
            HashMap hashMap2 = new HashMap();
            for (Map.Entry<Long, String> entry : map.get(textStyle).entrySet()) {
                // Entries are keyed by name, so when two values share a name within one style,
                // only the one iterated last survives.
                hashMap2.put(entry.getValue(), LocalizedEntries.createEntry(entry.getValue(), entry.getKey()));
            }
            ArrayList arrayList2 = new ArrayList(hashMap2.values());
            Collections.sort(arrayList2, LocalizedEntries.comparator());
            hashMap.put(textStyle, arrayList2);
            arrayList.addAll(arrayList2);
            // The same list object is re-put on every pass, so the null key ends up holding every
            // style's entries, which are sorted together after the loop.
            hashMap.put(null, arrayList);
        }
        Collections.sort(arrayList, LocalizedEntries.comparator());
        this.sortedEntriesByStyle = hashMap;
    }

    public String getNameForValue(long j, TextStyle textStyle) {
        Map<Long, String> map = this.namesByStyle.get(textStyle);
        if (map != null) {
            return map.get(Long.valueOf(j));
        }
        return null;
    }

    public Iterator<Map.Entry<String, Long>> sortedEntries(TextStyle textStyle) {
        List<Map.Entry<String, Long>> list = this.sortedEntriesByStyle.get(textStyle);
        if (list != null) {
            return list.iterator();
        }
        // A style with no entries yields null rather than an empty iterator.
        return null;
    }
}
