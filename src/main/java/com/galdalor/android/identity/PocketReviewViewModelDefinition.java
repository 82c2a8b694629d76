/*
 * Builds a ReviewViewModel each time Koin invokes it: invoke casts the raw arguments, and create
 * reads the entry params before resolving configuration, OtpDataSource and dispatcher scope.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for ReviewViewModel: three dependencies come from the scope, the entry params from
 * the caller.
 */
public final class PocketReviewViewModelDefinition extends Lambda implements Function2 {
    public static final PocketReviewViewModelDefinition INSTANCE = new PocketReviewViewModelDefinition();

    public PocketReviewViewModelDefinition() {
        super(2);
    }

    @NotNull
    public final ReviewViewModel create(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        // Position 0 must be PocketReviewEntryParams; any other type fails this cast before the
        // scope is touched.
        PocketReviewEntryParams entryParams = (PocketReviewEntryParams) parametersHolder.get(0);
        // Scope lookups use no qualifier, so an unbound type makes get throw; the entry params go
        // last in the constructor.
        return new ReviewViewModel((PocketsJourneyConfiguration) scope2.get(Reflection.getOrCreateKotlinClass(PocketsJourneyConfiguration.class), null, null),
                (OtpDataSource) scope2.get(Reflection.getOrCreateKotlinClass(OtpDataSource.class), null, null),
                (DispatcherScope) scope2.get(Reflection.getOrCreateKotlinClass(DispatcherScope.class), null, null), entryParams);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
