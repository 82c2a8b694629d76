package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenConfigBuilders2 {
    /**
     * The initializer fills a fresh builder in place. Its return value is ignored.
     */
    public static final ReplaceCardSelectReasonUiDataMapper build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ReplaceCardSelectReasonUiDataMapper.Builder builder = new ReplaceCardSelectReasonUiDataMapper.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
