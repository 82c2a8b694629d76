/*
 * Builds a ReplaceCardSelectReasonConfiguration by passing a new builder to the initializer and
 * returning its build result. A null initializer throws before any builder is made.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsDsl2 {

    public static final ReplaceCardSelectReasonConfiguration buildSettings(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ReplaceCardSelectReasonConfiguration.Builder builder = new ReplaceCardSelectReasonConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
