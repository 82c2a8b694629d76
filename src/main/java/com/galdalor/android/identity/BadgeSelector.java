package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BadgeSelector extends LambdaBase implements SingleArgBlock {
    public static final BadgeSelector INSTANCE = new BadgeSelector();

    public BadgeSelector() {
        super(1);
    }

    @Nullable
    public final AccountIcon select(@NotNull ProductSummaryConfig productSummaryConfig) {
        RuntimeChecks.checkParameter(productSummaryConfig, "favoriteAccount");
        // May return null, so users of getBadge must handle a missing badge.
        return FavoriteAccountMapper.instance.iconFor(productSummaryConfig);
    }

    @Override
    public Object invoke(Object favoriteAccount) {
        // Arguments other than ProductSummaryConfig fail the cast with ClassCastException.
        return select((ProductSummaryConfig) favoriteAccount);
    }
}
