/*
 * Koin factory for OverviewViewModel that ignores the definition parameters and takes all three
 * constructor arguments from the scope.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OverviewViewModelDefinition extends Lambda implements Function2 {
    /**
     * One shared instance is enough because the definition keeps no state.
     */
    public static final OverviewViewModelDefinition INSTANCE = new OverviewViewModelDefinition();

    public OverviewViewModelDefinition() {
        super(2);
    }

    @NotNull
    public final OverviewViewModel create(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        // The data source, configuration and dispatcher scope are resolved in constructor order
        // with no qualifier; if any is unbound, get throws and no view model is made.
        return new OverviewViewModel((OtpDataSource) scope2.get(Reflection.getOrCreateKotlinClass(OtpDataSource.class), null, null),
                (PocketsJourneyConfiguration) scope2.get(Reflection.getOrCreateKotlinClass(PocketsJourneyConfiguration.class), null, null),
                (DispatcherScope) scope2.get(Reflection.getOrCreateKotlinClass(DispatcherScope.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Expects a Scope then a DefinitionParameters; otherwise the casts throw.
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
