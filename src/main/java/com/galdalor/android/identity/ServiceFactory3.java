package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the card replacement check (CardReplacementChecker) with no dependencies. It is registered as a factory, so every
 * injection receives a new instance.
 */
public final class ServiceFactory3 extends Lambda implements Function2 {


    public static final ServiceFactory3 INSTANCE = new ServiceFactory3();

    public ServiceFactory3() {
        super(2);
    }

    @NotNull
    public final CardReplacementChecker create(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CardReplacementChecker();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope) p1, (DefinitionParameters) p2);
    }
}
