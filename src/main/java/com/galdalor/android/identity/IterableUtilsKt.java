/*
 * Static helpers over Iterable: size hints that fall back to a default or to null when the
 * iterable is not a Collection, flattening nested iterables into one list, and splitting pairs
 * into two lists. unzip uses the size hint to presize its two lists. Every helper rejects a null
 * receiver through the Intrinsics check.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.PublishedApi;
import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IterableUtilsKt extends EmptyLists {
    @InlineOnly
    private static final <T> Iterable<T> asIterable(Function0 iterator) {
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        return new LazyIterable(iterator);
    }

    @PublishedApi
    public static final <T> int collectionSizeOrDefault(@NotNull Iterable<? extends T> iterable, int defaultValue) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // Only a Collection reports its size without iterating, and any other Iterable gets
        // defaultValue. For example, unzip presizes to 3 for a three-element list but to 10 for a
        // non-Collection source.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultValue;
    }

    @PublishedApi
    @Nullable
    public static final <T> Integer collectionSizeOrNull(@NotNull Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        return iterable instanceof Collection ? Integer.valueOf(((Collection) iterable).size()) : null;
    }

    @NotNull
    public static final <T> List<T> flatten(@NotNull Iterable<? extends Iterable<? extends T>> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // Each inner iterable goes to addAll in outer order, so the result keeps that order, and
        // an empty outer iterable yields an empty list.
        Collection arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            MutableCollectionsKt.addAll(arrayList, (Iterable) it.next());
        }
        return (List) arrayList;
    }

    @NotNull
    public static final <T, R> AttributeValuePair unzip(@NotNull Iterable<? extends AttributeValuePair> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // Both lists keep pair order, so index i of each comes from the i-th pair, and empty input
        // gives two empty lists.
        int collectionSizeOrDefault = collectionSizeOrDefault(iterable, 10);
        Collection arrayList = new ArrayList(collectionSizeOrDefault);
        Collection arrayList2 = new ArrayList(collectionSizeOrDefault);
        for (AttributeValuePair attributeValuePair : iterable) {
            arrayList.add(attributeValuePair.getFirst());
            arrayList2.add(attributeValuePair.getSecond());
        }
        return TuplesKt.to(arrayList, arrayList2);
    }
}
