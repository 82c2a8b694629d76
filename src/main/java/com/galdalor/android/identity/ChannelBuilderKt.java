package com.galdalor.android.identity;

public abstract class ChannelBuilderKt {
    /**
     * The builder is created with the channel name, and init configures it before build.
     */
    public static final SpendingLimitsChannelOption createChannel(String str, SingleArgBlock singleArgBlock) {
        Intrinsics.p(str, "limitChannel");
        Intrinsics.p(singleArgBlock, "init");
        SpendingLimitsChannelOption.Builder builder = new SpendingLimitsChannelOption.Builder(str);
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
