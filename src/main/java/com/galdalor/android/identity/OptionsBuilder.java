package com.galdalor.android.identity;

public abstract class OptionsBuilder {
    /**
     * The block configures the builder before build. An empty block builds the defaults.
     */
    public static final TravelNoticeOverviewUiDataMapper createOptions(SingleArgBlock block) {
        Intrinsics.checkParameterNotNull(block, "initializer");
        TravelNoticeOverviewUiDataMapper.Builder builder = new TravelNoticeOverviewUiDataMapper.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
