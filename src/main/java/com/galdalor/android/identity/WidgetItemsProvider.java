package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda that asks the configured sections provider of the accounts screen for the sections of an item.
 */
public final class WidgetItemsProvider extends Lambda implements Function1 {
    public WidgetItemsProvider(AccountsAndTransactionsConfiguration configuration) {
        super(1);
        this.configuration = configuration;
    }

    /**
     * Returns the sections for the given item, or null when no sections provider is configured.
     */
    @Nullable
    public final List<SectionsElement> toListItems(@NotNull InvestmentAccount3 it) {
        List<SectionsElement> result;
        Intrinsics.checkNotNullParameter(it, "it");
        // The provider is read on every call, so configuration changes between calls take effect.
        SectionsProvider provider = this.configuration.getAccountsScreen().getSectionsProvider();
        if (provider != null) {
            // The block is built from both the item and the configuration. A null returned by the
            // provider becomes a null result.
            List<SectionsElement> sections = provider.provideSections(
                    BuildersKt3.build(new SectionsBlock(it, this.configuration)));
            if (sections != null) {
                result = sections;
                return result;
            }
        }
        // Null is returned both when no provider exists and when it returns null, so callers
        // cannot tell the two apart.
        result = null;
        return result;
    }

    /**
     * Applies {@link #toListItems} to the given item.
     */
    @Override
    public Object invoke(Object p1) {
        // An argument of another type throws ClassCastException; null fails the check in
        // toListItems.
        return this.toListItems((InvestmentAccount3) p1);
    }

    /**
     * Configuration holding the sections provider.
     */
    final AccountsAndTransactionsConfiguration configuration;
}
