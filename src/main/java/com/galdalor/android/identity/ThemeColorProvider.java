/*
 * Resolves the pocket-transactions theme color for a given context each time it is invoked.
 */
package com.galdalor.android.identity;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThemeColorProvider extends Lambda implements Function0 {
    final Context $context;
    final PocketTransactionsViewModel owner;

    public ThemeColorProvider(PocketTransactionsViewModel pocketTransactionsViewModel, Context context) {
        super(0);
        this.owner = pocketTransactionsViewModel;
        this.$context = context;
    }

    @Override
    @NotNull
    public final Integer invoke() {
        // The color is resolved again on every call, so theme changes in the context show up; the
        // int is returned boxed as an Integer.
        return Integer.valueOf(PocketTransactionsViewModel.access$getResourceProviderOf(this.owner).getTheme().getColor().resolve(this.$context));
    }
}
