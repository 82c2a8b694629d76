package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.identity.journey.authentication.Unknown;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * An {@link AuthenticationUseCase} without a backing implementation. The unsupported operations return a
 * failure, the session operations (refresh, log out) do nothing and answer Unknown, and every check answers
 * false.
 */
public final class AuthenticationUseCaseImpl2 implements AuthenticationUseCase {
    /**
     * Every call reports the missing implementation again and builds a new failure result that
     * carries the registry's message for this class. Nothing is cached between calls.
     */
    private final AuthenticationUseCase.AuthenticationResult createAuthenticationUseCase() {
        UseCaseRegistry.warnMissingImplementation(AuthenticationUseCaseImpl2.class);
        return new AuthenticationUseCase.AuthenticationResult.Failure(new Unknown(UseCaseRegistry.missingImplementationMessage(
                AuthenticationUseCaseImpl2.class
        ), null));
    }

    /**
     * A null username is rejected with an exception, but the answer is false for every name.
     */
    @Override
    public boolean isUsernameValid(@NotNull String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        return false;
    }

    /**
     * The authentication and enrollment operations always answer with the failure result and
     * ignore their arguments.
     */
    @Nullable
    @Override
    public Object authenticate(@NotNull Continuation continuation) {
        return createAuthenticationUseCase();
    }

    @Nullable
    @Override
    public Object authenticate(@NotNull char[] username, @NotNull char[] password, @NotNull Continuation continuation) {
        return createAuthenticationUseCase();
    }

    @Nullable
    @Override
    public Object enrollBiometric(@NotNull Continuation continuation) {
        return createAuthenticationUseCase();
    }

    @Nullable
    @Override
    public Object enrollPasscode(@NotNull char[] passcode, @NotNull Continuation continuation) {
        return createAuthenticationUseCase();
    }

    @Nullable
    @Override
    public Object verifyPasscode(@NotNull char[] passcode, @NotNull Continuation continuation) {
        return createAuthenticationUseCase();
    }

    @Nullable
    @Override
    public Object changePasscode(@NotNull char[] passcode, @NotNull char[] newPasscode, @NotNull Continuation continuation) {
        return createAuthenticationUseCase();
    }

    @Nullable
    @Override
    public Object confirmPasscode(@NotNull char[] passcode, @NotNull char[] repeatPasscode, @NotNull Continuation continuation) {
        return createAuthenticationUseCase();
    }

    /**
     * Always false, whatever the state.
     */
    @Override
    public boolean isBiometricEnabled() {
        return false;
    }

    @Override
    public boolean isPasscodeEnabled() {
        return false;
    }

    @Override
    public boolean isDeviceRegistered() {
        return false;
    }

    @Override
    public boolean isUsernameRegistered(@NotNull String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        return false;
    }

    /**
     * Finishes at once with the Unknown result and never suspends. The continuation is never used.
     */
    @Nullable
    @Override
    public Object refreshSession(@NotNull Continuation continuation) {
        return AuthenticationUseCase.AuthenticationResult.Unknown.INSTANCE;
    }

    @Nullable
    @Override
    public Object logOut(@NotNull Continuation continuation) {
        return AuthenticationUseCase.AuthenticationResult.Unknown.INSTANCE;
    }

    @Nullable
    @Override
    public Object recoverUsername(@NotNull String email, @NotNull Continuation continuation) {
        return createAuthenticationUseCase();
    }

    @Nullable
    @Override
    public Object loadUserInfo(@NotNull Continuation continuation) {
        return createAuthenticationUseCase();
    }
}
