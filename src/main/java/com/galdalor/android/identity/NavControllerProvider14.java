/*
 * Produces Koin definition parameters whose single entry is the NavController found from the
 * captured EnterCvvChangePinScreen.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.cardsmanagement.entercvv.EnterCvvChangePinScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerProvider14 extends Lambda implements Function0 {

    final EnterCvvChangePinScreen screen;

    public NavControllerProvider14(EnterCvvChangePinScreen enterCvvChangePinScreen) {
        super(0);
        this.screen = enterCvvChangePinScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // The lookup runs on each invoke, not at construction. findNavController throws
        // IllegalStateException if, at that time, the screen is not inside a navigation host.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
    }
}
