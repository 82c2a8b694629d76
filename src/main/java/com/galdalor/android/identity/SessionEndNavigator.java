/*
 * Ends the user session and sends the app back to authentication. If the current destination is
 * the out-of-band authentication journey, its flow is cancelled first. The analytics session is
 * then reset and the app navigates to the authentication journey with an end-session flag,
 * clearing the stack through NavOptionsBlock.
 */
package com.galdalor.android.identity;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptionsBuilderKt;

import com.zaldedor.mobile.R;
import com.galdalor.android.identity.journey.authentication.AuthenticationJourney;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionEndNavigator extends Lambda implements Function0 {
    final NavController navController;
    final SessionEndDialogHandler holder;

    public SessionEndNavigator(NavController navController, SessionEndDialogHandler holder) {
        super(0);
        this.navController = navController;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        endSession();
        return Unit.INSTANCE;
    }

    public final void endSession() {
        NavDestination currentDestination = navController.getCurrentDestination();
        // A null current destination, as happens before a graph is set, skips the cancel.
        if (currentDestination != null && currentDestination.getId() == R.id.outOfBandAuthenticationJourney) {
            SessionEndDialogHandler.oobaManagerOf(holder).cancelCurrentFlow();
        }

        SessionEndDialogHandler.analyticsSessionUseCaseOf(holder).reset();
        // The bundle maps LAUNCH_ACTION_END_SESSION to true. The nav options pop up to and
        // including launch_navigation, so that entry and every entry above it leave the back
        // stack.
        navController.navigate(R.id.authenticationJourney,
                BundleKt.bundleOf(TuplesKt.to(AuthenticationJourney.LAUNCH_ACTION_END_SESSION, Boolean.TRUE)),
                NavOptionsBuilderKt.navOptions(NavOptionsBlock.INSTANCE));
    }
}
