/*
 * A Koin definition lambda that creates an ArrangementIdHolder and returns it as the
 * ArrangementIdContainer. IdentityKoinModule5 registers it with Kind.Single, so the root scope
 * keeps one container and hands that same container to every CardManagementRepositoryImpl built by
 * CompositeRepositoryFactory.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountSingleDefinition extends Lambda implements Function2 {

    public static final AccountSingleDefinition INSTANCE = new AccountSingleDefinition();

    public AccountSingleDefinition() {
        super(2);
    }

    @NotNull
    public final ArrangementIdContainer create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ArrangementIdHolder();
    }


    @Override
    public Object invoke(Object scope, Object parameters) {
        // Both untyped Koin arguments are cast here, so a wrong type throws ClassCastException.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }


}
