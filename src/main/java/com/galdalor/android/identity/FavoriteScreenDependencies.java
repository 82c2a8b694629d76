/*
 * Zero-argument function that builds a FavoriteAccountsAdapter for a FavoriteScreen each time it
 * is invoked.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.favourite.FavoriteScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FavoriteScreenDependencies extends Lambda implements Function0 {
    final FavoriteScreen this$0;

    public FavoriteScreenDependencies(FavoriteScreen favoriteScreen) {
        super(0);
        this.this$0 = favoriteScreen;
    }

    @Override
    @NotNull
    public final FavoriteAccountsAdapter invoke() {
        // Each call creates a new adapter whose empty-state config, item-click adapter and swipe
        // handler are all bound to the same screen.
        return new FavoriteAccountsAdapter(FavoriteScreen.getEmptyStateConfig(this.this$0), new FavoriteItemClickAdapter(this.this$0), new FavoriteSwipeHandler(this.this$0));
    }
}
