/*
 * A two-argument function over a Koin Scope and DefinitionParameters that returns the statements
 * instance id derived from the journey captured at construction. invoke casts its untyped
 * arguments and forwards them to create, which only null-checks both values and then ignores them.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.retail.journey.accountstatements.AccountStatementsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountStatementsFactory extends Lambda implements Function2 {
    final AccountStatementsJourney journey;

    public AccountStatementsFactory(AccountStatementsJourney accountStatementsJourney) {
        // Arity 2 matches the two arguments invoke accepts.
        super(2);
        this.journey = accountStatementsJourney;
    }

    @NotNull
    public final StatementsInstanceId create(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return FragmentArgumentsKt.getAccountStatementsInstanceId(this.journey);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
