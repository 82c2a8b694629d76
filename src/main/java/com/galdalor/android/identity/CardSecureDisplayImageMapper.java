/*
 * Sends a CardDataImage to the repository's submitPayment and reduces the returned kotlin.Result
 * to one of two shared outcomes, Success or Error. No data from the result or from the error
 * reaches the caller.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CardSecureDisplayImageMapper implements CardSecureDisplayUseCase {
    @NotNull
    private final SuspendRemoteDataSource cardSecureDisplayRepository;

    public CardSecureDisplayImageMapper(@NotNull SuspendRemoteDataSource cardSecureDisplayRepository) {
        Intrinsics.checkNotNullParameter(cardSecureDisplayRepository, "cardSecureDisplayRepository");
        this.cardSecureDisplayRepository = cardSecureDisplayRepository;
    }

    private final CardSecureDisplayUseCase.Outcome mapFailure(Throwable error) {
        return CardSecureDisplayUseCase.Outcome.Error.INSTANCE;
    }

    private final CardSecureDisplayUseCase.Outcome mapSuccess(Unit value) {
        return CardSecureDisplayUseCase.Outcome.Success.INSTANCE;
    }

    @Override
    @NotNull
    public CardSecureDisplayUseCase.Outcome execute(@NotNull CardDataImage cardDataImage) {
        Intrinsics.checkNotNullParameter(cardDataImage, "cardDataImage");
        Object result = cardSecureDisplayRepository.submitPayment(cardDataImage);
        // A Result.Failure carries the thrown error. Any other returned object counts as success
        // and is cast to Unit on the next line, where a non-Unit value would throw
        // ClassCastException.
        Throwable e = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        return e == null ? mapSuccess((Unit) result) : mapFailure(e);
    }
}
