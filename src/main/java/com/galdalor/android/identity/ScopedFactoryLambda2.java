package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ScopedFactoryLambda2 extends Lambda implements Function2 {
    final DefaultSessionListenerRegistry dependency;

    public ScopedFactoryLambda2(DefaultSessionListenerRegistry dependency) {
        super(2);
        this.dependency = dependency;
    }

    /**
     * Ignores both the scope and the parameters, and always returns the instance given to the
     * constructor, so every call yields that same registry.
     */
    @NotNull
    public final SessionListenerRegistry create(@NotNull Scope2 scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$factory");
        Intrinsics.p(parameters, "it");
        return this.dependency;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope2)scope, (ParametersHolder)parameters);
    }
}
