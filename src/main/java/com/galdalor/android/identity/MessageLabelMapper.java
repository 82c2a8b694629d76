/*
 * Maps a CurrentAccount2 to a masked account label using a captured accounts-and-transactions
 * configuration. invoke casts its argument and returns the result of formatLabel, which may be
 * null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageLabelMapper extends Lambda implements Function1 {
    final AccountsAndTransactionsConfiguration $context;

    public MessageLabelMapper(AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration) {
        super(1);
        this.$context = accountsAndTransactionsConfiguration;
    }

    @Override
    public Object invoke(Object o) {
        return formatLabel((CurrentAccount2) o);
    }

    @Nullable
    public final String formatLabel(@NotNull CurrentAccount2 currentAccount2) {
        Intrinsics.checkNotNullParameter(currentAccount2, "it");
        // Only the BBAN and IBAN come from the account; the second and fifth arguments to
        // maskAccount are always null.
        return AccountFormatUtils.maskAccount(this.$context, null, currentAccount2.getBban(), currentAccount2.getIban(), null);
    }
}
