/*
 * One-argument function, the default formattedAmount slot of
 * FavoriteAccountsListUiDataMapper.Builder, that delegates to
 * FavoriteAccountMapper.instance.formatDecimal for a ProductSummaryConfig.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FormattedAmountSelector extends Lambda implements Function1 {
    public static final FormattedAmountSelector INSTANCE = new FormattedAmountSelector();

    public FormattedAmountSelector() {
        super(1);
    }

    @Nullable
    public final DeferredText select(@NotNull ProductSummaryConfig productSummaryConfig) {
        Intrinsics.checkNotNullParameter(productSummaryConfig, "favoriteAccount");
        // The result may be null, and invoke passes that null on unchanged.
        return FavoriteAccountMapper.instance.formatDecimal(productSummaryConfig);
    }

    @Override
    public Object invoke(Object favoriteAccount) {
        // An argument that is not a ProductSummaryConfig makes the cast throw ClassCastException.
        return select((ProductSummaryConfig) favoriteAccount);
    }
}
