/*
 * Bridges a callback-style request to a coroutine. Each outcome resumes the captured continuation
 * once: with the parsed UserInfo on success, and with null when the response is an error, parsing
 * fails or the request is cancelled.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class UserInfoRequestListener implements RequestListener {

    final Continuation continuation;

    public UserInfoRequestListener(Continuation continuation1) {
        this.continuation = continuation1;
    }

    public void onResponse(@NotNull Response response) {
        AuthenticationUseCase.UserInfo userInfo;
        Intrinsics.checkNotNullParameter(response, "response");
        if (!response.isErrorResponse()) {
            try {
                // A parse failure is logged and treated like an error response, so callers get
                // null instead of an exception.
                userInfo = response.getResponse(AuthenticationUseCase.UserInfo.class);
            } catch (Exception e) {
                BBLogger.error(UserInfoRequests.getTag(), e);
                userInfo = null;
            }
        } else {
            BBLogger.error(UserInfoRequests.getTag(), "Error fetching user info. " + response.getResponseCode() + ". " + response.getErrorMessage());
            userInfo = null;
        }
        continuation.resumeWith(Result3.constructImpl(userInfo));
    }

    @Override
    public void onCancelled(@NotNull String requestUrl) {
        Intrinsics.checkNotNullParameter(requestUrl, "requestUrl");
        // The interface's default cancellation handling runs first, then the coroutine resumes
        // with null.
        RequestListener.super.onCancelled(requestUrl);
        continuation.resumeWith(Result3.constructImpl(null));
    }

    @Override
    public void onRequestDone(Object obj) {
        // Completed requests arrive here, and the argument must be a Response for the cast to
        // succeed.
        onResponse((Response) obj);
    }
}
