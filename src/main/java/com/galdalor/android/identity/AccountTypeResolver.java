/*
 * Contract for turning an AccountItem into two non-null results: its AccountType, and a
 * ParcelableMarker2 carrying the account's details.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;

public interface AccountTypeResolver {
    @NotNull
    AccountType resolveAccountType(@NotNull AccountItem productSummaryItem);

    @NotNull
    ParcelableMarker2 resolveAccountDetails(@NotNull AccountItem productSummaryItem);

}
