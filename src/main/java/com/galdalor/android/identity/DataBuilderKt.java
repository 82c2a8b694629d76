package com.galdalor.android.identity;

public abstract class DataBuilderKt {
    public static final UiDataMapper buildData(Function1 initializer) {
        Intrinsics.p(initializer, "initializer");
        UiDataMapper.Builder builder = new UiDataMapper.Builder();
        // The initializer configures the fresh builder, and its return value is ignored.
        initializer.invoke(builder);
        return builder.build();
    }
}
