package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;

public final class DelegatingAccountMapper implements AccountTypeResolver {

    @NotNull
    @Override
    public AccountType resolveAccountType(@NotNull AccountItem productSummaryItem) {
        // Both methods pass this to the shared behaviours, so the mapping logic lives in
        // AccountTypeMapper.
        return AccountTypeMapper.toAccountType(this, productSummaryItem);
    }

    @NotNull
    @Override
    public ParcelableMarker2 resolveAccountDetails(
            @NotNull AccountItem productSummaryItem) {
        return AccountTypeMapper.toAccountViewModel(this, productSummaryItem);
    }
}
