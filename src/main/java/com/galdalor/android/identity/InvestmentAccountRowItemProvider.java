package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the accounts list row of an investment account (AccountsScreenConfiguration's
 * investmentsAccountRowItemProvider; default InvestmentAccountRowItemProviderImpl).
 */
public interface InvestmentAccountRowItemProvider {
    @NotNull
    AccountRowItem createRowItem(@NotNull InvestmentAccount3 dto, boolean showFullIdentifier);
}
