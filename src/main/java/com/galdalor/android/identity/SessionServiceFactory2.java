/*
 * Koin definition lambda whose create null-checks the scope and parameters and otherwise ignores
 * them, returning a new CardDeliveryAddressMapper. invoke casts the raw Function2 arguments and
 * forwards them to create.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a CardDeliveryAddressMapper with no dependencies. It is registered as a factory, so each
 * injection gets a new mapper.
 */
public final class SessionServiceFactory2 extends Lambda implements Function2 {

    /**
     * One instance is enough because the lambda holds no fields.
     */
    public static final SessionServiceFactory2 INSTANCE = new SessionServiceFactory2();

    public SessionServiceFactory2() {
        super(2);
    }

    @NotNull
    public final CardDeliveryAddressMapper create(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CardDeliveryAddressMapper();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope) p1, (DefinitionParameters) p2);
    }
}
