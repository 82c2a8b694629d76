package com.galdalor.android.identity;

public abstract class TravelNoticeReviewScreenEntryParamsDslKt {
    /**
     * Each call builds from a new builder, so separate calls never share state.
     */
    public static final TravelNoticeReviewScreenEntryParams build(SingleArgBlock init) {
        Intrinsics.checkNotNullParameter(init, "initializer");
        TravelNoticeReviewScreenEntryParams.Builder builder = new TravelNoticeReviewScreenEntryParams.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
