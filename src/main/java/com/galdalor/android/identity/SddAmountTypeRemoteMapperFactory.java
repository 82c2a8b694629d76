/*
 * Koin definition that creates an SddAmountTypeRemoteMapper with no dependencies. Registered as a
 * single, its one instance is what SddSetupResponseMapperFactory receives.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.sdd.domain.mapper.SddAmountTypeRemoteMapper;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SddAmountTypeRemoteMapperFactory extends Lambda implements Function2 {
    public static final SddAmountTypeRemoteMapperFactory INSTANCE = new SddAmountTypeRemoteMapperFactory();

    public SddAmountTypeRemoteMapperFactory() {
        super(2);
    }

    @NotNull
    public final SddAmountTypeRemoteMapper create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        // Each null check throws with the parameter's name before the mapper is built.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SddAmountTypeRemoteMapper();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Untyped bridge for Koin; arguments of the wrong type fail the casts.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
