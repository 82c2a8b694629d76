/*
 * A one-argument function that maps a debit card to the list of account detail sections supplied
 * by the item list provider in the accounts screen configuration.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemListMapper extends Lambda implements Function1 {
    final AccountsAndTransactionsConfiguration viewModel;

    public ItemListMapper(AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration) {
        super(1);
        this.viewModel = accountsAndTransactionsConfiguration;
    }

    @Nullable
    public final List<AccountDetailsSection2> mapToItems(@NotNull DebitCard2 debitCard) {
        Intrinsics.checkNotNullParameter(debitCard, "it");
        ItemListProvider a = viewModel.getAccountsScreen().getItemListProvider();

        // Returns null when the accounts screen has no item list provider; otherwise it builds a
        // request from the card and the configuration and passes it to the provider.
        return a != null ? a.getItemsFor(BuildersKt3.build(new ItemListRequestInitializer(debitCard, viewModel))) : null;
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the argument, so anything that is not a DebitCard2 throws ClassCastException.
        return mapToItems((DebitCard2) obj);
    }
}
