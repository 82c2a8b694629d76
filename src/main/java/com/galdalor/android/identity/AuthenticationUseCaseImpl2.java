package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * An {@link AuthenticationUseCase} without a backing implementation. The unsupported operations return a
 * failure, the others do nothing or fall back to the default behaviour of the interface.
 */
public final class AuthenticationUseCaseImpl2 implements AuthenticationUseCase {

    /**
     * Every call reports the missing implementation again and builds a new failure result that
     * carries the registry's message for this class. Nothing is cached between calls.
     */
    private final AuthenticationUseCase.a createAuthenticationUseCase() {
        UseCaseRegistry.warnMissingImplementation(AuthenticationUseCaseImpl2.class);
        return new AuthenticationUseCase.a.a_2(new com.galdalor.android.identity.journey.authentication.k(UseCaseRegistry.missingImplementationMessage(
                AuthenticationUseCaseImpl2.class
        ), null, 2, null));
    }

    /**
     * Finishes at once with Unit and never suspends. The continuation is never used.
     */
    @Nullable
    @Override
    public Object a(@NotNull Continuation continuation) {
        return Unit.INSTANCE;
    }

    /**
     * The password operations hand off to the interface defaults and pass this instance along.
     */
    @Nullable
    @Override
    public Object b(@NotNull char[] oldPassword, @NotNull char[] newPassword, @NotNull Continuation continuation) {
        return AuthenticationUseCaseDefaults.changePassword(this, oldPassword, newPassword, continuation);
    }

    @Nullable
    @Override
    public Object c(@NotNull char[] password, @NotNull Continuation continuation) {
        return AuthenticationUseCaseDefaults.submitPassword(this, password, continuation);
    }

    @Nullable
    @Override
    public Object d(@NotNull char[] password, @NotNull Continuation continuation) {
        return AuthenticationUseCaseDefaults.verifyPassword(this, password, continuation);
    }

    /**
     * Always false, whatever the state.
     */
    @Override
    public boolean e() {
        return false;
    }

    /**
     * f, g and m always answer with the failure result and ignore their arguments.
     */
    @Nullable
    @Override
    public Object f(@NotNull Continuation continuation) {
        return createAuthenticationUseCase();
    }

    @Nullable
    @Override
    public Object g(@NotNull char[] oldPassword, @NotNull char[] newPassword, @NotNull Continuation continuation) {
        return createAuthenticationUseCase();
    }

    /**
     * A null username is rejected with an exception, but the answer is false for every name.
     */
    @Override
    public boolean h(@NotNull String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        return false;
    }

    @Override
    public boolean i(@NotNull String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        return false;
    }

    /**
     * j, k and l keep the interface's default behaviour.
     */
    @Nullable
    @Override
    public Object j(@NotNull Continuation continuation) {
        return AuthenticationUseCaseDefaults.awaitDefaultResult(this, continuation);
    }

    @Nullable
    @Override
    public Object k(@NotNull Continuation continuation) {
        return AuthenticationUseCaseDefaults.loadDefaultResult(this, continuation);
    }

    @Override
    public boolean l() {
        return AuthenticationUseCaseDefaults.isDefaultEnabled(this);
    }

    @Nullable
    @Override
    public Object m(@NotNull String value, @NotNull Continuation continuation) {
        return createAuthenticationUseCase();
    }

    @Nullable
    @Override
    public Object n(@NotNull Continuation continuation) {
        return Unit.INSTANCE;
    }
}
