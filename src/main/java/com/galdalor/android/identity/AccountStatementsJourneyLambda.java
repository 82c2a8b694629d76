package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accountstatements.AccountStatementsJourney;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A two-argument factory that ignores its scope and parameters. It returns the journey's account
 * model, which may be null.
 */
public final class AccountStatementsJourneyLambda extends LambdaBase implements BinaryFunction {
    final AccountStatementsJourney journey;

    public AccountStatementsJourneyLambda(AccountStatementsJourney accountStatementsJourney) {
        super(2);
        this.journey = accountStatementsJourney;
    }

    @Nullable
    public final AccountModel resolveJourneyValue(@NotNull Scope2 scoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        return AccountStatementsJourney.accountModelOf(this.journey);
    }

    @Override
    public Object invoke(Object scoped, Object parameters) {
        return resolveJourneyValue((Scope2) scoped, (ParametersHolder) parameters);
    }
}
