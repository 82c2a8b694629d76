/*
 * OTP authenticator delegate for the state in which an OTP method still has to be picked. It
 * reports choice selection and the OTP_CHOICE type, reads the available choices from the wrapped
 * challenge handler, and has no chosen address.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.otp.BBOtpAuthenticatorDelegate;
import com.galdalor.android.identity.otp.OtpChallengeType;
import com.galdalor.android.identity.otp.challenge.authentication.OtpChoiceChallengeHandler;
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice;

import java.util.List;

/**
 * Implementation of {@link BBOtpAuthenticatorDelegate} for the OTP choice challenge. It offers the available OTP
 * methods through {@link BBOtpAuthenticatorDelegate#getAvailableOtpChoices()}; no method is chosen yet.
 */
public final class OtpChoiceDelegate implements BBOtpAuthenticatorDelegate {

    final OtpChoiceChallengeHandler choiceHandler;

    public OtpChoiceDelegate(OtpChoiceChallengeHandler challengeHandler) {
        this.choiceHandler = challengeHandler;
    }

    @Override public final boolean isOtpChoiceSelection() {
        return true;
    }

    @NonNull
    @Override
    public final OtpChallengeType getOtpChallengeType() {
        return OtpChallengeType.OTP_CHOICE;
    }

    @NonNull
    @Override
    public final List<OtpChoice> getAvailableOtpChoices() {
        // Calls the handler's static accessor with the stored handler, so the list comes from the
        // handler on every call.
        return OtpChoiceChallengeHandler.getOtpChoices(choiceHandler);
    }

    @NonNull
    @Override
    public final String getChosenOtpAddressId() {
        // Always throws. Because isOtpChoiceSelection is always true here, callers should check it
        // before asking for an address id.
        throw new IllegalStateException("No otp method has been chosen yet");
    }
}
