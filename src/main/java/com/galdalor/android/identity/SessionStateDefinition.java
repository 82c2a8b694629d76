package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SessionStateDefinition extends LambdaBase implements BinaryFunction {
    public static final SessionStateDefinition INSTANCE = new SessionStateDefinition();

    public SessionStateDefinition() {
        super(2);
    }

    @NotNull
    public final PocketItemMapper create(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        // Builds a new PocketItemMapper on each call; the scope and parameters are unused.
        return new PocketItemMapper();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope2) o, (ParametersHolder) o1);
    }
}
