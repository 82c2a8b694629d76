package com.galdalor.android.identity;

public abstract class ConfigDsl9 {

    /**
     * Runs initializer against a fresh UpdateLockStatusParams builder, then builds it.
     */
    public static final UpdateLockStatusParams build(SingleArgBlock initializer) {
        Intrinsics.checkParameterNotNull(initializer, "initializer");
        UpdateLockStatusParams.Builder builder = new UpdateLockStatusParams.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
