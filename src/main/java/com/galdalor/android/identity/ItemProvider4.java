/*
 * Returns non-null lists of AccountDetailsSection2 items for an account, given either provider
 * params or a GeneralAccount2 directly.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemProvider4 {
    @NotNull
    List<AccountDetailsSection2> getItemsFor(@NotNull AccountDetailsProviderParams accountDetailsProviderParams);

    @NotNull
    List<AccountDetailsSection2> getItemsFor(@NotNull GeneralAccount2 generalAccount2);
}
