/*
 * Produces the number shown for a credit card. invoke casts its argument to CreditCard2, and
 * extract gives the card's number to AccountFormatUtils.maskAccount with the stored configuration
 * and AccountType.CreditCard.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Default account number of a CreditCard2 header: the card number, masked as the configuration says.
 */
public final class CreditCardNumberExtractor extends Lambda implements Function1 {
    final AccountsAndTransactionsConfiguration configuration;

    public CreditCardNumberExtractor(AccountsAndTransactionsConfiguration configuration) {
        super(1);
        this.configuration = configuration;
    }

    @Override
    public Object invoke(Object o) {
        return extract((CreditCard2) o);
    }

    @Nullable
    public final String extract(@NotNull CreditCard2 it) {
        // Both middle arguments are null, and the card number goes in unchanged, even when it is
        // null; the result may be null.
        return AccountFormatUtils.maskAccount(this.configuration, it.getNumber(), null, null, AccountType.CreditCard);
    }
}
