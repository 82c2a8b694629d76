/*
 * One-argument function that casts its input to LookupKey and returns what
 * ExpressionResolver.collectClassifiers yields for the stored owner and that key, with false as
 * the last argument.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemToIterableMapper extends Lambda implements Function1 {
    final ExpressionResolver owner;

    public ItemToIterableMapper(ExpressionResolver owner) {
        super(1);
        this.owner = owner;
    }

    @NotNull
    public final Iterable<ClassifierRef> toIterable(@NotNull LookupKey it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The result is cast to Iterable, so anything else from collectClassifiers fails here.
        return (Iterable) ExpressionResolver.collectClassifiers(this.owner, it, false);
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        return toIterable((LookupKey) obj);
    }
}
