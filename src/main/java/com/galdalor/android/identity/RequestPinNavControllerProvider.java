/*
 * Supplies Koin definition parameters holding the NavController of the request-PIN screen, built
 * anew on each invoke.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.cardsmanagement.requestpin.RequestPinScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestPinNavControllerProvider extends Lambda implements Function0 {

    final RequestPinScreen screen;

    public RequestPinNavControllerProvider(RequestPinScreen requestPinScreen) {
        super(0);
        this.screen = requestPinScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // findNavController throws when the screen has no NavController, so invoke must only run
        // once the screen sits in a navigation host.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(screen));
    }
}
