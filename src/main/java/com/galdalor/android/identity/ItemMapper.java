/*
 * One-argument Kotlin lambda that maps a CurrentAccount2 to an AccountUsageRepresentation; invoke
 * casts its argument and delegates to mapItem.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemMapper extends Lambda implements Function1 {

    final AccountUsageRepresentationUiDataMapper provider;

    final AccountsAndTransactionsConfiguration settings;

    public ItemMapper(AccountUsageRepresentationUiDataMapper accountUsageRepresentationUiDataMapper, AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration) {
        super(1);
        this.provider = accountUsageRepresentationUiDataMapper;
        this.settings = accountsAndTransactionsConfiguration;
    }

    @Nullable
    public final AccountUsageRepresentation mapItem(@NotNull CurrentAccount2 currentAccount) {
        Intrinsics.checkNotNullParameter(currentAccount, "it");
        // The current-accounts provider is fetched from the mapper on every call and resolves the
        // account with the captured configuration. The result may be null.
        return provider.getCurrentAccountsUsageRepresentationProvider().resolve(currentAccount, settings);
    }

    @Override
    public Object invoke(Object obj) {
        return mapItem((CurrentAccount2) obj);
    }
}
