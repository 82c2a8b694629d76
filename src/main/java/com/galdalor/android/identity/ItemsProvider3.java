/*
 * Contract for building account detail sections, either from provider parameters or from an
 * investment account search result. Both methods return non-null lists.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemsProvider3 {
   @NotNull
   List<AccountDetailsSection2> provideItems(@NotNull AccountDetailsProviderParams detailsProviderParams);

   @NotNull
   List<AccountDetailsSection2> provideInvestmentItems(@NotNull SearchResultDetails investmentAccount);
}
