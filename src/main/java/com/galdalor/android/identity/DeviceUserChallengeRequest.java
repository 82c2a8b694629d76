/*
 * Holds the three values a device-user challenge step needs: the device id, the username as
 * characters and the action URL. All three are set once in the constructor and read back by plain
 * getters, with no checks beyond the @NonNull annotations.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.IdentityStep;

/**
 * Delegate of {@link DeviceRegistrationStep}: the device id, the username characters and the
 * device-user challenge's action URL.
 */
public final class DeviceUserChallengeRequest implements IdentityStep.IdentityStepDelegate {
    @NonNull
    private final String deviceId;
    @NonNull
    private final char[] username;
    @NonNull
    private final String actionUrl;

    public DeviceUserChallengeRequest(@NonNull String deviceId, @NonNull char[] username, @NonNull String actionUrl) {
        this.deviceId = deviceId;
        this.username = username;
        this.actionUrl = actionUrl;
    }

    @NonNull
    public String getDeviceId() {
        return deviceId;
    }

    @NonNull
    public char[] getUsername() {
        // Returns the array the constructor received, not a copy, so a write to it by either side
        // is seen by both.
        return username;
    }

    @NonNull
    public String getActionUrl() {
        return actionUrl;
    }
}
