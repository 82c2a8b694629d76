/*
 * Adapts a single-argument function to take a StackElement and return its result cast to
 * CharSequence. invoke casts the generic argument and calls transform, which applies the wrapped
 * function; a result that is not a CharSequence fails with ClassCastException.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CharSequenceTransform extends Lambda implements Function1 {
    final Function1 transform;

    public CharSequenceTransform(Function1 singleArgBlock) {
        super(1);
        this.transform = singleArgBlock;
    }

    @NotNull
    public final CharSequence transform(@NotNull StackElement stackElement) {
        Intrinsics.checkNotNullParameter(stackElement, "it");
        return (CharSequence) this.transform.invoke(stackElement);
    }

    @Override
    public Object invoke(Object obj) {
        return transform((StackElement) obj);
    }
}
