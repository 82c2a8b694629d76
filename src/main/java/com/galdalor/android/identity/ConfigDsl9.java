/*
 * Builds UpdateLockStatusParams by running the initializer against a new builder and returning
 * what that builder builds.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl9 {

    public static final UpdateLockStatusParams build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        UpdateLockStatusParams.Builder builder = new UpdateLockStatusParams.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
