/*
 * Function1 used as a header's account number source: invoke casts its argument to SavingsAccount2
 * and calls extract, which hands both BBAN and IBAN to AccountFormatUtils.maskAccount with the
 * captured configuration and a null second argument.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Default account number of a SavingsAccount2 header: the BBAN or IBAN, masked as the configuration says.
 */
public final class SavingsAccountNumberExtractor extends Lambda implements Function1 {
    final AccountsAndTransactionsConfiguration configuration;

    public SavingsAccountNumberExtractor(AccountsAndTransactionsConfiguration configuration) {
        super(1);
        this.configuration = configuration;
    }

    @Override
    public Object invoke(Object o) {
        return extract((SavingsAccount2) o);
    }

    @Nullable
    public final String extract(@NotNull SavingsAccount2 it) {
        // Which of the two numbers is shown, and how it is masked, is decided inside maskAccount.
        return AccountFormatUtils.maskAccount(this.configuration, null, it.getBban(), it.getIban(), AccountType.SavingsAccount);
    }
}
