/*
 * Builds Koin definition parameters for the places search: the screen's context first, then its
 * autocomplete activity result launcher. A definition reading these parameters by position gets
 * them in that order.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.activity.result.ActivityResultLauncher;

import com.galdalor.android.retail.journey.places.map.PlacesMapScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class SearchLauncherArgsProvider extends Lambda implements Function0 {
    final PlacesMapScreen screen;

    public SearchLauncherArgsProvider(PlacesMapScreen placesMapScreen) {
        super(0);
        this.screen = placesMapScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        Object[] args = new Object[2];
        // requireContext throws when the screen is not attached, so this provider must be invoked
        // while the fragment is attached.
        args[0] = screen.requireContext();
        ActivityResultLauncher launcher = PlacesMapScreen.getAutocompleteLauncher(screen);
        // throwUninitializedPropertyAccessException always throws, so a null launcher ends the
        // call here, and the null assignment after it is never reached.
        if (launcher == null) {
            // the launcher is a lateinit property that has not been set yet
            Intrinsics.throwUninitializedPropertyAccessException("searchPlaceResultLauncher");
            launcher = null;
        }
        args[1] = launcher;
        return DefinitionParametersKt.parametersOf(args);
    }
}
