package com.galdalor.android.identity;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the summary stack items of an account for the account statements list header. The list
 * view model asks it with the list's arguments (account, product, additions);
 * AccountDetailsItemBuilder's richer rows come back with the statements product hierarchy it
 * waits on.
 */
public interface ItemsProvider {
    /** The header rows of the list's account; none unless a provider is configured. */
    @NotNull
    default List<SummaryStackItem> provide(@NotNull AccountStatementListArgs args) {
        return Collections.emptyList();
    }

    /** The provider used when none is configured: it adds no items. */
    ItemsProvider DEFAULT = new ItemsProvider() {
    };
}
