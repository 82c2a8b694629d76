/*
 * Bridges a ResponseCallback5 result into a stored coroutine Continuation. Errors go to
 * ListJoinHelper.resumeWithError. A success is handed on only when its payload is a
 * SelectedBannerResource; otherwise a type-mismatch error is built and passed along instead.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.engagementclient1.model.SelectedBannerResource;
import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ContinuationErrorCallback implements ResponseCallback5 {

    final Continuation continuation;

    public ContinuationErrorCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onError(@NotNull Response errorResponse) {
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        ListJoinHelper.resumeWithError(errorResponse, this.continuation);
    }

    @Override
    public void onSuccess(@NotNull Object o) {
        if (IconHashHelper.hasPayloadOfType(o, "payload", SelectedBannerResource.class)) {
            IconHashHelper.resumeWithPayload(o, this.continuation);
        } else {
            // A payload of an unexpected type is reported as a targeting error.
            Continuation continuation1 = this.continuation;
            // appendTypeMismatch receives the code, this fresh Response and the message parts
            // around SelectedBannerResource. Its result, the same Response twice and the
            // continuation then go to resumeWithTypeMismatch together with the payload.
            Response err = new Response();
            IconHashHelper.resumeWithTypeMismatch(o, IconHashHelper.appendTypeMismatch(ErrorCodes.GENERAL_TARGETING_ERROR, err, "Expected ", SelectedBannerResource.class, " but got "), err, err, continuation1);
        }
    }
}
