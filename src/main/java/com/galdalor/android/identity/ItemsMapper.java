/*
 * A one-argument function that maps a lookup key to the types that the captured ExpressionResolver
 * finds for it.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemsMapper extends Lambda implements Function1 {
    final ExpressionResolver mapper;

    public ItemsMapper(ExpressionResolver expressionResolver) {
        super(1);
        this.mapper = expressionResolver;
    }

    /**
     * Delegates to the static ExpressionResolver.findTypes with a fixed true flag, then casts the
     * result to Iterable.
     */
    @NotNull
    public final Iterable<ResolvedType> map(@NotNull LookupKey it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (Iterable) ExpressionResolver.findTypes(this.mapper, it, true);
    }

    /**
     * Untyped entry point. A non-LookupKey argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        return map((LookupKey) obj);
    }
}
