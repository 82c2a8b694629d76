package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DataSourceDefinition extends LambdaBase implements BinaryFunction {
    public static final DataSourceDefinition INSTANCE = new DataSourceDefinition();

    public DataSourceDefinition() {
        super(2);
    }

    @NotNull
    public final ProductSummaryMapper create(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        // The mapper needs the journey configuration, which must be resolvable from the scope; the
        // parameters are ignored.
        return new ProductSummaryMapper((PocketsJourneyConfiguration) scope2.get(Reflection.classOf(PocketsJourneyConfiguration.class), null, null));
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return create((Scope2) o1, (ParametersHolder) o2);
    }
}
