/*
 * Function1 that passes non-null elements through unchanged and rejects a null with an error that
 * names the captured collection.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullElementCheck extends Lambda
        implements Function1 {

    @Override
    @NotNull
    public final Object invoke(@Nullable Object element) {
        if (element == null) {
            // The message embeds the collection's string form, so the failure shows which
            // collection held the null.
            throw new IllegalArgumentException("null element found in " + this.collection + '.');
        }
        return element;
    }

    public NullElementCheck(ObjectIterable2 collection) {
        super(1);
        this.collection = collection;
    }

    final ObjectIterable2 collection;
}
