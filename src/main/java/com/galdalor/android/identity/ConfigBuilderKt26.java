package com.galdalor.android.identity;

public abstract class ConfigBuilderKt26 {
    /**
     * Applies initializer to a new builder and returns the result of build().
     */
    public static final LiveChatScreenConfiguration build(SingleArgBlock initializer) {
        RuntimeChecks.checkNotNull(initializer, "initializer");
        LiveChatScreenConfiguration.Builder builder = new LiveChatScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
