/*
 * Singleton AuthStepResult that marks a completed auth step; the private constructor makes
 * INSTANCE its only instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class AuthStepCompleted extends AuthStepResult {

    @NotNull
    public static final AuthStepCompleted INSTANCE = new AuthStepCompleted();

    private AuthStepCompleted() {
        super();
    }
}
