/*
 * Builds an AccountAccessibilityUiDataMapper by handing a new builder to the caller's initializer
 * and then building it. A null initializer fails the Kotlin null check before any builder is
 * created.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDslKt11 {
    public static final AccountAccessibilityUiDataMapper buildConfig(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        AccountAccessibilityUiDataMapper.AccountAccessibilityUiDataMapperBuilder builder = new AccountAccessibilityUiDataMapper.AccountAccessibilityUiDataMapperBuilder();
        initializer.invoke(builder);
        return builder.build();
    }
}
