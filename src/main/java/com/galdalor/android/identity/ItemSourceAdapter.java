/*
 * Adapts a single-argument function to ContentInterceptor. getInterceptsFor passes the params to
 * the stored function and returns its result as a list. getInterceptsForRequest never calls the
 * function and always returns an empty list.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSourceAdapter implements ContentInterceptor {
    final Function1 callback;

    public ItemSourceAdapter(Function1 singleArgBlock) {
        this.callback = singleArgBlock;
    }

    @Override
    @NotNull
    public List<AccountDetailsSection2> getInterceptsFor(@NotNull AccountDetailsProviderParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The result is cast without a check, so a function that returns something other than a
        // List throws ClassCastException here.
        return (List) callback.invoke(params);
    }

    @Override
    @NotNull
    public List<AccountDetailsSection2> getInterceptsForRequest(@NotNull CreditCard2 dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        return CollectionsKt.emptyList();
    }
}
