package com.galdalor.android.identity;

public abstract class ConfigBuilderKt8 {
    /**
     * The initializer fills a fresh builder, its result is discarded, then it builds.
     */
    public static final Config config(SingleArgBlock singleArgBlock) {
        KotlinChecks.checkNotNullParameter(singleArgBlock, "initializer");
        Config.Builder builder = new Config.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
