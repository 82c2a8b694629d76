/*
 * Fills an AccountsAndTransactionsErrorStateParams.Builder with a failed Response and the accounts
 * configuration. Both values are captured when the lambda is created, so a builder-style factory
 * can call it as a one-argument function.
 */
package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsErrorStateInitializer extends Lambda implements Function1 {
    final Response $response;
    final AccountsViewModel this$0;

    public AccountsErrorStateInitializer(Response response, AccountsViewModel accountsViewModel) {
        super(1);
        this.$response = response;
        this.this$0 = accountsViewModel;
    }

    public final void configure(@NotNull AccountsAndTransactionsErrorStateParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountsAndTransactionsErrorStateParams");
        builder.setResponse(this.$response);
        // The configuration is read through AccountsViewModel.getConfiguration each time configure
        // runs, not when the lambda is constructed.
        builder.setAccountsAndTransactionsConfiguration(AccountsViewModel.getConfiguration(this.this$0));
    }

    @Override
    public Object invoke(Object builder) {
        // The untyped entry point casts its argument to the builder type and always returns Unit.
        configure((AccountsAndTransactionsErrorStateParams.Builder) builder);
        return Unit.INSTANCE;
    }
}
