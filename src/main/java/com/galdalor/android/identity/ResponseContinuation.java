/*
 * Both callbacks resume the same stored continuation. A Kotlin continuation may be resumed only
 * once, so the callback source must call just one of onSuccess or onError, and only one time.
 */
package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Resumes a suspended call from callback results. Success resumes with ApiResult.Success wrapping
 * the response. Errors resume with ApiResult.Error wrapping the response.
 */
public final class ResponseContinuation implements ResponseCallback {
    final Continuation continuation;

    public ResponseContinuation(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onError(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "errorResponse");
        Continuation continuation = this.continuation;
        kotlin.Result.Companion companion = kotlin.Result.Companion;
        // The ApiResult is passed to resumeWith without a Result.success wrapper, which at run
        // time is the same thing for a success value. The suspended caller therefore receives an
        // error as a returned ApiResult.Error, not as a thrown exception.
        continuation.resumeWith(new ApiResult.Error(response));
    }

    @Override
    public void onSuccess(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Continuation continuation = this.continuation;
        kotlin.Result.Companion companion = kotlin.Result.Companion;
        ApiResult.Success success = new ApiResult.Success(response);
        continuation.resumeWith(success);
    }
}
