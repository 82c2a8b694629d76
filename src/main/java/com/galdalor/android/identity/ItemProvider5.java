/*
 * AccountDetailsProvider whose sections come from a supplied function. resolveItems passes the
 * params to that function and returns its result. resolveItemsFor ignores the account and returns
 * an empty list.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemProvider5 implements AccountDetailsProvider {
    final Function1 function;

    public ItemProvider5(Function1 block) {
        this.function = block;
    }

    @Override
    @NotNull
    public List<AccountDetailsSection2> resolveItems(@NotNull AccountDetailsProviderParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The function must return a List of sections; the cast is unchecked.
        return (List) this.function.invoke(params);
    }

    @Override
    @NotNull
    public List<AccountDetailsSection2> resolveItemsFor(@NotNull CurrentAccount2 dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        return CollectionsKt.emptyList();
    }
}
