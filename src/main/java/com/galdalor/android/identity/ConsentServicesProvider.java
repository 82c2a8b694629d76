/*
 * A no-argument function that creates a new ConsentServices from two values read from the held
 * UsercentricsDependencies.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ConsentServicesProvider extends Lambda implements Function0 {
    final UsercentricsDependencies host;

    public ConsentServicesProvider(UsercentricsDependencies dependencies) {
        super(0);
        this.host = dependencies;
    }

    @Override
    @NotNull
    public final ConsentServices invoke() {
        // Both values are read again on every call, so each invocation returns a separate
        // ConsentServices.
        return new ConsentServices(this.host.z(), this.host.k());
    }
}
