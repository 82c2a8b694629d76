/*
 * Static helpers that build a new list from existing ones and leave the inputs unchanged.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
        // Throwing here also blocks instantiation through reflection.
        throw new UnsupportedOperationException("This class is a utility class and not supposed to be instantiated");
    }

    public static <S> List<S> prepend(S value, List<? extends S> list) {
        // An empty input gives an immutable one-element list, while any other input gives a
        // mutable ArrayList, so callers must not rely on being able to modify the result.
        if (list.isEmpty()) {
            return Collections.singletonList(value);
        }
        // Sized exactly: prepend(1, [2, 3]) allocates capacity 3 and yields [1, 2, 3].
        ArrayList arrayList = new ArrayList(list.size() + 1);
        arrayList.add(value);
        arrayList.addAll(list);
        return arrayList;
    }

    public static <S> List<S> append(List<? extends S> list, S value) {
        if (list.isEmpty()) {
            return Collections.singletonList(value);
        }
        ArrayList arrayList = new ArrayList(list.size() + 1);
        arrayList.addAll(list);
        arrayList.add(value);
        return arrayList;
    }

    public static <S> List<S> concat(List<? extends S> list, List<? extends S> list2) {
        // Unlike prepend and append, always returns a new ArrayList, even when both inputs are
        // empty.
        ArrayList arrayList = new ArrayList(list.size() + list2.size());
        arrayList.addAll(list);
        arrayList.addAll(list2);
        return arrayList;
    }

    public static <S> List<S> concat(List<? extends S> list, List<? extends S> list2, List<? extends S> list3) {
        ArrayList arrayList = new ArrayList((list.size() + list2.size()) + list3.size());
        arrayList.addAll(list);
        arrayList.addAll(list2);
        arrayList.addAll(list3);
        return arrayList;
    }
}
