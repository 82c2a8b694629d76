/*
 * Resolves type qualifiers for an integer index as a one-argument function. getItem tries the
 * holder's map first, then the array when the index is in range, and otherwise the shared default.
 * invoke unboxes its Number argument and delegates to getItem.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ItemLookup extends Lambda implements Function1 {
    final IntKeyedMapHolder source;
    final JavaTypeQualifiers[] items;

    public ItemLookup(IntKeyedMapHolder mapHolder, JavaTypeQualifiers[] javaTypeQualifiers) {
        super(1);
        this.source = mapHolder;
        this.items = javaTypeQualifiers;
    }

    @NotNull
    public final JavaTypeQualifiers getItem(int it) {
        IntKeyedMapHolder holder = this.source;
        JavaTypeQualifiers qualifiers;
        // Prefer the holder's entry for this index, then the array, then the default.
        if (holder != null) {
            Map<Integer, JavaTypeQualifiers> map = holder.getMap();
            if (map != null) {
                qualifiers = map.get(it);
                if (qualifiers != null) {
                    return qualifiers;
                }
            }
        }
        JavaTypeQualifiers[] items = this.items;
        // With a three-element array, index 2 returns items[2], while 3 or -1 return the default.
        if (it >= 0 && it <= CollectionsUtil.getLastIndex(items)) {
            qualifiers = items[it];
        } else {
            qualifiers = JavaTypeQualifiers.DEFAULT.getDefault();
        }
        return qualifiers;
    }

    @Override
    public Object invoke(Object object) {
        return getItem(((Number) object).intValue());
    }
}
