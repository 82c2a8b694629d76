/*
 * Static factory methods that wrap navigation action ids from R in ActionOnlyNavDirections
 * carrying no arguments, for a NavController to follow. The class cannot be instantiated.
 */
package com.zaldedor.mobile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * class utils to navigate through Journeys
 */
public final class JourneyNavigation {

    /**
     * Private so that callers can reach the class only through its static methods.
     */
    private JourneyNavigation() {

    }

    @NonNull
    public static NavDirections toAuthenticationJourney() {
        // Each call returns a new object that holds only the action id and an empty argument set.
        return new ActionOnlyNavDirections(R.id.action_to_authenticationJourney);
    }

    @NonNull
    public static NavDirections toAppInit() {
        return new ActionOnlyNavDirections(R.id.action_to_appInit);
    }

    @NonNull
    public static NavDirections toReferralsJourney() {
        return new ActionOnlyNavDirections(R.id.action_to_referralsJourney);
    }

    @NonNull
    public static NavDirections toCardRegistrationJourney() {
        return new ActionOnlyNavDirections(R.id.action_to_cardRegistrationJourney);
    }
}
