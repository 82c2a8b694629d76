/*
 * Turns out-of-band transaction signing callbacks into the result of a suspended coroutine. Each
 * of the four callbacks resumes the stored continuation, either with a SuccessResult holding the
 * confirmation id or with a FailureResult holding the id and the wrapped response. Approve and
 * decline outcomes map to the same result types, so the result alone does not tell them apart.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.common.data.ResponseData;
import com.galdalor.android.identity.oobconfirmations.BBOutOfBandTransactionSigningManager;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class TransactionSigningResumer implements BBOutOfBandTransactionSigningManager.BBOutOfBandTransactionSigningListener {

    /**
     * Every callback resumes this one continuation, and a continuation takes a single resume, so
     * each instance should receive only one callback.
     */
    final Continuation continuation;

    public TransactionSigningResumer(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onApproveTransactionError(@Nullable String confirmationId, @NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // A null error message is passed through as is, and the response is wrapped in
        // ResponseData. From Java a successful Result is passed as the value itself.
        this.continuation.resumeWith(new TransactionSigningResult.FailureResult(confirmationId, new ResponseData(response)));
    }

    @Override
    public void onApproveTransactionSuccess(@NotNull String confirmationId) {
        Intrinsics.checkNotNullParameter(confirmationId, "confirmationId");
        this.continuation.resumeWith(new TransactionSigningResult.SuccessResult(confirmationId));
    }

    @Override
    public void onDeclineTransactionError(@Nullable String confirmationId, @NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Uses the same failure shape as the approve error path.
        this.continuation.resumeWith(new TransactionSigningResult.FailureResult(confirmationId, new ResponseData(response)));
    }

    @Override
    public void onDeclineTransactionSuccess(@NotNull String confirmationId) {
        Intrinsics.checkNotNullParameter(confirmationId, "confirmationId");
        this.continuation.resumeWith(new TransactionSigningResult.SuccessResult(confirmationId));
    }
}
