package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SessionServiceFactory extends LambdaBase implements BinaryFunction {
    public static final SessionServiceFactory INSTANCE = new SessionServiceFactory();

    public SessionServiceFactory() {
        super(2);
    }

    @NotNull
    public final SessionService create(@NotNull InjectionScope scope, @NotNull InjectionParameters it) {
        RuntimeChecks.checkParameter(scope, "$this$single");
        RuntimeChecks.checkParameter(it, "it");
        // Registered as a single in ServicesModule, so each container normally creates one
        // SessionService.
        return new SessionService();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((InjectionScope) scope, (InjectionParameters) parameters);
    }
}
