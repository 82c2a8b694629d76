/*
 * A no-argument function that builds a new LazyStateHolder on every call. It pairs the owner's
 * current state holder with a DeferredStateProvider bound to the same owner.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListProvider extends Lambda implements Function0 {
    final FilterStoreProvider owner;

    public ListProvider(FilterStoreProvider filterStoreProvider) {
        super(0);
        this.owner = filterStoreProvider;
    }

    @Override
    @NotNull
    public final LazyStateHolder invoke() {
        return new LazyStateHolder(this.owner.getStateHolder(), new DeferredStateProvider(this.owner));
    }
}
