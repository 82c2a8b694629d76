/*
 * Serves as the request-step delegate that sends again the request the OTP-choice challenge held
 * back. getRequest answers the handler's original request. transformHeaders copies the given
 * headers and adds the chosen address id, so the handler's choice must be set before the headers
 * are built.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.RequestStepDelegate;
import com.galdalor.android.identity.otp.challenge.authentication.OtpChoiceChallengeHandler;
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice;
import com.galdalor.android.utils.net.request.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * Replays the handler's original request with the chosen OTP address id in the "otp_method"
 * header.
 */
public final class OtpChoiceReplayDelegate implements RequestStepDelegate {
    final OtpChoiceChallengeHandler handler;

    public OtpChoiceReplayDelegate(OtpChoiceChallengeHandler handler) {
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
        // The copy leaves the caller's map unchanged, and put replaces any "otp_method" value the
        // headers already carried.
        Map<String, String> result = new HashMap<>(headers);
        OtpChoice chosen = OtpChoiceChallengeHandler.getChosenOtpChoice(handler);
        // With no chosen choice, or a choice without an address id, the headers pass through as
        // they are and the replay goes out without "otp_method".
        if (chosen != null && chosen.getAddressId() != null) {
            result.put("otp_method", chosen.getAddressId());
        }
        return result;
    }
}
