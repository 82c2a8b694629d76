package com.galdalor.android.identity;

public abstract class InitializerBuilder {
    public static final TravelNoticeDetailsScreenConfiguration build(SingleArgBlock initializer) {
        Intrinsics.p(initializer, "initializer");
        TravelNoticeDetailsScreenConfiguration.Builder builder = new TravelNoticeDetailsScreenConfiguration.Builder();
        // The initializer runs exactly once on a fresh builder, before build.
        initializer.invoke(builder);
        return builder.build();
    }
}
