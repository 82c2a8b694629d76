package com.galdalor.android.identity;

public abstract class TravelNoticeDetailsUiDataMapperDslBuilder {
    /**
     * Each call applies initializer to a fresh Builder, so no builder state is shared between
     * calls.
     */
    public static final TravelNoticeDetailsUiDataMapper build(x88 initializer) {
        qa9.p(initializer, "initializer");
        TravelNoticeDetailsUiDataMapper.Builder builder = new TravelNoticeDetailsUiDataMapper.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
