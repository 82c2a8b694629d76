package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class IconSelector extends LambdaBase implements SingleArgBlock {
    public static final IconSelector INSTANCE = new IconSelector();

    public IconSelector() {
        super(1);
    }

    @NotNull
    public final IconResource select(@NotNull ProductSummaryConfig productSummaryConfig) {
        RuntimeChecks.checkParameter(productSummaryConfig, "favoriteAccount");
        // Declared non-null, so the icon block always yields an IconResource.
        return FavoriteAccountMapper.instance.resolveTypeLabel(productSummaryConfig);
    }

    @Override
    public Object invoke(Object favoriteAccount) {
        return select((ProductSummaryConfig) favoriteAccount);
    }
}
