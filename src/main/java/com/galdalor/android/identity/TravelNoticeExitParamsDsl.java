package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class TravelNoticeExitParamsDsl {
    @NotNull
    public static final TravelNoticeDetailsSelectDestinationsExitParams build(@NotNull SingleArgBlock singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        TravelNoticeDetailsSelectDestinationsExitParams.Builder builder = new TravelNoticeDetailsSelectDestinationsExitParams.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
