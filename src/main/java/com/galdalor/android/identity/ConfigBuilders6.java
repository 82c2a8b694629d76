/*
 * Builds a JourneyDependencies by giving a new Builder to the caller's initializer to fill in and
 * then calling build. A null initializer fails the check before any builder is made.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;
public abstract class ConfigBuilders6 {
    public static final JourneyDependencies buildConfig(Invokable1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        JourneyDependencies.Builder builder = new JourneyDependencies.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
