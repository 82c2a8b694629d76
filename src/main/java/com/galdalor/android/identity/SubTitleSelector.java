package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public final class SubTitleSelector extends LambdaBase implements SingleArgBlock {
    public static final SubTitleSelector INSTANCE = new SubTitleSelector();

    public SubTitleSelector() {
        super(1);
    }

    @NotNull
    public final DeferredText select(@NotNull ProductSummaryConfig productSummaryConfig) {
        RuntimeChecks.checkParameter(productSummaryConfig, "favoriteAccount");
        // Declared non-null, so every account gets a subtitle text.
        return FavoriteAccountMapper.instance.resolveSubtitle(productSummaryConfig);
    }

    @Override
    public Object invoke(Object favoriteAccount) {
        return select((ProductSummaryConfig) favoriteAccount);
    }
}
