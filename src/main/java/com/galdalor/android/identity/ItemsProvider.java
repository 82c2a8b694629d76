package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the summary stack items for the given arguments; never null.
 */
public interface ItemsProvider {
    @NotNull
    List<SummaryStackItem> provide(@NotNull AccountSummaryProviderArgs args);
}
