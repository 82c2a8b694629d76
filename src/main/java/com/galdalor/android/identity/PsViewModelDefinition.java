/*
 * Koin factory for PocketListViewModel: the definition parameters are unused, and both
 * collaborators, the journey configuration and a PocketItemMapper, are resolved from the scope.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PsViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so a single shared instance is used.
     */
    public static final PsViewModelDefinition INSTANCE = new PsViewModelDefinition();

    public PsViewModelDefinition() {
        super(2);
    }

    @NotNull
    public final PocketListViewModel create(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        // Both are fetched by type with no qualifier; if either is unbound, get throws before the
        // constructor runs.
        return new PocketListViewModel((PocketsJourneyConfiguration) scope2.get(Reflection.getOrCreateKotlinClass(PocketsJourneyConfiguration.class), null, null),
                (PocketItemMapper) scope2.get(Reflection.getOrCreateKotlinClass(PocketItemMapper.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Untyped entry point. The arguments must be a Scope and a DefinitionParameters, or the casts
        // throw.
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
