/*
 * Creates a NetworkError.Builder, lets the caller's initializer configure it, and returns the
 * built NetworkError; the initializer always runs before build.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigurationFactory {
    public static final NetworkError buildConfig(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        NetworkError.Builder builder = new NetworkError.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
