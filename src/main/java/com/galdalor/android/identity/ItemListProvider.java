/*
 * Supplies lists of account details sections, either from provider params or for a single debit
 * card.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemListProvider {
    @NotNull
    List<AccountDetailsSection2> getItemsFor(@NotNull AccountDetailsProviderParams params);

    @NotNull
    List<AccountDetailsSection2> getItemsForGroup(@NotNull DebitCard2 dto);
}
