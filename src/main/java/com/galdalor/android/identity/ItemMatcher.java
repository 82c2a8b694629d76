/*
 * Adapts a two-argument predicate over index and value into a one-argument test on an
 * IndexedValue.
 */
package com.galdalor.android.identity;

import kotlin.collections.IndexedValue;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemMatcher extends Lambda implements Function1 {
    final Function2 predicate;

    public ItemMatcher(Function2 binaryFunction) {
        super(1);
        this.predicate = binaryFunction;
    }

    @NotNull
    public final Boolean matches(@NotNull IndexedValue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The predicate receives the boxed index as its first argument and the value as its
        // second; a result that is not a Boolean fails the cast.
        return (Boolean) predicate.invoke(it.getIndex(), it.getValue());
    }

    @Override
    public Object invoke(Object item) {
        return this.matches((IndexedValue) item);
    }
}
