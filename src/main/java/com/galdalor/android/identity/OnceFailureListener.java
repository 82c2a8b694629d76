/*
 * Wraps another error-response listener, forwarding each event to it and running the onFailure
 * callback at most once across all failures. Successes pass straight through.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.networking.error.ErrorResponseListener;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OnceFailureListener implements ErrorResponseListener {
    @NotNull
    private final ErrorResponseListener delegate;
    /**
     * Set after the first failure callback completes and never reset, so later failures reach only
     * the delegate.
     */
    private boolean invoked;
    @NotNull
    private final Function0 onFailure;

    public OnceFailureListener(@NotNull ErrorResponseListener errorResponseListener, @NotNull Function0 onFailure) {
        Intrinsics.checkNotNullParameter(errorResponseListener, "wrapped");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        this.delegate = errorResponseListener;
        this.onFailure = onFailure;
    }

    private final void invokeOnce(Function0 callback) {
        if (!this.invoked) {
            // The flag is set after invoke, so if the callback throws, invoked stays false and the
            // next failure runs it again.
            callback.invoke();
            this.invoked = true;
        }
    }

    @Override
    public void requestDidSucceed(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.delegate.requestDidSucceed(response);
    }

    @Override
    public void requestDidFailWithResponse(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // An OTP challenge response is passed on as a success
        if ((response.getErrorMessage() != null && response.getErrorMessage().contains("Bad Request {\"challengeType\":\"validateOTP\"}"))) {
            // Matching is by substring on the error message, and this path skips onFailure, so a
            // challenge response does not use up the once-only callback.
            this.delegate.requestDidSucceed(response);
            return;
        }
        // onFailure runs before the delegate hears of the failure.
        invokeOnce(this.onFailure);
        this.delegate.requestDidFailWithResponse(response);
    }

    @Override
    public void requestDidFail() {
        invokeOnce(this.onFailure);
        this.delegate.requestDidFail();
    }
}
