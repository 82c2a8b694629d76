/*
 * Contract for building a list of transaction quick action button configurations from the given
 * provider parameters.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemFactory {

    @NotNull
    List<TransactionQuickActionButtonConfiguration> createItems(@NotNull TransactionDetailsQuickActionButtonProviderParams quickActionButtonParams);
}
