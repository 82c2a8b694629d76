/*
 * Koin factory for AmountInputViewModel. The caller supplies the Pocket at position 0, and the
 * configuration, dispatcher scope and payment fetcher are resolved from the scope in constructor
 * order.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AmountInputViewModelDefinition extends Lambda implements Function2 {
    public static final AmountInputViewModelDefinition INSTANCE = new AmountInputViewModelDefinition();

    public AmountInputViewModelDefinition() {
        super(2);
    }

    @NotNull
    public final AmountInputViewModel create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        // The Pocket is read before any lookup; a value of another type at position 0 fails this
        // cast.
        Pocket pocket = (Pocket) parametersHolder.get(0);
        return new AmountInputViewModel((PocketsJourneyConfiguration) scope.get(Reflection.getOrCreateKotlinClass(PocketsJourneyConfiguration.class), null, null),
                (DispatcherScope) scope.get(Reflection.getOrCreateKotlinClass(DispatcherScope.class), null, null),
                (PaymentFetcher) scope.get(Reflection.getOrCreateKotlinClass(PaymentFetcher.class), null, null), pocket);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Unchecked entry point that Koin calls; both casts must succeed before create runs.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
