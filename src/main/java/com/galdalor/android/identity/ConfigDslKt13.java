package com.galdalor.android.identity;

public abstract class ConfigDslKt13 {
    public static final TravelNoticeReviewScreenConfiguration build(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        TravelNoticeReviewScreenConfiguration.TravelNoticeReviewScreenConfigurationBuilder builder = new TravelNoticeReviewScreenConfiguration.TravelNoticeReviewScreenConfigurationBuilder();
        // Each call gets a fresh builder, and the initializer must set its values before build
        // runs.
        initializer.invoke(builder);
        return builder.build();
    }
}
