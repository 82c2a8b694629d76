/*
 * ChoiceSource whose seven operations each take a trailing Continuation, as Kotlin suspend
 * functions do. Every operation ignores its request and continuation and immediately returns
 * UseCaseRegistry.cancelledResult for this class.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class NoOpSuspendHandler2 implements ChoiceSource {
    @Override
    @Nullable
    public Object getCards(@Nullable GetCardsRequestParams page, @NotNull Continuation continuation) {
        // The continuation is not passed on, so whatever cancelledResult returns is the call's
        // result; a null page is accepted.
        return UseCaseRegistry.cancelledResult(NoOpSuspendHandler2.class);
    }

    @Override
    @Nullable
    public Object updateLockStatus(@NotNull UpdateLockStatusParams lockStatus, @NotNull Continuation continuation) {
        // Same result as every other method here; the lock status is not applied.
        return UseCaseRegistry.cancelledResult(NoOpSuspendHandler2.class);
    }

    @Override
    @Nullable
    public Object fetchCard(@NotNull OtpChoiceRequest replaceCardParams, @NotNull Continuation continuation) {
        return UseCaseRegistry.cancelledResult(NoOpSuspendHandler2.class);
    }

    @Override
    @Nullable
    public Object fetchFee(@NotNull GetReplacementFeeRequestParams replacementFeeParams, @NotNull Continuation continuation) {
        return UseCaseRegistry.cancelledResult(NoOpSuspendHandler2.class);
    }

    @Override
    @Nullable
    public Object fetchCardByAccount(@NotNull ActivateRequestParams request, @NotNull Continuation continuation) {
        // NoOpSuspendHandler2.class is the only input cancelledResult receives, in each of the
        // seven methods.
        return UseCaseRegistry.cancelledResult(NoOpSuspendHandler2.class);
    }

    @Override
    @Nullable
    public Object fetchCardById(@NotNull RequestPinRequestParams request, @NotNull Continuation continuation) {
        return UseCaseRegistry.cancelledResult(NoOpSuspendHandler2.class);
    }

    @Override
    @Nullable
    public Object changeSpendingLimit(@NotNull ChangeLimitsRequestParams request, @NotNull Continuation continuation) {
        return UseCaseRegistry.cancelledResult(NoOpSuspendHandler2.class);
    }
}
