/*
 * One-argument Kotlin predicate that tests whether a FilterKey is in the store of the
 * FilterStoreProvider captured at construction.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FilterPredicate extends Lambda implements Function1 {
    final FilterStoreProvider store;

    public FilterPredicate(FilterStoreProvider filterStoreProvider) {
        super(1);
        this.store = filterStoreProvider;
    }

    @NotNull
    public final Boolean matches(@NotNull FilterKey it) {
        Intrinsics.p(it, "it");
        // The store is fetched on every call, so later changes to it are seen.
        return this.store.getStore().contains(it);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast, so anything that is not a FilterKey throws ClassCastException.
        return matches((FilterKey) o);
    }
}
