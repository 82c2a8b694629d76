package com.galdalor.android.identity.common.challenge;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.utils.net.response.Response;

/**
 * Told by a challenge handler when the challenge of the given type is resolved or has failed.
 */
@DoNotObfuscate
public interface BBIdentityChallengeHandlerListener {
    void onIdentityChallengeCompleted(@NonNull String challengeType, @NonNull Response response);

    void onIdentityChallengeFailed(@NonNull String challengeType, @NonNull Response response);
}
