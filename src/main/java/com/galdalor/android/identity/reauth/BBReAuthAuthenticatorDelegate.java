package com.galdalor.android.identity.reauth;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorContract;
import com.galdalor.android.identity.reauth.challenge.dto.BBReAuthChallenge;

/**
 * This interface provides a more customized behavior for your {@link BBReAuthAuthenticator} objects.
 * See: {@link BBAuthenticatorContract.BBAuthenticatorDelegate}.
 */
@DoNotObfuscate
public interface BBReAuthAuthenticatorDelegate extends BBAuthenticatorContract.BBAuthenticatorDelegate {

    /**
     * @return a {@link BBReAuthChallenge} object.
     */
    @Nullable
    BBReAuthChallenge getData();

}
