/*
 * Fills an accounts journey argument builder from a captured exit-navigation component and
 * provider when run as a one-argument Kotlin function, returning Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountsAndTransactionsJourneyArgsInitializer extends Lambda implements Function1 {
    final AccountSelectedExitNavigationParams component;
    final AccountsJourneyArgsProvider params;

    public AccountsAndTransactionsJourneyArgsInitializer(AccountSelectedExitNavigationParams component, AccountsJourneyArgsProvider params) {
        super(1);
        this.component = component;
        this.params = params;
    }

    public final void configure(@NotNull AccountsJourneyArgs.Builder builder) {
        // component.build() runs separately for the id and for the account type, so each field
        // reads its own build result.
        builder.setId(this.component.build().getAccountId());
        builder.setDestination(AccountsJourneyArgsProvider.destinationOf(this.params));
        builder.setAccountType(this.component.build().getAccountKind());
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a builder throws ClassCastException here.
        this.configure((AccountsJourneyArgs.Builder) o);
        return Unit.INSTANCE;
    }
}
