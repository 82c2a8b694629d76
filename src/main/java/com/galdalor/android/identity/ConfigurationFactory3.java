/*
 * Koin definition function that returns the configuration captured at construction on every call,
 * so each resolution gets the same instance. The scope and parameters are only null-checked.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfigurationFactory3 extends Lambda implements Function2 {
    final AccountsAndTransactionsConfiguration configuration;

    public ConfigurationFactory3(AccountsAndTransactionsConfiguration $receiver) {
        super(2);
        this.configuration = $receiver;
    }

    @NotNull
    public final AccountsAndTransactionsConfiguration create(@NotNull Scope $this$scoped, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        return this.configuration;
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return create((Scope) receiver, (DefinitionParameters) parameters);
    }
}
