package com.galdalor.android.identity;

public abstract class SettingsDsl2 {

    /**
     * Builds a new configuration each call. The initializer fills a fresh builder before build()
     * runs.
     */
    public static final ReplaceCardSelectReasonConfiguration buildSettings(SingleArgBlock initializer) {
        Intrinsics.p(initializer, "initializer");
        ReplaceCardSelectReasonConfiguration.Builder builder = new ReplaceCardSelectReasonConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
