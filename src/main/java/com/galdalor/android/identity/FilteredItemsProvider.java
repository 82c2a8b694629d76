/*
 * Produces the short names of top-level classes known to the holder's class data finder. invoke
 * reads every class ID, drops nested classes and those in the excluded set, then maps each
 * survivor to its short class name, keeping the finder's iteration order.
 */
package com.galdalor.android.identity;


import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilteredItemsProvider extends Lambda implements Function0 {
    final ClassDataHolder holder;

    public FilteredItemsProvider(ClassDataHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    @NotNull
    public final Collection<Name> invoke() {
        Iterable classIds = (Iterable)this.holder.getClassDataFinder().getAllClassIds();
        List filtered = new ArrayList();
        Iterator iterator = classIds.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            ClassId classId = (ClassId)item;
            // Both tests must pass: a nested ID is dropped even if not excluded, and an excluded
            // top-level ID is dropped too.
            if(!classId.isNestedClass() && !SpecialKotlinTypes.Companion.getExcludedClassIds().contains(classId)) {
                filtered.add(item);
            }
        }

        classIds = filtered;
        // The filtered list is a Collection, so its exact size sets the name list's capacity; the
        // fallback of 10 applies only to a non-collection iterable.
        Collection<Name> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(classIds, 10));
        iterator = classIds.iterator();

        while(iterator.hasNext()) {
            names.add(((ClassId)iterator.next()).getShortClassName());
        }

        return names;
    }
}
