package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandler;
import com.galdalor.android.identity.otp.BBOtpAuthenticator;

/**
 * Base challenge handler that fetches the OTP authenticator from the provider on first request and
 * caches it. When none is available, it reports failure code 3003 to the listener and returns
 * null. A null result is not cached, so each later call retries the lookup and reports the failure
 * again.
 */
public abstract class OtpChallengeHandler extends BBIdentityChallengeHandler {
    private BBOtpAuthenticator otpAuthenticator;

    public OtpChallengeHandler(@NonNull Context context, @NonNull BBIdentityAuthenticatorsProvider bBIdentityAuthenticatorsProvider) {
        super(context, bBIdentityAuthenticatorsProvider);
    }

    @Nullable
    public final BBOtpAuthenticator getOtpAuthenticator() {
        if (this.otpAuthenticator == null) {
            this.otpAuthenticator = this.authenticatorProvider.getOtpAuthenticator();
        }
        if (this.otpAuthenticator == null) {
            getListener().onIdentityChallengeFailed(getChallenge(), errorResponse(3003, "OTP Authenticator was not found"));
        }
        return this.otpAuthenticator;
    }
}
