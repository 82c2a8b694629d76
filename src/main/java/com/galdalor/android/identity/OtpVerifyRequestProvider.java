/*
 * Request step delegate that hands over the OTP challenge handler's original request, so the
 * verify step resends that same request.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.otp.challenge.authentication.OtpVerifyChallengeHandler;
import com.galdalor.android.identity.common.steps.RequestStepDelegate;
import com.galdalor.android.utils.net.request.Request;

public final class OtpVerifyRequestProvider implements RequestStepDelegate {

    final OtpVerifyChallengeHandler handler;

    public OtpVerifyRequestProvider(OtpVerifyChallengeHandler handler) {
        this.handler = handler;
    }

    @Override
    @NonNull
    public final Request getRequest() {
        // Read on each call, not cached here.
        return handler.getOriginalRequest();
    }
}
