package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ItemsMapper extends LambdaBase implements SingleArgBlock {
    final ExpressionResolver mapper;

    public ItemsMapper(ExpressionResolver expressionResolver) {
        super(1);
        this.mapper = expressionResolver;
    }

    @NotNull
    public final Iterable<ResolvedType> map(@NotNull LookupKey it) {
        Intrinsics.p(it, "it");
        // Looks up types for the key. The result must be an Iterable or the cast throws.
        return (Iterable) ExpressionResolver.findTypes(this.mapper, it, true);
    }

    @Override
    public Object invoke(Object obj) {
        return map((LookupKey) obj);
    }
}
