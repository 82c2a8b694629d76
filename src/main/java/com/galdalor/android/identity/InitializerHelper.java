package com.galdalor.android.identity;

public abstract class InitializerHelper {
    /**
     * Each call uses a fresh builder, so settings never carry over between calls.
     */
    public static final TravelNoticeVisualizationUiData buildConfig(SingleArgBlock initializer) {
        Intrinsics.p(initializer, "initializer");
        TravelNoticeVisualizationUiData.Builder builder = new TravelNoticeVisualizationUiData.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
