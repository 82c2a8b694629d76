package com.galdalor.android.identity;

public abstract class ConfigDslKt14 {
    /**
     * Runs block on a fresh builder and builds it, so every call yields a new params object.
     */
    public static final DeleteArrangementAggregationDataParams buildConfig(SingleArgBlock block) {
        NullChecks.checkNotNullParameter(block, "block");
        DeleteArrangementAggregationDataParams.DeleteArrangementAggregationDataParamsBuilder builder = new DeleteArrangementAggregationDataParams.DeleteArrangementAggregationDataParamsBuilder();
        block.invoke(builder);
        return builder.build();
    }
}
