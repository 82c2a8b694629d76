package com.galdalor.android.identity.resolver;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider;
import com.galdalor.android.identity.ChallengeHandlerDispatcher;
import com.galdalor.android.utils.net.response.Response;

/**
 * Side effects after a challenge ends. Only "device-key" has any: completion persists the device
 * ID and failure clears it. Other types, the response and canContinue are ignored.
 */
@DoNotObfuscate
public class BBIdentityPostChallengesActions implements ChallengeHandlerDispatcher.ChallengeListener {

    @NonNull
    private final BBIdentityAuthenticatorsProvider authProvider;

    public BBIdentityPostChallengesActions(@NonNull BBIdentityAuthenticatorsProvider authProvider) {
        this.authProvider = authProvider;
    }

    /**
     * Call out when there is a identity challenge completed.
     *
     * @param challengeType The challenge type.
     * @param response      The completed {@link Response} object.
     * @param canContinue   A boolean value to indicate whether request with this challenge in headers can be continued.
     */
    @Override
    public void onIdentityChallengeCompleted(@NonNull String challengeType, @NonNull Response response, boolean canContinue) {
        if ("device-key".equals(challengeType)) {
            authProvider.getDeviceAuthenticator().persistDeviceId();
        }
    }

    /**
     * Call out when there is a identity challenge failed.
     *
     * @param challengeType The challenge type.
     * @param response      The errored {@link Response} object.
     */
    @Override
    public void onIdentityChallengeFailed(@NonNull String challengeType, @NonNull Response response) {
        if ("device-key".equals(challengeType)) {
            authProvider.getDeviceAuthenticator().clearDeviceId();
        }
    }
}
