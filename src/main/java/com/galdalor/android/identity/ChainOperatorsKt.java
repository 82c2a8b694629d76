/*
 * Static helpers that combine CollectionMatcher objects. concat and append wrap the receiver
 * together with another matcher or a single item in a ConcatMatcher. prepend and prependItem wrap
 * them in an OrMatcher instead.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChainOperatorsKt {
    @NotNull
    public static final <E> CollectionMatcher concat(@NotNull CollectionMatcher collectionMatcher, @NotNull CollectionMatcher collectionMatcher2) {
        Intrinsics.checkNotNullParameter(collectionMatcher, "<this>");
        Intrinsics.checkNotNullParameter(collectionMatcher2, "other");
        // The receiver goes first and the other matcher second, so the composite keeps the call's
        // order.
        return new ConcatMatcher(collectionMatcher, collectionMatcher2);
    }

    @NotNull
    public static final <E> CollectionMatcher append(@NotNull CollectionMatcher collectionMatcher, E item) {
        Intrinsics.checkNotNullParameter(collectionMatcher, "<this>");
        // Unlike the matcher arguments, item is not null-checked, so a null item is handed
        // straight to ConcatMatcher.
        return new ConcatMatcher(collectionMatcher, item);
    }

    @NotNull
    public static final <E> CollectionMatcher prepend(@NotNull CollectionMatcher collectionMatcher, @NotNull CollectionMatcher collectionMatcher2) {
        Intrinsics.checkNotNullParameter(collectionMatcher, "<this>");
        Intrinsics.checkNotNullParameter(collectionMatcher2, "other");
        // Despite sharing the concat pattern, this builds an OrMatcher, with the receiver first.
        return new OrMatcher(collectionMatcher, collectionMatcher2);
    }

    @NotNull
    public static final <E> CollectionMatcher prependItem(@NotNull CollectionMatcher collectionMatcher, E item) {
        Intrinsics.checkNotNullParameter(collectionMatcher, "<this>");
        return new OrMatcher(collectionMatcher, item);
    }
}
