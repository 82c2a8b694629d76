package com.galdalor.android.identity;

public abstract class UiConfigFactory {

    /**
     * Each call creates a fresh builder, lets the initializer configure it, then builds it.
     */
    public static final UpdatePasswordScreenConfiguration create(SingleArgBlock initializer) {
        RuntimeChecks.checkParameterNotNull(initializer, "initializer");
        UpdatePasswordScreenConfiguration.Builder builder = new UpdatePasswordScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
