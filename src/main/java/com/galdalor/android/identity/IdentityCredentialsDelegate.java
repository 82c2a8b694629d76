/*
 * Declares what an identity step needs from its host: device ID, user ID, username, password and
 * an optional token, plus a way to clear the session.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.common.steps.IdentityStep;

public interface IdentityCredentialsDelegate extends IdentityStep.IdentityStepDelegate {
    
    @NonNull
    void clearSession();

    
    @NonNull
    String getDeviceId();

    
    @NonNull
    String getPassword();

    
    @Nullable
    String getToken();

    
    @NonNull
    String getUserId();

    
    @NonNull
    String getUsername();
}
