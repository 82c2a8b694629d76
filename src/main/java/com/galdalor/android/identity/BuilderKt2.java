package com.galdalor.android.identity;

public abstract class BuilderKt2 {
    /**
     * Runs the initializer on a new builder, then builds. The initializer changes the builder in
     * place.
     */
    public static final AccountUsageRepresentationUiDataMapper buildUiData(OneArgFunction initializer) {
        RuntimeChecks.checkParameter(initializer, "initializer");
        AccountUsageRepresentationUiDataMapper.Builder builder = new AccountUsageRepresentationUiDataMapper.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
