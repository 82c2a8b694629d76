/*
 * Koin factory that builds a ProductSummaryMapper from the PocketsJourneyConfiguration found in
 * the given scope; the definition parameters are not read.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DataSourceDefinition extends Lambda implements Function2 {
    public static final DataSourceDefinition INSTANCE = new DataSourceDefinition();

    public DataSourceDefinition() {
        super(2);
    }

    @NotNull
    public final ProductSummaryMapper create(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        // The configuration lookup uses no qualifier and throws if nothing is bound, so the mapper
        // can't be made without it.
        return new ProductSummaryMapper((PocketsJourneyConfiguration) scope2.get(Reflection.getOrCreateKotlinClass(PocketsJourneyConfiguration.class), null, null));
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return create((Scope) o1, (DefinitionParameters) o2);
    }
}
