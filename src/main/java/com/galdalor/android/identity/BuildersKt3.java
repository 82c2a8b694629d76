/*
 * Builds AccountDetailsProviderParams in DSL style: a fresh Builder is handed to the initializer
 * to configure, then build() produces the result; a null initializer is rejected first.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BuildersKt3 {
    public static final AccountDetailsProviderParams build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        AccountDetailsProviderParams.Builder builder = new AccountDetailsProviderParams.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
