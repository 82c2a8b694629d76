/*
 * Builds a new FlavorProviderImpl on each invoke without any scope lookups, so its build needs no
 * other definition to be present.
 */
package com.zaldedor.mobile;

import com.zaldedor.mobile.utils.FlavorProviderImpl;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the FlavorProviderImpl single (also bound to FlavorProvider). It needs nothing from the
 * scope.
 */
public final class FlavorProviderImplDefinition extends Lambda<FlavorProviderImpl> implements Function2<Scope, DefinitionParameters, FlavorProviderImpl> {
    /**
     * Stateless, so this one instance can serve every registration.
     */
    public static final FlavorProviderImplDefinition INSTANCE = new FlavorProviderImplDefinition();

    public FlavorProviderImplDefinition() {
        super(2);
    }

    @NotNull
    @Override
    public FlavorProviderImpl invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        return new FlavorProviderImpl();
    }
}
