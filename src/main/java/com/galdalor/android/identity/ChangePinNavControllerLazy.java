/*
 * Supplies Koin definition parameters that hold the NavController of the captured ChangePinScreen.
 * The controller is looked up again on every invoke, not when this object is created.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.cardsmanagement.changepin.ChangePinScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChangePinNavControllerLazy extends Lambda implements Function0 {
    final /* synthetic */ ChangePinScreen this_navController;

    public ChangePinNavControllerLazy(ChangePinScreen changePinScreen) {
        super(0);
        this.this_navController = changePinScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // findNavController throws if the fragment is not inside a navigation host, so invoke can
        // only succeed once the screen is attached there.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.this_navController));
    }
}
