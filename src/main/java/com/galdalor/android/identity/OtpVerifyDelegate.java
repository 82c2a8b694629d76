/*
 * Describes an OTP verify challenge to the OTP authenticator. The type and choice members answer
 * fixed values. getChosenOtpAddressId reads the address id from the handler on each call, so it
 * depends on the handler already holding one.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.otp.BBOtpAuthenticatorDelegate;
import com.galdalor.android.identity.otp.OtpChallengeType;
import com.galdalor.android.identity.otp.challenge.authentication.OtpVerifyChallengeHandler;
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice;

import java.util.Collections;
import java.util.List;

/**
 * Implementation of {@link BBOtpAuthenticatorDelegate} for the OTP verify challenge: the OTP method
 * is already chosen (the address id from the challenge), and no choices are offered.
 */
public final class OtpVerifyDelegate implements BBOtpAuthenticatorDelegate {
    final OtpVerifyChallengeHandler handler;

    public OtpVerifyDelegate(OtpVerifyChallengeHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean isOtpChoiceSelection() {
        // Answers false, together with an empty choice list, because the method is already fixed
        // by the challenge and there is nothing to pick.
        return false;
    }

    @NonNull
    @Override
    public final OtpChallengeType getOtpChallengeType() {
        return OtpChallengeType.OTP_VERIFY;
    }

    @NonNull
    @Override
    public final List<OtpChoice> getAvailableOtpChoices() {
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public final String getChosenOtpAddressId() {
        String addressId = OtpVerifyChallengeHandler.getOtpAddressId(handler);
        // Asking before the handler knows an address id throws IllegalStateException, so callers
        // get a real id or an exception, never null.
        if (addressId == null) {
            throw new IllegalStateException("No otp method is known yet");
        }
        return addressId;
    }
}
