/*
 * Builds an AccountStatementsFilterScreenConfiguration by running the initializer against a fresh
 * Builder and then calling build, so whatever the initializer sets decides the result.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl23 {
    public static final AccountStatementsFilterScreenConfiguration build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        AccountStatementsFilterScreenConfiguration.Builder $this$build = new AccountStatementsFilterScreenConfiguration.Builder();
        initializer.invoke($this$build);
        return $this$build.build();
    }
}
