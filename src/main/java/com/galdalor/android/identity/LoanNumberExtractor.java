/*
 * Wraps account-number masking as a one-argument Kotlin function: invoke casts its argument to
 * DescriptionSource, and extract hands that source's BBAN and IBAN to
 * AccountFormatUtils.maskAccount with the held configuration and the Loan account type.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Default account number of a DescriptionSource header: the BBAN or IBAN (loans are never masked), masked as the configuration says.
 */
public final class LoanNumberExtractor extends Lambda implements Function1 {
    final AccountsAndTransactionsConfiguration configuration;
    final DescriptionSource account;

    public LoanNumberExtractor(AccountsAndTransactionsConfiguration configuration, DescriptionSource account) {
        // super(1) records an arity of one, matching the single argument invoke takes.
        super(1);
        this.configuration = configuration;
        this.account = account;
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a DescriptionSource fails here with a ClassCastException.
        return extract((DescriptionSource) o);
    }

    @Nullable
    public final String extract(@NotNull DescriptionSource it) {
        return AccountFormatUtils.maskAccount(this.configuration, null, it.getBBAN(), it.getIBAN(), AccountType.Loan);
    }
}
