/*
 * Builds an AccountNumberAccessibilityValueProviderParams by running a caller-supplied initializer
 * on a fresh Builder and then calling build().
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl12 {
    public static final AccountNumberAccessibilityValueProviderParams buildConfig(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        AccountNumberAccessibilityValueProviderParams.Builder builder = new AccountNumberAccessibilityValueProviderParams.Builder();
        // The initializer's return value is ignored; only the changes it makes to the builder
        // affect the result.
        initializer.invoke(builder);
        return builder.build();
    }
}
