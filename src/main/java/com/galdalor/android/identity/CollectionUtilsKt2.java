/*
 * Small static helpers for lists, sets, linked lists and collections of text. None of them keeps
 * state between calls.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CollectionUtilsKt2 {

    public static final <T> boolean addIfAbsent(@NotNull List<T> list, T t) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Adds t only if the list does not already hold it. A duplicate returns false and leaves
        // the list unchanged.
        return !list.contains(t) ? list.add(t) : false;
    }

    @Nullable
    public static final <T extends Collection<?>> T nullIfEmpty(@Nullable T t) {
        boolean z = true;
        // Only a non-null, empty collection becomes null. A null input returns null, and a
        // non-empty input returns the same object.
        if (t == null || !t.isEmpty()) {
            z = false;
        }
        return z ? null : t;
    }

    @NotNull
    public static final <T extends CharSequence> List<T> filterNotBlank(@NotNull Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            // Elements that StringUtils2.isBlank accepts are dropped, and the order of the rest is
            // kept.
            if (!StringUtils2.isBlank((CharSequence) next)) {
                arrayList.add(next);
            }
        }
        return (List<T>) arrayList;
    }

    @Nullable
    public static final <E> E popOrNull(@NotNull LinkedList<E> linkedList) {
        Intrinsics.checkNotNullParameter(linkedList, "<this>");
        try {
            // pop takes the head of the list. On an empty list it throws NoSuchElementException,
            // and that is turned into null.
            return linkedList.pop();
        } catch (NoSuchElementException unused) {
            return null;
        }
    }

    public static final <E> boolean addOrRemove(@NotNull Set<E> set, E e, boolean z) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        // With z true, e is added; with z false, e is removed. Either way the result is whether
        // the set changed.
        return z ? set.add(e) : set.remove(e);
    }
}
