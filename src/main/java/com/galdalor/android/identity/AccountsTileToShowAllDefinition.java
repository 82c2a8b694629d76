package com.galdalor.android.identity;

/**
 * Key type of the accounts tile's "show all" / "to transactions" entries: JourneyKoinModule binds
 * the journey component's slot under the "AccountsTileToShowAll" and "AccountsTileToTransactions"
 * qualifiers, and the accounts journey scope resolves it by the same names. It declares no members.
 */
public interface AccountsTileToShowAllDefinition {
}
