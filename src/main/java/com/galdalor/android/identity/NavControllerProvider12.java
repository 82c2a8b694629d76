/*
 * No-argument function that gives Koin definition parameters holding the NavController of the
 * captured overview screen.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.pockets.overview.OverviewScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerProvider12 extends Lambda implements Function0 {
    final OverviewScreen screen;

    public NavControllerProvider12(OverviewScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // The lookup runs on each call, so the fragment must be attached to a navigation host by
        // then; otherwise findNavController throws IllegalStateException.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
    }
}
