package com.galdalor.android.identity;

public abstract class ConfigDsl {
    /**
     * Runs init against a fresh builder, then builds; init must not be null.
     */
    public static final RequestBody buildConfig(Function1 init) {
        Intrinsics.p(init, "init");
        RequestBody.Builder builder = new RequestBody.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
