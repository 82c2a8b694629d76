/*
 * Zero-argument function that builds a new UsercentricsSettingsStore on each invoke, over the
 * storage taken from the captured dependencies, so each call yields a separate store instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ComputedStateLambda extends LambdaBase implements Function0 {
    final UsercentricsDependencies source;

    public ComputedStateLambda(UsercentricsDependencies usercentricsDependencies) {
        super(0);
        this.source = usercentricsDependencies;
    }

    @Override
    @NotNull
    public final UsercentricsSettingsStore invoke() {
        return new UsercentricsSettingsStore(this.source.getStorage());
    }
}
