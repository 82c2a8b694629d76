package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ItemToIterableMapper extends LambdaBase implements SingleArgBlock {
    final ExpressionResolver owner;

    public ItemToIterableMapper(ExpressionResolver owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * Passes false as the third argument and casts the collected classifiers to Iterable.
     */
    @NotNull
    public final Iterable<ClassifierRef> toIterable(@NotNull LookupKey it) {
        Intrinsics.p(it, "it");
        return (Iterable) ExpressionResolver.collectClassifiers(this.owner, it, false);
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        return toIterable((LookupKey) obj);
    }
}
