/*
 * Function object that maps a CurrentAccount2 to detail sections through the configuration's items
 * mapper.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemsMapper2 extends Lambda implements Function1 {
    final AccountsAndTransactionsConfiguration provider;

    public ItemsMapper2(AccountsAndTransactionsConfiguration provider) {
        super(1);
        this.provider = provider;
    }

    /**
     * Wraps the account and configuration in an AccountDetailsBlock, builds AccountDetails from it
     * and maps that. Returns null, building nothing, when no mapper is configured.
     */
    @Nullable
    public final List<AccountDetailsSection2> mapItems(@NotNull CurrentAccount2 it) {

        Intrinsics.checkNotNullParameter(it, "it");
        ItemsMapper itemsMapper = provider.getAccountsScreen().getItemsMapper();
        return itemsMapper != null ? itemsMapper.map(AccountDetails.build(new AccountDetailsBlock(it, provider))) : null;
    }

    @Override
    public Object invoke(Object account) {
        // A non-CurrentAccount2 argument fails with ClassCastException.
        return this.mapItems((CurrentAccount2) account);
    }

}
