/*
 * Response callback tied to a coroutine Continuation for a PPI status request; both the error path
 * and the success path hand their outcome, together with the continuation, to static helpers.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.ppi.data.dto.PpiStatusDto;
import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class PpiStatusCallback implements ResponseCallback5 {
    final Continuation callback;

    public PpiStatusCallback(Continuation continuation1) {
        this.callback = continuation1;
    }

    @Override
    public void onError(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "errorResponse");
        StringBuilders.z(response, this.callback);
    }

    @Override
    public void onSuccess(@NotNull Object obj) {
        // A success counts only when MessageFormatter2.D returns true for the payload and the
        // PpiStatusDto class. Otherwise a fresh Response is built with GENERAL_TARGETING_ERROR and
        // an expected-versus-actual type message, then passed on through r and y.
        if (MessageFormatter2.D(obj, "payload", PpiStatusDto.class)) {
            MessageFormatter2.x(obj, this.callback);
            return;
        }
        Continuation continuation = this.callback;
        Response response = new Response();
        MessageFormatter2.y(obj, MessageFormatter2.r(ErrorCodes.GENERAL_TARGETING_ERROR, response, "Expected ", PpiStatusDto.class, " but got "), response, response, continuation);
    }
}
