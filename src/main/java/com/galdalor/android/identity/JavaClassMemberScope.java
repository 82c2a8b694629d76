/*
 * Indexes a JavaClassDescriptor's members by Name, filtering each source once at construction.
 * Entries from getNestedClasses that pass methodFilter are grouped into lists per name and served
 * by getContributedFunctions. Entries from getFields that pass memberFilter are kept one per name
 * and served by getContributedVariable. Entries from getMethods that pass memberFilter are kept
 * one per name and served by getContributedClassifier and getVariableNames. getFunctionNames and
 * getClassifierNames recompute their sets from the class on each call instead of reading the maps.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JavaClassMemberScope implements MemberScope {
    private final JavaClassDescriptor jClass;
    private final Map<Name, List<FunctionDescriptor>> methodsByName;
    private final Map<Name, PropertyDescriptorInfo> nestedClassesByName;
    private final Map<Name, PropertyDescriptorLike> fieldsByName;
    /**
     * A caller-supplied predicate; its results are cast to Boolean, so it must return one.
     */
    private final Function1 memberFilter;
    /**
     * Built from this scope and created before the maps, because the first map filters with it.
     */
    private final Function1 methodFilter;

    public JavaClassMemberScope(@NotNull JavaClassDescriptor javaClassDescriptor, @NotNull Function1 function1) {
        Intrinsics.checkNotNullParameter(javaClassDescriptor, "jClass");
        Intrinsics.checkNotNullParameter(function1, "memberFilter");
        this.jClass = javaClassDescriptor;
        this.memberFilter = function1;
        this.methodFilter = new ExcludeFilter(this);
        // Groups by name in encounter order. For example, two entries named foo and one named bar
        // give foo to [first, second] and bar to [third].
        Map linkedHashMap = new LinkedHashMap();
        Iterator it = CollectionsKt2.filter(CollectionUtils2.asSequence((Iterable) this.jClass.getNestedClasses()), this.methodFilter).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Name name = ((FunctionDescriptor) next).getName();
            Object arrayList = linkedHashMap.get(name);
            if (arrayList == null) {
                arrayList = new ArrayList();
                linkedHashMap.put(name, arrayList);
            }
            ((List) arrayList).add(next);
        }
        this.methodsByName = linkedHashMap;
        ObjectIterable2 collection = CollectionsKt2.filter(CollectionUtils2.asSequence((Iterable) this.jClass.getFields()), this.memberFilter);
        // A later field with the same name replaces an earlier one, so each name keeps its last
        // field.
        Map linkedHashMap2 = new LinkedHashMap();
        it = collection.iterator();
        while (it.hasNext()) {
            Object next2 = it.next();
            linkedHashMap2.put(((PropertyDescriptorLike) next2).getName(), next2);
        }
        this.fieldsByName = linkedHashMap2;
        Iterable<PropertyDescriptorInfo> methods = this.jClass.getMethods();
        function1 = this.memberFilter;
        Collection arrayList2 = new ArrayList();
        for (PropertyDescriptorInfo next3 : methods) {
            if (((Boolean) function1.invoke(next3)).booleanValue()) {
                arrayList2.add(next3);
            }
        }
        Iterable<PropertyDescriptorInfo> iterable = (List) arrayList2;
        // The capacity comes from the filtered list's size through mapCapacity and is never below
        // 16; duplicate names again keep the last entry.
        LinkedHashMap linkedHashMap3 = new LinkedHashMap(RangeUtils.coerceAtLeast(MapFactory.mapCapacity(IterableUtilsKt.collectionSizeOrDefault(iterable, 10)), 16));
        for (PropertyDescriptorInfo propertyDescriptorInfo : iterable) {
            linkedHashMap3.put(propertyDescriptorInfo.getName(), propertyDescriptorInfo);
        }
        this.nestedClassesByName = linkedHashMap3;
    }

    /**
     * Static accessor that gives outside code the private memberFilter.
     */
    public static final Function1 getMemberFilter(JavaClassMemberScope scope) {
        return scope.memberFilter;
    }

    @Override
    @NotNull
    public Set<Name> getFunctionNames() {
        // Re-filters the nested classes on every call, whereas getContributedFunctions reads the
        // map fixed at construction.
        ObjectIterable2 collection = CollectionsKt2.filter(CollectionUtils2.asSequence((Iterable) this.jClass.getNestedClasses()), this.methodFilter);
        Collection linkedHashSet = new LinkedHashSet();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            linkedHashSet.add(((FunctionDescriptor) it.next()).getName());
        }
        return (Set) linkedHashSet;
    }

    @Override
    @NotNull
    public Collection<FunctionDescriptor> getContributedFunctions(@NotNull Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Collection<FunctionDescriptor> collection = this.methodsByName.get(name);
        // An unknown name yields an empty list, never null.
        return collection == null ? EmptyLists.emptyList() : collection;
    }

    @Override
    @Nullable
    public PropertyDescriptorLike getContributedVariable(@NotNull Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Null when no filtered field has this name.
        return this.fieldsByName.get(name);
    }

    @Override
    @NotNull
    public Set<Name> getVariableNames() {
        // The key set is a view backed by the map built from the filtered methods.
        return this.nestedClassesByName.keySet();
    }

    @Override
    @NotNull
    public Set<Name> getClassifierNames() {
        // Rebuilt on each call from the filtered fields, in field order.
        ObjectIterable2 collection = CollectionsKt2.filter(CollectionUtils2.asSequence((Iterable) this.jClass.getFields()), this.memberFilter);
        Collection linkedHashSet = new LinkedHashSet();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            linkedHashSet.add(((PropertyDescriptorLike) it.next()).getName());
        }
        return (Set) linkedHashSet;
    }

    @Override
    @Nullable
    public PropertyDescriptorInfo getContributedClassifier(@NotNull Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Looks up the map built from the filtered methods; null when the name is absent.
        return this.nestedClassesByName.get(name);
    }
}
