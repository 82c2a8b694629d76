/*
 * Builder block for account-details provider params. When invoked with a builder, it fills in the
 * loan info and the configuration taken from the view model, both captured at construction. invoke
 * returns Unit, so it fits a one-argument Kotlin function.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsParamsConfigurer3 extends Lambda implements Function1 {
    final LoanInfo dto;
    final AccountDetailsViewModel viewModel;

    public AccountDetailsParamsConfigurer3(LoanInfo loanInfo, AccountDetailsViewModel accountDetailsViewModel) {
        super(1);
        this.dto = loanInfo;
        this.viewModel = accountDetailsViewModel;
    }

    public final void configure(@NotNull AccountDetailsProviderParams.Builder $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$AccountDetailsProviderParams");
        $receiver.setDto(this.dto);
        // The configuration is read from the view model each time configure runs, not when this
        // object was built.
        $receiver.setConfiguration(AccountDetailsViewModel.getConfiguration(this.viewModel));
    }

    @Override
    public Object invoke(Object object) {
        configure((AccountDetailsProviderParams.Builder) object);
        return Unit.INSTANCE;
    }
}
