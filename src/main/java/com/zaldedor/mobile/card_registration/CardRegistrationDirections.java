/*
 * Static factories for the card registration navigation actions: five return
 * ActionOnlyNavDirections that carry an action ID and no arguments, while the device-flow route
 * returns ToDeviceFlowDirections holding its challenge.
 */
package com.zaldedor.mobile.card_registration;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zaldedor.mobile.card_registration.domain.model.DeviceFlowChallenge;

public final class CardRegistrationDirections {

    /**
     * Private so the class is reached only through its static methods.
     */
    private CardRegistrationDirections() {
    }

    @NonNull
    public static NavDirections toBasicAuthentication() {
        return new ActionOnlyNavDirections(R.id.toBasicAuthentication);
    }

    @NonNull
    public static NavDirections toCcValidation() {
        return new ActionOnlyNavDirections(R.id.toCcValidation);
    }

    @NonNull
    public static NavDirections toCreateCredentials() {
        return new ActionOnlyNavDirections(R.id.toCreateCredentials);
    }

    @NonNull
    public static ToDeviceFlowDirections toDeviceFlow(@NonNull DeviceFlowChallenge deviceFlowChallenge) {
        // The constructor ignores the second argument and throws IllegalArgumentException if the
        // challenge is null.
        return new ToDeviceFlowDirections(deviceFlowChallenge, 0);
    }

    @NonNull
    public static NavDirections toOtpValidation() {
        return new ActionOnlyNavDirections(R.id.toOtpValidation);
    }

    @NonNull
    public static NavDirections toWelcome() {
        return new ActionOnlyNavDirections(R.id.toWelcome);
    }
}
