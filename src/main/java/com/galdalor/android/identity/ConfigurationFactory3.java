package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Scoped definition that returns the configuration captured at construction. The scope and
 * parameters are not used, so every resolution yields that same instance.
 */
public final class ConfigurationFactory3 extends LambdaBase implements BinaryFunction {
    final AccountsAndTransactionsConfiguration configuration;

    public ConfigurationFactory3(AccountsAndTransactionsConfiguration $receiver) {
        super(2);
        this.configuration = $receiver;
    }

    @NotNull
    public final AccountsAndTransactionsConfiguration create(@NotNull Scope2 $this$scoped, @NotNull InjectionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        return this.configuration;
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return create((Scope2) receiver, (InjectionParameters) parameters);
    }
}
