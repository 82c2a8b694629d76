package com.galdalor.android.identity;

public abstract class ScreenConfigBuilders2 {
    /**
     * The initializer fills a fresh builder in place. Its return value is ignored.
     */
    public static final ReplaceCardSelectReasonUiDataMapper build(x88 initializer) {
        qa9.p(initializer, "initializer");
        ReplaceCardSelectReasonUiDataMapper.Builder builder = new ReplaceCardSelectReasonUiDataMapper.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
