package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountNumberType;

import org.jetbrains.annotations.NotNull;

/**
 * Reads the account number type from the details each time it is invoked.
 */
public final class AccountNumberTypeProvider extends LambdaBase implements Function0 {
    final AccountDetailsContract.AccountDetails accountDetails;

    public AccountNumberTypeProvider(AccountDetailsContract.AccountDetails accountDetails) {
        super(0);
        this.accountDetails = accountDetails;
    }

    @Override
    public final @NotNull AccountNumberType invoke() {
        return this.accountDetails.getAccountNumberType();
    }
}
