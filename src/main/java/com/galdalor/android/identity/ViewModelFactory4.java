/*
 * A Koin view-model definition that builds a FlightSearchViewModel. It takes a List from the
 * definition parameters and its other dependencies from Koin scopes.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactory4 extends Lambda implements Function2 {
    final Scope scope;
    
    public ViewModelFactory4(final Scope scope) {
        super(2);
        this.scope = scope;
    }
    
    @NotNull
    public final FlightSearchViewModel create(@NotNull final Scope scope, @NotNull final DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "parameters");
        // Parameter 0 must be a List. CardsManagementConfiguration comes from the scope captured
        // at construction, while the mapper, clock provider and result handler come from the scope
        // passed in. Each lookup is by class only, with no qualifier.
        return new FlightSearchViewModel((List) parametersHolder.get(0), (TravelDestinationMapper)scope.get(Reflection.getOrCreateKotlinClass(TravelDestinationMapper.class), null, null), (CardsManagementConfiguration)this.scope.get(Reflection.getOrCreateKotlinClass(CardsManagementConfiguration.class), null, null), (ClockProvider)scope.get(Reflection.getOrCreateKotlinClass(ClockProvider.class), null, null), (ResultHandler3)scope.get(Reflection.getOrCreateKotlinClass(ResultHandler3.class), null, null));
    }
    
    @Override
    public Object invoke(final Object p1, final Object p2) {
        // Casts both arguments, so Koin must pass the scope first and then the parameters.
        return create((Scope) p1, (DefinitionParameters) p2);
    }
}
