/*
 * Default icon slot of FavoriteAccountsListUiDataMapper.Builder: a stateless one-argument function
 * that passes a ProductSummaryConfig to FavoriteAccountMapper.instance.resolveTypeLabel and
 * returns its IconResource.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconSelector extends Lambda implements Function1 {
    public static final IconSelector INSTANCE = new IconSelector();

    public IconSelector() {
        super(1);
    }

    @NotNull
    public final IconResource select(@NotNull ProductSummaryConfig productSummaryConfig) {
        Intrinsics.checkNotNullParameter(productSummaryConfig, "favoriteAccount");
        // Declared non-null, unlike the badge selector, whose lookup can yield null.
        return FavoriteAccountMapper.instance.resolveTypeLabel(productSummaryConfig);
    }

    @Override
    public Object invoke(Object favoriteAccount) {
        return select((ProductSummaryConfig) favoriteAccount);
    }
}
