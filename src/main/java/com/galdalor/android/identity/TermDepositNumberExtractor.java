/*
 * A one-argument function that maps an account to its displayed number. It hands the account's
 * BBAN and IBAN, with the TermDeposit account type, to AccountFormatUtils.maskAccount, which
 * applies the configuration's masking.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Default account number of a SearchResultDetails header: the BBAN or IBAN, masked as the configuration says.
 */
public final class TermDepositNumberExtractor extends Lambda implements Function1 {
    final AccountsAndTransactionsConfiguration configuration;
    final SearchResultDetails account;

    public TermDepositNumberExtractor(AccountsAndTransactionsConfiguration configuration, SearchResultDetails account) {
        super(1);
        this.configuration = configuration;
        this.account = account;
    }

    @Override
    public Object invoke(Object o) {
        // Throws ClassCastException for any argument that is not a SearchResultDetails.
        return extract((SearchResultDetails) o);
    }

    @Nullable
    public final String extract(@NotNull SearchResultDetails it) {
        // The number comes from the argument, not the stored account. The second argument is
        // always null, and the result may itself be null.
        return AccountFormatUtils.maskAccount(this.configuration, null, it.getBBAN(), it.getIBAN(), AccountType.TermDeposit);
    }
}
