/*
 * A one-argument Kotlin function that turns a general account into the number shown in its header.
 * The configuration captured at construction decides how that number is masked.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Default account number of a GeneralAccount2 header: the BBAN or IBAN, else its number, masked as the configuration says.
 */
public final class GeneralAccountNumberExtractor extends Lambda implements Function1 {
    final AccountsAndTransactionsConfiguration configuration;
    final GeneralAccount2 account;

    public GeneralAccountNumberExtractor(AccountsAndTransactionsConfiguration configuration, GeneralAccount2 account) {
        super(1);
        this.configuration = configuration;
        this.account = account;
    }

    @Override
    public Object invoke(Object o) {
        return extract((GeneralAccount2) o);
    }

    @Nullable
    public final String extract(@NotNull GeneralAccount2 it) {
        // Hands the number, BBAN and IBAN, with the GeneralAccount type, to
        // AccountFormatUtils.maskAccount, which chooses among them and masks; its result, possibly
        // null, is returned unchanged.
        return AccountFormatUtils.maskAccount(this.configuration, it.getNumber(), it.getBban(), it.getIban(), AccountType.GeneralAccount);
    }
}
