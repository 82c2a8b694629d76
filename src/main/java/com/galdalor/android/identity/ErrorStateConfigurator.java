/*
 * Builder lambda that fills accounts-and-transactions error-state params. It wraps the captured
 * error code in a new Response and attaches the view model's configuration. invoke casts its
 * argument to the builder, applies configureErrorState and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorStateConfigurator extends Lambda implements Function1 {
    final AccountsViewModel controller;
    final int errorCode;

    public ErrorStateConfigurator(AccountsViewModel accountsViewModel, int errorCode) {
        super(1);
        this.controller = accountsViewModel;
        this.errorCode = errorCode;
    }

    public final void configureErrorState(@org.jetbrains.annotations.NotNull AccountsAndTransactionsErrorStateParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountsAndTransactionsErrorStateParams");
        // Only the response code is set on the new Response; its other fields keep their defaults.
        Response response = new Response();
        response.setResponseCode(this.errorCode);
        builder.setResponse(response);
        builder.setAccountsAndTransactionsConfiguration(AccountsViewModel.getConfiguration(this.controller));
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not this builder type fails the cast with ClassCastException.
        configureErrorState((AccountsAndTransactionsErrorStateParams.Builder) o);
        return Unit.INSTANCE;
    }
}
