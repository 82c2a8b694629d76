/*
 * Reads the device enrolment screen's arguments out of a navigation Bundle and exposes the
 * challenge. The constructor is private, so fromBundle is the only way to build one, and it
 * rejects a bundle that lacks the challenge.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.zaldedor.mobile.card_registration.domain.model.DeviceFlowChallenge;

/**
 * The device enrolment screen's navigation arguments: the required "deviceFlowChallenge" that
 * ToDeviceFlowDirections writes.
 */
public final class DeviceEnrolmentScreenArgs implements NavArgs {
    @NonNull
    private final DeviceFlowChallenge deviceFlowChallenge;

    private DeviceEnrolmentScreenArgs(@NonNull DeviceFlowChallenge deviceFlowChallenge) {
        this.deviceFlowChallenge = deviceFlowChallenge;
    }

    @NonNull
    public static DeviceEnrolmentScreenArgs fromBundle(@NonNull Bundle bundle) {
        // The class loader is set before getParcelable so the parcelled challenge class can be
        // found. A missing or null value throws IllegalArgumentException rather than building
        // arguments without a challenge.
        bundle.setClassLoader(DeviceEnrolmentScreenArgs.class.getClassLoader());
        DeviceFlowChallenge deviceFlowChallenge = bundle.getParcelable("deviceFlowChallenge");
        if (deviceFlowChallenge == null) {
            throw new IllegalArgumentException("Required argument \"deviceFlowChallenge\" is missing and does not have an android:defaultValue");
        }
        return new DeviceEnrolmentScreenArgs(deviceFlowChallenge);
    }

    @NonNull
    public DeviceFlowChallenge getDeviceFlowChallenge() {
        return this.deviceFlowChallenge;
    }
}
