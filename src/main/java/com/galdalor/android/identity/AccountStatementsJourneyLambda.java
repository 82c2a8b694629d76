/*
 * Koin definition lambda of arity two that returns the AccountModel held by the captured
 * AccountStatementsJourney. invoke casts its untyped arguments to Scope and DefinitionParameters
 * and forwards them to resolveJourneyValue.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.retail.journey.accountstatements.AccountStatementsJourney;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountStatementsJourneyLambda extends Lambda implements Function2 {
    final AccountStatementsJourney journey;

    public AccountStatementsJourneyLambda(AccountStatementsJourney accountStatementsJourney) {
        // The arity of 2 matches the two arguments Koin passes to a definition.
        super(2);
        this.journey = accountStatementsJourney;
    }

    @Nullable
    public final AccountModel resolveJourneyValue(@NotNull Scope scoped, @NotNull DefinitionParameters it) {
        // Both arguments are checked for null but otherwise unused; the result depends only on the
        // journey captured at construction.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        return AccountStatementsJourney.accountModelOf(this.journey);
    }

    @Override
    public Object invoke(Object scoped, Object parameters) {
        return resolveJourneyValue((Scope) scoped, (DefinitionParameters) parameters);
    }
}
