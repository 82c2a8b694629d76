/*
 * Default subTitle slot of FavoriteAccountsListUiDataMapper.Builder: a stateless one-argument
 * function that returns FavoriteAccountMapper.instance.resolveSubtitle for a ProductSummaryConfig.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubTitleSelector extends Lambda implements Function1 {
    public static final SubTitleSelector INSTANCE = new SubTitleSelector();

    public SubTitleSelector() {
        super(1);
    }

    @NotNull
    public final DeferredText select(@NotNull ProductSummaryConfig productSummaryConfig) {
        Intrinsics.checkNotNullParameter(productSummaryConfig, "favoriteAccount");
        return FavoriteAccountMapper.instance.resolveSubtitle(productSummaryConfig);
    }

    @Override
    public Object invoke(Object favoriteAccount) {
        // A non-ProductSummaryConfig argument throws ClassCastException; a null passes the cast
        // and is rejected by the check in select.
        return select((ProductSummaryConfig) favoriteAccount);
    }
}
