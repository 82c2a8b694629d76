/*
 * Single-argument function object that marks an AccountSummaryResponse builder as a failed
 * accounts result. It is used through the shared INSTANCE: invoke casts its argument to the
 * builder, calls markFailure, and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsFailureSetup extends Lambda implements Function1 {
    public static final AccountsFailureSetup INSTANCE = new AccountsFailureSetup();

    public AccountsFailureSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        markFailure((AccountSummaryResponse.Builder) builder);
        return Unit.INSTANCE;
    }

    /**
     * Only the result is set, so every other builder field keeps its prior value.
     */
    public final void markFailure(@NotNull AccountSummaryResponse.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountSummaryResponse");
        builder.setResult(AccountsUseCase.AccountsTransactionsResult.FAILURE);
    }
}
