package com.galdalor.android.identity;

public abstract class RequestBuilders2 {
    /**
     * The block configures a fresh builder, and build runs only after the block returns.
     */
    public static final ScreenLoadedAccessibilityAnnouncementProviderParams build(x88 block) {
        qa9.p(block, "block");
        ScreenLoadedAccessibilityAnnouncementProviderParams.Builder builder = new ScreenLoadedAccessibilityAnnouncementProviderParams.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
