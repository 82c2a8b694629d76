/*
 * Implements OtpDataSource's four suspend methods from Java, so each takes the continuation as an
 * explicit last parameter. Each returns the UseCaseRegistry cancelled result directly, which to a
 * Kotlin caller means the call completes without suspending and the continuation is left
 * untouched. No state is kept, so the methods may be called in any order.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The default pockets use case: every call logs that no implementation was provided and answers with a cancelled request.
 */
public final class StubOtpDataSource implements OtpDataSource {

    @Override
    @Nullable
    public Object sendRequest(@NotNull CreatePocketPostRequestParams otpRequest, @NotNull Continuation continuation) {
        // The request is ignored, so every call gets the same kind of answer.
        return UseCaseRegistry.cancelledResult(StubOtpDataSource.class);
    }

    @Override
    @Nullable
    public Object fetchData(@NotNull Continuation continuation) {
        return UseCaseRegistry.cancelledResult(StubOtpDataSource.class);
    }

    @Override
    @Nullable
    public Object submitForm(@NotNull OtpForm otpForm, @NotNull Continuation continuation) {
        return UseCaseRegistry.cancelledResult(StubOtpDataSource.class);
    }

    @Override
    @Nullable
    public Object verifyCode(@NotNull ClosePocketRequestParams closePocketRequestParams, @NotNull Continuation continuation) {
        return UseCaseRegistry.cancelledResult(StubOtpDataSource.class);
    }
}
