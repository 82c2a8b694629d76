package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the transactions of the account chosen on the accounts screen (AccountsToTransactionsNavigator; the journey's
 * AccountsNavigatorFactory falls back to it). The host app may bind its own under the "AccountsTile" qualifier
 * (JourneyKoinModule).
 */
public interface AccountsTileStateDefinition {

    @kotlin.Deprecated(message = "Support for Account will cease soon. Override the other navigate method")
    void navigate(@NotNull Account3 account);

    void navigate(@NotNull AccountSelectedExitNavigationParams accountSelectedExitNavigationParams);
}
