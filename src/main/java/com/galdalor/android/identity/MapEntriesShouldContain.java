/*
 * Builds the failure message for a map that lacks some expected entries. create picks one of three
 * constructors: entries missing, entries with different values, or both. Before the message is
 * built, each differing entry is rendered as its actual map value next to the expected one.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public final class MapEntriesShouldContain extends jy1 {
    /**
     * The differing-values list is appended to the pattern as its toString() rather than filled
     * through a %s slot, here and in the combined form, so only map and entries fill the
     * placeholders before it.
     */
    private <K, V> MapEntriesShouldContain(Map<? extends K, ? extends V> map, Map.Entry<? extends K, ? extends V>[] entries, List<String> differentValues) {
        super("%nExpecting map:%n  %s%nto contain entries:%n  %s%nbut the following map entries had different values:%n  "
                + differentValues, map, entries, differentValues);
    }

    private <K, V> MapEntriesShouldContain(Map<? extends K, ? extends V> map, Map.Entry<? extends K, ? extends V>[] entries, Set<Map.Entry<? extends K, ? extends V>> entriesNotFound) {
        super("%nExpecting map:%n  %s%nto contain entries:%n  %s%nbut could not find the following map entries:%n  %s",
                map, entries, entriesNotFound);
    }

    private <K, V> MapEntriesShouldContain(Map<? extends K, ? extends V> map, Map.Entry<? extends K, ? extends V>[] entries, Set<Map.Entry<? extends K, ? extends V>> entriesNotFound, List<String> differentValues) {
        super("%nExpecting map:%n  %s%nto contain entries:%n  %s%nbut could not find the following map entries:%n  %s%nand the following map entries had different values:%n  "
                + differentValues, map, entries, entriesNotFound);
    }

    public static <K, V> c67 create(Map<? extends K, ? extends V> map, Map.Entry<? extends K, ? extends V>[] entries, Set<Map.Entry<? extends K, ? extends V>> entriesWithDifferentValues, Set<Map.Entry<? extends K, ? extends V>> entriesNotFound, uxe representation) {
        // This check comes first, so when neither set has anything the missing-entries form is
        // still chosen, with an empty set.
        if(entriesWithDifferentValues.isEmpty()) {
            return new MapEntriesShouldContain(map, entries, entriesNotFound);
        }
        if(entriesNotFound.isEmpty()) {
            return new MapEntriesShouldContain(map, entries, MapEntriesShouldContain.formatEntries(map, entriesWithDifferentValues, representation));
        }
        // Both sets non-empty, for example one key absent and another with a wrong value, gives
        // the combined message.
        return new MapEntriesShouldContain(map, entries, entriesNotFound, MapEntriesShouldContain.formatEntries(map, entriesWithDifferentValues, representation));
    }

    public static String describeDifference(Map map, uxe representation, Map.Entry entry) {
        return MapEntriesShouldContain.describeEntry(map, representation, entry);
    }

    private static String describeEntry(Map map, uxe representation, Map.Entry entry) {
        return MapEntriesShouldContain.formatEntry(map, entry, representation);
    }

    private static <K, V> List<String> formatEntries(Map<? extends K, ? extends V> map, Set<Map.Entry<? extends K, ? extends V>> entries, uxe representation) {
        // The lines follow the set's iteration order.
        return entries.stream().map(entry -> describeDifference(map, representation, entry)).collect(Collectors.toList());
    }

    // Formats an entry as its actual map value next to the expected value.
    private static <K, V> String formatEntry(Map<? extends K, ? extends V> map, Map.Entry<? extends K, ? extends V> entry, uxe representation) {
        // The actual side pairs the expected entry's key with map.get(key) through yva.a, the same
        // call AssertionFactory.entry makes; for map {a=1} and expected a=2 it renders the pair
        // (a, 1) beside 2.
        K key = entry.getKey();
        return h9h.d(String.format("%s (expected: %s)", representation.c(yva.a(key, map.get(key))), representation.c(entry.getValue())));
    }
}
