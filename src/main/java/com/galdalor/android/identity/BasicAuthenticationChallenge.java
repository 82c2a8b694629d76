/*
 * Challenge type identified by the string constant "basic-authentication", with a shared companion
 * object; each instance is built by passing null to the NonInstantiableBase8 constructor.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class BasicAuthenticationChallenge extends NonInstantiableBase8 {
    @NotNull
    public static final BasicAuthenticationChallengeCompanion companion = new BasicAuthenticationChallengeCompanion(null);

    @NotNull
    public static final String challengeType = "basic-authentication";

    public BasicAuthenticationChallenge() {
        super(null);
    }
}
