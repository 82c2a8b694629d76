/*
 * A login event that records whether a biometric attempt may be made. It is value-based, so
 * equality and hashing depend only on that one flag.
 */
package com.galdalor.android.identity.journey.authentication.login;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Idle extends LoginViewModel.LoginEvent {
    private final boolean canAttemptBiometrics;

    public Idle(boolean canAttemptBiometrics) {
        super();
        this.canAttemptBiometrics = canAttemptBiometrics;
    }

    @Override
    public boolean getCanAttemptBiometrics() {
        return canAttemptBiometrics;
    }

    @Override
    @NotNull
    public String toString() {
        return "Idle(canAttemptBiometrics=" + canAttemptBiometrics + ')';
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // Rejects null and any other event type.
        if (!(o instanceof Idle)) {
            return false;
        }
        Idle other = (Idle) o;
        // For example, Idle(true) equals another Idle(true) but not Idle(false).
        return canAttemptBiometrics == other.canAttemptBiometrics;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode returns one fixed value for true and another for false, so equal events
        // hash alike.
        return Boolean.hashCode(canAttemptBiometrics);
    }
}
