package com.galdalor.android.identity;

/**
 * Runs the initializer on a new builder before building the mapper.
 */
public abstract class SchemaDslKt {
    public static final InsightsUiDataMapper build(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        InsightsUiDataMapper.Builder builder = new InsightsUiDataMapper.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
