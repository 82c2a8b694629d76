/*
 * A zero-argument function that, on each call, looks up the navigation controller of its
 * OverviewScreen fragment and wraps it as the only Koin definition parameter.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.pockets.overview.OverviewScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OverviewNavControllerProvider extends Lambda implements Function0 {
    final OverviewScreen screen;

    public OverviewNavControllerProvider(OverviewScreen overviewScreen) {
        super(0);
        this.screen = overviewScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // findNavController throws IllegalStateException when the fragment is not inside a
        // navigation host, so invoke this only after the screen has been placed in one.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
    }
}
