package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public final class TitleSelector extends LambdaBase implements SingleArgBlock {
    public static final TitleSelector INSTANCE = new TitleSelector();

    public TitleSelector() {
        super(1);
    }

    @NotNull
    public final DeferredText select(@NotNull ProductSummaryConfig productSummaryConfig) {
        RuntimeChecks.checkParameter(productSummaryConfig, "favoriteAccount");
        // Title text comes from formatAmount on the shared mapper instance.
        return FavoriteAccountMapper.instance.formatAmount(productSummaryConfig);
    }

    @Override
    public Object invoke(Object favoriteAccount) {
        return select((ProductSummaryConfig) favoriteAccount);
    }
}
