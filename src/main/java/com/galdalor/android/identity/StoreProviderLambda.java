/*
 * No-argument function object that builds a ConsentSettings value through the provider's
 * companion, using the timeout in milliseconds resolved from the captured dependencies.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class StoreProviderLambda extends LambdaBase implements Function0 {
    final UsercentricsDependencies dependencies;

    public StoreProviderLambda(UsercentricsDependencies dependencies) {
        super(0);
        this.dependencies = dependencies;
    }

    @Override
    @NotNull
    public final ConsentSettings invoke() {
        return ConsentSettingsProvider.Companion.create(UsercentricsDependencies.resolveTimeoutMillis(this.dependencies));
    }
}
