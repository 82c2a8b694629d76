/*
 * Zero-argument factory that, on every invocation, creates a new DeferredState from the owner's
 * current state source and state context.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DeferredStateFactory extends LambdaBase implements Function0 {
    final UsercentricsDependencies $owner;

    public DeferredStateFactory(UsercentricsDependencies usercentricsDependencies) {
        super(0);
        this.$owner = usercentricsDependencies;
    }

    @Override
    @NotNull
    public final DeferredState invoke() {
        return new DeferredState(this.$owner.getStateSource(), this.$owner.getStateContext());
    }
}
