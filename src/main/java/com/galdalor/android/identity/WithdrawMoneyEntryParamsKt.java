/*
 * Builder-style factory that creates a WithdrawMoneyEntryParams.Builder, lets the initializer
 * configure it, and returns builder.build(). A null initializer throws before any builder is
 * created.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class WithdrawMoneyEntryParamsKt {
    public static final WithdrawMoneyEntryParams build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        WithdrawMoneyEntryParams.Builder builder = new WithdrawMoneyEntryParams.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
