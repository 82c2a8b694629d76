/*
 * Supplies the replay of a request held by the OTP verify challenge. getRequest answers the
 * handler's original request, and transformHeaders answers a copy of the given headers with the
 * entered OTP added.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.RequestStepDelegate;
import com.galdalor.android.identity.otp.challenge.authentication.OtpVerifyChallengeHandler;
import com.galdalor.android.utils.net.request.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * Replays the handler's original request with the OTP value the user entered in the "otp" header.
 */
public final class OtpVerifyReplayDelegate implements RequestStepDelegate {
    final OtpVerifyChallengeHandler handler;

    public OtpVerifyReplayDelegate(OtpVerifyChallengeHandler handler) {
        this.handler = handler;
    }

    @Override
    @NonNull
    public final Request getRequest() {
        return handler.getOriginalRequest();
    }

    @Override
    @NonNull
    public final Map<String, String> transformHeaders(@NonNull Map<String, String> headers) {
        // The copy leaves the caller's map unchanged, and put replaces any "otp" header already
        // present.
        Map<String, String> result = new HashMap<>(headers);
        String otpValue = OtpVerifyChallengeHandler.getEnteredOtpValue(handler);
        // When no OTP has been entered, the headers go out unchanged and without "otp".
        if (otpValue != null) {
            result.put("otp", otpValue);
        }
        return result;
    }
}
