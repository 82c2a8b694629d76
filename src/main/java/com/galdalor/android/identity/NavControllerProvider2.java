/*
 * A zero-argument lambda that supplies Koin definition parameters holding the navigation
 * controller of the captured PlacesMapScreen. The controller is looked up on each invoke. The
 * screen must be hosted by navigation when it is called, or findNavController throws.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParametersKt;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.places.map.PlacesMapScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public final class NavControllerProvider2 extends Lambda implements Function0 {
    final PlacesMapScreen screen;

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(screen));
    }

    public NavControllerProvider2(PlacesMapScreen screen) {
        super(0);
        this.screen = screen;
    }

}
