/*
 * Picks a usage representation for one product item by the id fixed at construction. resolve
 * checks the item's runtime type before casting and passes it with the configuration to
 * LoanProgressItems, so an item that does not match the id gives null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The two default usage representation providers of LoanProgressItems: 7 = credit cards
 * (fromAccount), 8 = extra loan info (fromExtraLoan). Another product kind gives null.
 */
public final class DefaultUsageRepresentationProvider implements Resolver3 {
    private final int id;

    public DefaultUsageRepresentationProvider(int id) {
        this.id = id;
    }

    @Override
    @Nullable
    public AccountUsageRepresentation resolve(@NotNull ParcelableMarker2 item, @NotNull AccountsAndTransactionsConfiguration configuration) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // Any id other than 7 takes the extra-loan branch below. For example, id 8 with a
        // CreditCard2 item returns null.
        if (this.id == 7) {
            return item instanceof CreditCard2 ? LoanProgressItems.fromAccount((CreditCard2) item, configuration) : null;
        }
        return item instanceof LoanInfo ? LoanProgressItems.fromExtraLoan((LoanInfo) item, configuration) : null;
    }
}
