/*
 * Stands in for a real authentication use case. Each operation that returns a result answers with
 * a failure. Its cause comes from createAuthenticationUseCase, which logs a missing-implementation
 * warning through UseCaseRegistry and wraps the registry's message in an Unknown cause. The
 * passcode, forgotten-credential and reset operations need their own result types, so missingCause
 * builds the same failure and unwraps its cause for them. The suspend-style methods return their
 * values directly, so callers resume without waiting.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.identity.journey.authentication.Unknown;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * An {@link AuthenticationUseCase} without a backing implementation. The unsupported operations return a
 * failure, log out and deregistration do nothing, and every check answers false.
 */
public final class AuthenticationUseCaseImpl2 implements AuthenticationUseCase {
    /**
     * Runs on every failing call, including each missingCause call, so the warning repeats once
     * per call and a fresh Failure is built each time.
     */
    private final AuthenticationUseCase.AuthenticationResult createAuthenticationUseCase() {
        UseCaseRegistry.warnMissingImplementation(AuthenticationUseCaseImpl2.class);
        return new AuthenticationUseCase.AuthenticationResult.Failure(new Unknown(UseCaseRegistry.missingImplementationMessage(
                AuthenticationUseCaseImpl2.class
        ), null));
    }

    /**
     * Finishes at once and never suspends. The continuation is never used.
     */
    @Nullable
    @Override
    public Object logout(@NotNull Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Nullable
    @Override
    public Object deregisterDevice(@NotNull Continuation continuation) {
        // Like logout, this completes with Unit and ignores the continuation; nothing is
        // deregistered.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The authentication and registration operations always answer with the failure result and
     * ignore their arguments.
     */
    @Nullable
    @Override
    public Object authenticate(@NotNull char[] username, @NotNull char[] password, @NotNull Continuation continuation) {
        return createAuthenticationUseCase();
    }

    @Nullable
    @Override
    public Object authenticateDevice(@NotNull String token, @NotNull Continuation continuation) {
        return createAuthenticationUseCase();
    }

    @Nullable
    @Override
    public Object registerUaf(@NotNull char[] credential, @NotNull Continuation continuation) {
        return createAuthenticationUseCase();
    }

    /**
     * The Failure wrapper is specific to passcode registration, but its cause is the same one that
     * authentication failures carry.
     */
    @Nullable
    @Override
    public Object registerPasscode(@NotNull char[] username, @NotNull char[] passcode, @NotNull Continuation continuation) {
        return new AuthenticationUseCase.PasscodeRegistrationResult.Failure(missingCause());
    }

    @Nullable
    @Override
    public Object changePasscode(@NotNull char[] passcode, @NotNull Continuation continuation) {
        return new AuthenticationUseCase.PasscodeChangeResult.Failure(missingCause());
    }

    @Nullable
    @Override
    public Object retrieveForgottenUsername(@NotNull Continuation continuation) {
        return new AuthenticationUseCase.ForgottenUsernameResult.Failure(missingCause());
    }

    @Nullable
    @Override
    public Object retrieveForgottenPassword(@NotNull Continuation continuation) {
        return new AuthenticationUseCase.ForgottenPasswordResult.Failure(missingCause());
    }

    @Nullable
    @Override
    public Object resetAuthenticators(@NotNull Continuation continuation) {
        return new AuthenticationUseCase.AuthenticatorResetResult.Failure(missingCause());
    }

    private AuthenticationUseCase.AuthenticationResult.Failure.Cause missingCause() {
        // The cast holds because createAuthenticationUseCase only ever builds a Failure; the
        // wrapper is dropped once its cause is taken.
        return ((AuthenticationUseCase.AuthenticationResult.Failure) createAuthenticationUseCase()).getCause();
    }

    /**
     * Always false, whatever the state. A null username is rejected with an exception.
     */
    @Override
    public boolean isDeviceRegistered() {
        return false;
    }

    @Override
    public boolean isBiometricRegistered(@NotNull String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        return false;
    }

    @Override
    public boolean isPasscodeRegistered(@NotNull String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        return false;
    }

    @Override
    public boolean resetBiometrics() {
        // Reports false without resetting anything.
        return false;
    }
}
