/*
 * Zero-argument function that reads the network mode from the stored dependencies object through a
 * static getter. It wraps the mode in a new NetworkModeConfig on every call.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NetworkModeLambda extends LambdaBase implements Function0 {
    final UsercentricsDependencies componentHost;

    public NetworkModeLambda(UsercentricsDependencies componentHost) {
        super(0);
        this.componentHost = componentHost;
    }

    @Override
    @NotNull
    public final NetworkModeConfig invoke() {
        return new NetworkModeConfig(UsercentricsDependencies.getNetworkMode(this.componentHost));
    }
}
