/*
 * Zero-argument function object that, each time it is invoked, reads the account number type from
 * the account details it captured at construction.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountNumberType;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountNumberTypeProvider extends Lambda implements Function0 {
    final AccountDetailsContract.AccountDetails accountDetails;

    public AccountNumberTypeProvider(AccountDetailsContract.AccountDetails accountDetails) {
        // Arity 0 matches the argument-free invoke below.
        super(0);
        this.accountDetails = accountDetails;
    }

    @Override
    public final @NotNull AccountNumberType invoke() {
        return this.accountDetails.getAccountNumberType();
    }
}
