package com.galdalor.android.identity;

/**
 * Builds the summary stack items of an account for the account statements list header. Nothing
 * calls a member yet, so it has none; the member List<SummaryStackItem> provide(AccountSummaryProviderArgs)
 * of AccountDetailsItemBuilder comes back with the statements product hierarchy it waits on.
 */
public interface ItemsProvider {
    /** The provider used when none is configured: it adds no items. */
    ItemsProvider DEFAULT = new ItemsProvider() {
    };
}
