/*
 * Default title slot of FavoriteAccountsListUiDataMapper.Builder: a stateless one-argument
 * function that returns FavoriteAccountMapper.instance.formatAmount for a ProductSummaryConfig.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleSelector extends Lambda implements Function1 {
    public static final TitleSelector INSTANCE = new TitleSelector();

    public TitleSelector() {
        super(1);
    }

    @NotNull
    public final DeferredText select(@NotNull ProductSummaryConfig productSummaryConfig) {
        Intrinsics.checkNotNullParameter(productSummaryConfig, "favoriteAccount");
        // The title text is whatever formatAmount produces; the formattedAmount slot uses
        // formatDecimal instead.
        return FavoriteAccountMapper.instance.formatAmount(productSummaryConfig);
    }

    @Override
    public Object invoke(Object favoriteAccount) {
        // A null argument passes the cast and is rejected by the check in select.
        return select((ProductSummaryConfig) favoriteAccount);
    }
}
