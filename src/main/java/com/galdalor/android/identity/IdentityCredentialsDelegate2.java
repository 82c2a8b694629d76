/*
 * Step delegate contract that exposes the user's credentials and session values as non-null
 * strings and lets a step clear the session.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.IdentityStep;

public interface IdentityCredentialsDelegate2 extends IdentityStep.IdentityStepDelegate {
    @NonNull
    String getAccessToken();

    @NonNull
    String getCountryCode();

    @NonNull
    String getDeviceId();

    @NonNull
    String getEmail();

    @NonNull
    String getPassword();

    @NonNull
    String getPhoneNumber();

    @NonNull
    String getSessionToken();

    @NonNull
    String getUsername();

    @NonNull
    void clearSession();
}
