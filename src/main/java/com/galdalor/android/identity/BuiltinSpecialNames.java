/*
 * Builds a set of fixed lookup tables once, in a static initializer. The base table pairs members
 * of the builtin enum, collection, map and char sequence types with Name values. From it the code
 * derives an alias table keyed by the mapped Name, the set of member keys, and the set of their
 * short names. INSTANCE exposes these static tables through getters, and nothing in this class
 * changes them after class initialization.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class BuiltinSpecialNames {

    @NotNull
    public static final BuiltinSpecialNames INSTANCE = new BuiltinSpecialNames();

    @NotNull
    private static final Map<AnnotationName, Name> propertyNameMap;

    @NotNull
    private static final Map<Name, List<Name>> builtinAliases;

    @NotNull
    private static final Set<AnnotationName> propertyFqNames;

    @NotNull
    private static final Set<Name> propertyNames;

    static {
        // There are eight pairs. The map members keys, values and entries are paired with Names
        // keySet, values and entrySet. The enum and char sequence members are built with
        // unsafeChildOf and the rest with childOf.
        Map nameMap = MapsKt.W(TuplesKt.to(ChildNameKt.unsafeChildOf(BuiltinTypeNames.Types.enumType, "name"), Name.f("name")), TuplesKt.to(ChildNameKt.unsafeChildOf(BuiltinTypeNames.Types.enumType, "ordinal"), Name.f("ordinal")), TuplesKt.to(ChildNameKt.childOf(BuiltinTypeNames.Types.collectionType, "size"), Name.f("size")), TuplesKt.to(ChildNameKt.childOf(BuiltinTypeNames.Types.mapType, "size"), Name.f("size")), TuplesKt.to(ChildNameKt.unsafeChildOf(BuiltinTypeNames.Types.charSequenceType, "length"), Name.f("length")), TuplesKt.to(ChildNameKt.childOf(BuiltinTypeNames.Types.mapType, "keys"), Name.f("keySet")), TuplesKt.to(ChildNameKt.childOf(BuiltinTypeNames.Types.mapType, "values"), Name.f("values")), TuplesKt.to(ChildNameKt.childOf(BuiltinTypeNames.Types.mapType, "entries"), Name.f("entrySet")));
        propertyNameMap = nameMap;
        // Each entry becomes a pair of the key's short name and its mapped Name, so that the next
        // step can group the pairs by mapped Name.
        Iterable<Map.Entry> entries = nameMap.entrySet();
        ArrayList pairs = new ArrayList(IterableUtilsKt.collectionSizeOrDefault(entries, 10));
        for (Map.Entry entry : entries) {
            pairs.add(new AttributeValuePair(((AnnotationName) entry.getKey()).shortName(), entry.getValue()));
        }
        // Groups the short names under their mapped Name in a LinkedHashMap, which keeps
        // first-seen order. For example, the collection size and map size keys both map to Name
        // size, so the list for size gets two entries, one from each key.
        Map grouped = new LinkedHashMap();
        for (AttributeValuePair attributeValuePair : (List<AttributeValuePair>) pairs) {
            Name name = (Name) attributeValuePair.getSecond();
            Object aliases = grouped.get(name);
            if (aliases == null) {
                aliases = new ArrayList();
                grouped.put(name, aliases);
            }
            ((List) aliases).add((Name) attributeValuePair.getFirst());
        }
        // Copies each group into its own list. The map's initial size comes from
        // MapFactory.mapCapacity applied to the number of groups.
        Map aliasMap = new LinkedHashMap(MapFactory.mapCapacity(grouped.size()));
        for (Map.Entry entry2 : (Set<Map.Entry>) grouped.entrySet()) {
            aliasMap.put(entry2.getKey(), CollectionUtils2.toList((Iterable) entry2.getValue()));
        }
        builtinAliases = aliasMap;
        // propertyFqNames is the key set of propertyNameMap itself, not a copy, so it shows
        // whatever that map holds.
        Set<AnnotationName> keySet = propertyNameMap.keySet();
        propertyFqNames = keySet;
        // Putting the short names into a set means a short name shared by several keys appears
        // only once in propertyNames.
        Collection shortNames = new ArrayList(IterableUtilsKt.collectionSizeOrDefault(keySet, 10));
        Iterator<AnnotationName> it = keySet.iterator();
        while (it.hasNext()) {
            shortNames.add(it.next().shortName());
        }
        propertyNames = CollectionUtils2.toSet(shortNames);
    }

    private BuiltinSpecialNames() {
    }

    @NotNull
    public final Map<AnnotationName, Name> getPropertyNameMap() {
        return propertyNameMap;
    }

    @NotNull
    public final List<Name> getBuiltinAliases(@NotNull Name name1) {
        Intrinsics.p(name1, "name1");
        List<Name> list = builtinAliases.get(name1);
        // A Name with no entry gets an empty list instead of null, so callers can iterate the
        // result without a null check.
        return list == null ? EmptyLists.emptyList() : list;
    }

    @NotNull
    public final Set<AnnotationName> getPropertyFqNames() {
        return propertyFqNames;
    }

    @NotNull
    public final Set<Name> getPropertyNames() {
        return propertyNames;
    }
}
