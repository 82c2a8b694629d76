/*
 * Koin factory for PocketTransactionsViewModel that combines the Android context, four scope
 * lookups and the caller's entry params. Only the transactions use case is optional; the data
 * source, configuration and dispatcher scope must be bound.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PocketTransactionsViewModelDefinition extends Lambda implements Function2 {
    public static final PocketTransactionsViewModelDefinition INSTANCE = new PocketTransactionsViewModelDefinition();

    public PocketTransactionsViewModelDefinition() {
        super(2);
    }

    /**
     * ModuleExtKt.androidContext reads the context registered when Koin was started and fails when
     * none was registered, so this factory needs Koin started with an Android context.
     */
    @NotNull
    public final PocketTransactionsViewModel create(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        // Parameter 0 must be PocketDetailsEntryParams. The transactions use case is looked up with getOrNull, so
        // the view model must cope with no sink being registered.
        return new PocketTransactionsViewModel(ModuleExtKt.androidContext(scope2),
                (OtpDataSource) scope2.get(Reflection.getOrCreateKotlinClass(OtpDataSource.class), null, null),
                (PocketsTransactionsUseCase) scope2.getOrNull(Reflection.getOrCreateKotlinClass(PocketsTransactionsUseCase.class), null, null),
                (PocketsJourneyConfiguration) scope2.get(Reflection.getOrCreateKotlinClass(PocketsJourneyConfiguration.class), null, null),
                (DispatcherScope) scope2.get(Reflection.getOrCreateKotlinClass(DispatcherScope.class), null, null),
                (PocketDetailsEntryParams) parametersHolder.get(0));
    }

    /**
     * Casts its arguments and delegates; a ClassCastException here means Koin passed something
     * other than a Scope and a DefinitionParameters.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
