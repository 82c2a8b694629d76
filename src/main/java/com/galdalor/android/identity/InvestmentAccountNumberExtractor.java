/*
 * Supplies the function that turns an InvestmentAccount3 into its displayed account number. invoke
 * casts its argument and calls extract, which hands the configuration, BBAN and IBAN to
 * AccountFormatUtils.maskAccount.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Default account number of a InvestmentAccount3 header: the BBAN or IBAN, masked as the configuration says.
 */
public final class InvestmentAccountNumberExtractor extends Lambda implements Function1 {
    /**
     * Passed to maskAccount on each call to control the masking.
     */
    final AccountsAndTransactionsConfiguration configuration;
    final InvestmentAccount3 account;

    public InvestmentAccountNumberExtractor(AccountsAndTransactionsConfiguration configuration, InvestmentAccount3 account) {
        super(1);
        this.configuration = configuration;
        this.account = account;
    }

    @Override
    public Object invoke(Object o) {
        return extract((InvestmentAccount3) o);
    }

    @Nullable
    public final String extract(@NotNull InvestmentAccount3 it) {
        // The type is fixed to InvestmentAccount, and the result is null whenever maskAccount
        // returns null.
        return AccountFormatUtils.maskAccount(this.configuration, null, it.getBBAN(), it.getIBAN(), AccountType.InvestmentAccount);
    }
}
