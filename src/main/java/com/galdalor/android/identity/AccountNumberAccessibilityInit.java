/*
 * Supplies the account number and journey configuration to a builder for the account-number
 * accessibility value provider params. Both values are fixed in the constructor and applied to
 * each builder passed in.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountNumberAccessibilityInit extends Lambda implements Function1 {
    final AccountsAndTransactionsConfiguration journeyConfig;
    final String accountNumber;

    public AccountNumberAccessibilityInit(AccountsAndTransactionsConfiguration journeyConfig, String accountNumber) {
        super(1);
        this.journeyConfig = journeyConfig;
        this.accountNumber = accountNumber;
    }

    /**
     * Copies the two captured values onto the given builder, using its setters, before the caller
     * builds from it.
     */
    public final void configure(@NotNull AccountNumberAccessibilityValueProviderParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountNumberAccessibilityValueProviderParams");
        builder.setJourneyConfig(this.journeyConfig);
        builder.setAccountNumber(this.accountNumber);
    }

    @Override
    public Object invoke(Object builder) {
        // The Kotlin function entry point. It casts the argument to the params builder and fills
        // it; any other argument type fails the cast.
        configure((AccountNumberAccessibilityValueProviderParams.Builder) builder);
        return Unit.INSTANCE;
    }
}
