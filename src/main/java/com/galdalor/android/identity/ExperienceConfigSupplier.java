/*
 * No-argument factory that builds a new CoroutineLauncher2 on every invoke, reading the experience
 * config and the coroutine scope from the host at call time rather than at construction.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ExperienceConfigSupplier extends LambdaBase implements v88 {
    final ComponentHost host;

    public ExperienceConfigSupplier(ComponentHost componentHost) {
        super(0);
        this.host = componentHost;
    }

    @Override
    @NotNull
    public final CoroutineLauncher2 invoke() {
        return new CoroutineLauncher2(this.host.getExperienceConfig(), this.host.getCoroutineScope());
    }
}
