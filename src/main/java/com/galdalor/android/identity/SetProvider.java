/*
 * A zero-argument function that calls a wrapped provider each time and returns its result
 * converted to a Set.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class SetProvider extends Lambda implements Function0 {
    final Function0 provider;

    public SetProvider(Function0 function0) {
        super(0);
        this.provider = function0;
    }

    /**
     * The provider's result must be Iterable, or the cast throws. Nothing is cached, so duplicates
     * in the result are dropped on every call.
     */
    @Override
    @NotNull
    public final Set<ProvidedItem> invoke() {
        return CollectionHelpers.toSet((Iterable) this.provider.invoke());
    }
}
