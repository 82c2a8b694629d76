/*
 * Holds the four values of a FIDO initialization request in final fields set by the constructor,
 * and hands them back through getters. As an IdentityStepDelegate it can go wherever an identity
 * step takes its delegate.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.common.steps.IdentityStep;

/**
 * Data of the FIDO initialization request sent by {@link AuthenticationStep}: the device id, the
 * username, the challenge's action URL and the application key.
 */
public final class InitializationRequestDelegate implements IdentityStep.IdentityStepDelegate {

    /**
     * Only the device id may be null, and getDeviceId returns it as given.
     */
    @Nullable
    private final String deviceId;
    /**
     * A char array rather than a String; getUsername returns this same array, so a caller's
     * changes to it show here.
     */
    @NonNull
    private final char[] username;
    @NonNull
    private final String actionUrl;
    @NonNull
    private final String applicationKey;

    public InitializationRequestDelegate(@Nullable String deviceId, @NonNull char[] username,
            @NonNull String actionUrl, @NonNull String applicationKey) {
        this.deviceId = deviceId;
        this.username = username;
        this.actionUrl = actionUrl;
        this.applicationKey = applicationKey;
    }

    @Nullable
    public String getDeviceId() {
        return deviceId;
    }

    @NonNull
    public char[] getUsername() {
        return username;
    }

    @NonNull
    public String getActionUrl() {
        return actionUrl;
    }

    @NonNull
    public String getApplicationKey() {
        return applicationKey;
    }
}
