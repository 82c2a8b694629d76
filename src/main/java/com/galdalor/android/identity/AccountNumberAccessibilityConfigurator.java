/*
 * Builder block that fills accessibility value-provider params with a captured account number and
 * the journey config of a captured presenter. invoke casts its argument to the params builder,
 * runs configure and returns Unit, so the object can be passed wherever a one-argument Kotlin
 * function is expected.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountNumberAccessibilityConfigurator extends Lambda implements Function1 {
    final String $accountNumber;
    final AccountItemPresenter this$0;

    public AccountNumberAccessibilityConfigurator(String accountNumber, AccountItemPresenter accountItemPresenter) {
        super(1);
        this.$accountNumber = accountNumber;
        this.this$0 = accountItemPresenter;
    }

    @Override
    public Object invoke(Object builder) {
        // An argument that is not a params builder fails here with ClassCastException.
        configure((AccountNumberAccessibilityValueProviderParams.Builder) builder);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull AccountNumberAccessibilityValueProviderParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountNumberAccessibilityValueProviderParams");
        builder.setAccountNumber(this.$accountNumber);
        // The journey config is fetched when configure runs, not when the block is built.
        builder.setJourneyConfig(AccountItemPresenter.journeyConfigFor(this.this$0));
    }
}
