/*
 * Adapts the shared FavoriteAccountMapper icon lookup into a stateless one-argument function, used
 * as the default badge slot of FavoriteAccountsListUiDataMapper.Builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BadgeSelector extends Lambda implements Function1 {
    public static final BadgeSelector INSTANCE = new BadgeSelector();

    public BadgeSelector() {
        super(1);
    }

    @Nullable
    public final AccountIcon select(@NotNull ProductSummaryConfig productSummaryConfig) {
        Intrinsics.checkNotNullParameter(productSummaryConfig, "favoriteAccount");
        // May return null; the result is whatever iconFor yields for the config.
        return FavoriteAccountMapper.instance.iconFor(productSummaryConfig);
    }

    @Override
    public Object invoke(Object favoriteAccount) {
        // An argument that is not a ProductSummaryConfig fails the cast with ClassCastException.
        return select((ProductSummaryConfig) favoriteAccount);
    }
}
