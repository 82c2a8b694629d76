/*
 * Picks the account-type label for a product summary item from the account selector settings of a
 * journey configuration. A label comes back only when the item has an available balance and its
 * product kind name is exactly "Current Account" or "Savings Account". Every other case gives
 * null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument function object. The shared instance holds no state, so one copy serves every
 * caller.
 */
public final class AccountTypeLabelMapper extends Lambda implements Function2 {
    public static final AccountTypeLabelMapper instance = new AccountTypeLabelMapper();

    public AccountTypeLabelMapper() {
        super(2);
    }

    @Nullable
    public final DeferredText invoke(@NotNull ProductSummaryItem3 productSummaryItem, @NotNull PocketsJourneyConfiguration configuration) {
        DeferredText text;
        Intrinsics.checkNotNullParameter(productSummaryItem, "productSummaryItem");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // A missing balance always gives null, whatever the kind name is.
        if (productSummaryItem.getAvailableBalance() != null) {
            String productKindName = productSummaryItem.getProductKindName();
            // The comparison is exact and case-sensitive, and it tolerates a null name. For
            // example, "current account" or a null name both fall through to null.
            if (Intrinsics.areEqual(productKindName, "Current Account")) {
                text = configuration.getAccountSelectorScreenConfiguration().getCurrentAccountLabel();
            } else if (Intrinsics.areEqual(productKindName, "Savings Account")) {
                text = configuration.getAccountSelectorScreenConfiguration().getSavingsAccountLabel();
            } else {
                text = null;
            }
        } else {
            text = null;
        }
        return text;
    }

    @Override
    public Object invoke(Object productSummaryItem, Object configuration) {
        // Untyped entry point used when this is called as a Function2. The casts throw
        // ClassCastException if either argument has the wrong type.
        return invoke((ProductSummaryItem3) productSummaryItem, (PocketsJourneyConfiguration) configuration);
    }
}
