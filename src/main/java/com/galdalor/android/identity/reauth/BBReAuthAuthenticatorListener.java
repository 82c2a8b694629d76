package com.galdalor.android.identity.reauth;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorContract;
import com.galdalor.android.utils.net.response.Response;

/**
 * Your application gets auth state updates with {@link BBReAuthAuthenticator} object through objects
 * that conform to this interface.
 *
 * <p><b>See Also:</b><br>See: {@link BBAuthenticatorContract.BBAuthenticatorListener}.</p>
 */
@DoNotObfuscate
public interface BBReAuthAuthenticatorListener extends BBAuthenticatorContract.BBAuthenticatorListener {

    /**
     * Notifies the host application that the ReAuthentication has failed.
     * @param response Http error details.
     */
    void reAuthFailed(@NonNull Response response);

    /**
     * Notifies the host application that the ReAuthentication was successful.
     * @param response {@link Response} object confirming the ReAuthentication.
     */
    void reAuthSuccessful(@NonNull Response response);
}
