package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accountstatements.AccountStatementsJourney;

import org.jetbrains.annotations.NotNull;

/**
 * Definition factory returning the statements instance id held by the journey; scope and
 * parameters are only null-checked.
 */
public final class AccountStatementsFactory extends LambdaBase implements BinaryFunction {
    final AccountStatementsJourney journey;

    public AccountStatementsFactory(AccountStatementsJourney accountStatementsJourney) {
        this.journey = accountStatementsJourney;
        super(2);
    }

    @NotNull
    public final StatementsInstanceId create(@NotNull Scope2 scope, @NotNull InjectionParameters parameters) {
        // These names appear only in the null-check error message.
        KtIntrinsics.checkParameterNotNull(scope, "$this$single");
        KtIntrinsics.checkParameterNotNull(parameters, "it");
        return FragmentArgumentsKt.getAccountStatementsInstanceId(this.journey);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope2) obj, (InjectionParameters) obj2);
    }
}
