/*
 * Maps an AccountArrangementItem2 in two ways: to a ParcelableMarker2 holding the account details,
 * and to its AccountType.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;

public interface AccountMapper
{
    @NotNull
    ParcelableMarker2 toAccountDetails(@NotNull final AccountArrangementItem2 p0);
    
    @NotNull
    AccountType toAccountType(@NotNull final AccountArrangementItem2 p0);
}
