package com.galdalor.android.identity;

public abstract class ConfigBuilderKt12 {
    /**
     * Applies the initializer to a fresh builder and returns what it builds.
     */
    public static final ChangePinRequestParams build(Function1 initializer) {
        Intrinsics.p(initializer, "initializer");
        ChangePinRequestParams.Builder builder = new ChangePinRequestParams.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
