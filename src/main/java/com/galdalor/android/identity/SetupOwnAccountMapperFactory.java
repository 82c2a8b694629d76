/*
 * Koin definition that builds a SetupOwnAccountMapper around the MandateStatusMapper resolved from
 * the scope.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SetupOwnAccountMapperFactory extends Lambda implements Function2 {
    public static final SetupOwnAccountMapperFactory INSTANCE = new SetupOwnAccountMapperFactory();

    public SetupOwnAccountMapperFactory() {
        super(2);
    }

    @NotNull
    public final SetupOwnAccountMapper create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // MandateStatusMapper is registered as a single, so this mapper and
        // SimpleOwnAccountRemoteMapper receive the same instance. Whichever of the two is
        // requested first causes it to be built.
        return new SetupOwnAccountMapper((MandateStatusMapper) $this$single.get(Reflection.getOrCreateKotlinClass(MandateStatusMapper.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Untyped bridge for Koin; arguments of the wrong type fail the casts.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
