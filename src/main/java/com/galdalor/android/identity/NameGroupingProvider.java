/*
 * On each call, groups the descriptors held by a DescriptorHolder by name, building a map from
 * each Name to the descriptors that share it.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class NameGroupingProvider extends Lambda implements Function0 {
    final UserPreferencesRegistry.DescriptorHolder source;

    public NameGroupingProvider(UserPreferencesRegistry.DescriptorHolder source) {
        super(0);
        this.source = source;
    }

    @Override
    @NotNull
    public final Map<Name, List<NamedDescriptor>> invoke() {
        Iterable iterable = UserPreferencesRegistry.DescriptorHolder.getDescriptors(this.source);
        // LinkedHashMap keeps names in order of first appearance, and each list keeps iteration
        // order; for example, a, b, a2 (named a) gives {a=[a, a2], b=[b]}.
        Map destination = new LinkedHashMap();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Name key = ((NamedDescriptor) item).getName();
            Intrinsics.checkNotNullExpressionValue(key, "it.name");
            // A list is created only the first time a name appears.
            Object list = destination.get(key);
            if (list == null) {
                list = new ArrayList();
                destination.put(key, list);
            }
            ((List) list).add(item);
        }
        return destination;
    }
}
