/*
 * Function1 that maps a GeneralAccount2 to the account detail sections produced by the accounts
 * screen's transactions item provider.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchResultsMapper extends Lambda implements Function1 {
    final AccountsAndTransactionsConfiguration presenter;

    public SearchResultsMapper(AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration) {
        super(1);
        this.presenter = accountsAndTransactionsConfiguration;
    }

    @Nullable
    public final List<AccountDetailsSection2> getSections(@NotNull GeneralAccount2 generalAccount) {
        Intrinsics.checkNotNullParameter(generalAccount, "it");
        ItemProvider4 transactionsItemProviderWithEmptyStateMessage = this.presenter.getAccountsScreen().getTransactionsItemProvider();
        // Returns null when no transactions item provider is configured. Otherwise the provider
        // receives an object that BuildersKt3 builds from AccountItemsInitializer with the account
        // and the configuration.
        List<AccountDetailsSection2> items = transactionsItemProviderWithEmptyStateMessage != null ? transactionsItemProviderWithEmptyStateMessage.getItemsFor(BuildersKt3.build(new AccountItemsInitializer(generalAccount, this.presenter))) : null;
        return items;
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for any argument that is not a GeneralAccount2, and a
        // null argument fails the null check in getSections.
        return getSections((GeneralAccount2) o);
    }
}
