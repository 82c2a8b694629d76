/*
 * Builds an InlineAlertContent by letting the caller's lambda configure a fresh builder, then
 * calling build on it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsDsl3 {
    /**
     * @param initializer Builder lambda
     */
    public static final InlineAlertContent build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");

        InlineAlertContent.Builder builder = new InlineAlertContent.Builder();
        // The lambda's return value is ignored; only its changes to the builder affect the result.
        initializer.invoke(builder);
        return builder.build();
    }
}
