/*
 * Builds a WithdrawMoneyScreenConfiguration builder-style: a fresh builder is passed to the
 * initializer to set its values and is then built. A null initializer fails before any builder is
 * created.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigurationKt {
    public static final WithdrawMoneyScreenConfiguration create(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        WithdrawMoneyScreenConfiguration.Builder builder = new WithdrawMoneyScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
