/*
 * Two helpers that create a fresh Builder, let the caller's function fill it in and return the
 * result of build: one for SpendingLimitsEntryParams and one for
 * ReplaceCardSelectReasonUiDataMapper.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenConfigBuilders {

    public static final SpendingLimitsEntryParams buildConfig(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        SpendingLimitsEntryParams.Builder builder = new SpendingLimitsEntryParams.Builder();
        // The function gets the builder as its only argument and its return value is ignored; only
        // what it set on the builder reaches build.
        init.invoke(builder);
        return builder.build();
    }

    public static final ReplaceCardSelectReasonUiDataMapper build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ReplaceCardSelectReasonUiDataMapper.Builder builder = new ReplaceCardSelectReasonUiDataMapper.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
