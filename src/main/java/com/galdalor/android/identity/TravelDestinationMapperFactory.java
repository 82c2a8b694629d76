/*
 * Provides Koin with a TravelDestinationMapper built from its no-argument constructor. invoke
 * casts the untyped scope and parameters and forwards them to create. create null-checks both but
 * reads neither, so the mapper takes nothing from the dependency graph and the INSTANCE lambda can
 * be shared freely.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelDestinationMapperFactory extends Lambda implements Function2 {

    public static final TravelDestinationMapperFactory INSTANCE = new TravelDestinationMapperFactory();

    public TravelDestinationMapperFactory() {
        super(2);
    }

    @NotNull
    public final TravelDestinationMapper create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new mapper is returned on every call; this method caches nothing.
        return new TravelDestinationMapper();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
