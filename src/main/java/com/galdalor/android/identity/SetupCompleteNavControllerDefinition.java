/*
 * Koin definition that, each time it is invoked, finds the nav host fragment in the journey's
 * child fragment manager and returns that host's NavController.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.zaldedor.mobile.card_registration.R;
import com.zaldedor.mobile.card_registration.ui.setup_complete.SetupCompleteJourney;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Definition for the NavController of the setup complete journey's own nav host.
 */
public final class SetupCompleteNavControllerDefinition extends Lambda<NavController> implements Function2<Scope, DefinitionParameters, NavController> {
    final SetupCompleteJourney journey;

    public SetupCompleteNavControllerDefinition(SetupCompleteJourney journey) {
        super(2);
        this.journey = journey;
    }

    @NotNull
    @Override
    public NavController invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // findFragmentById returns null until the nav host fragment has been added to the journey,
        // so this definition must be resolved after that point.
        Fragment navHost = journey.getChildFragmentManager().findFragmentById(R.id.setupComplete_navHostFragmentContainer);
        // Starting from the host fragment itself yields the controller of this inner nav host, not
        // the activity's controller.
        return NavHostFragment.findNavController(navHost);
    }
}
