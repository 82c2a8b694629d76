/*
 * Navigation run when the account-suspended dialog is confirmed: invoke picks the destination from
 * the suspended flow and navigates with the handler's NavController, popping launch_navigation off
 * the back stack as well. It returns Unit so it can stand as a Kotlin no-argument function.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilderKt;

import com.zaldedor.mobile.R;
import com.zaldedor.mobile.common.utils.SuspendedFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the account-suspended dialog is accepted: login goes back to app init, registration
 * to the welcome journey, both clearing the back stack up to launch_navigation.
 */
public final class FlowDialogCallback extends Lambda implements Function0 {
    final SuspendedFlow flow;
    final SetupIdentityFlowHandler handler;

    public FlowDialogCallback(SuspendedFlow flow, SetupIdentityFlowHandler handler) {
        super(0);
        this.flow = flow;
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        int destination;
        if (flow == SuspendedFlow.Login.INSTANCE) {
            destination = R.id.appInit;
        } else if (flow == SuspendedFlow.Registration.INSTANCE) {
            destination = R.id.welcomeJourney;
        } else {
            // Any other flow value leaves the navigation untouched.
            return Unit.INSTANCE;
        }
        // The handler owns the NavController; it is read only once a destination has been chosen.
        NavController navController = SetupIdentityFlowHandler.getNavController(handler);
        navController.navigate(destination, null, NavOptionsBuilderKt.navOptions(builder -> {
            builder.popUpTo(R.id.launch_navigation, popUpTo -> {
                // Inclusive pops launch_navigation itself too, not only the screens above it.
                popUpTo.setInclusive(true);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
