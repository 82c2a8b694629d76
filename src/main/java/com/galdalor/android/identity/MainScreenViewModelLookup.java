/*
 * Zero-argument Kotlin lambda that supplies a MainScreen's text colour. It takes the view model's
 * colour first, and when that is null it falls back to the configuration's default. Both are
 * looked up again on each invoke.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.self_enrollment.screens.main.MainScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;

public final class MainScreenViewModelLookup extends Lambda implements ValueSupplier {
    final MainScreen screen;

    public MainScreenViewModelLookup(MainScreen mainScreen) {
        super(0);
        this.screen = mainScreen;
    }

    @Override
    @NotNull
    public final TextColor invoke() {
        TextColor textColor = MainScreen.getViewModel(this.screen).getTextColor();
        if (textColor == null) {
            textColor = MainScreen.getConfiguration(this.screen).getDefaultTextColor();
        }
        return textColor;
    }
}
