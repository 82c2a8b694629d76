/*
 * Supplies a screen with a shared state object and a screen events object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ScreenDependencies {
    @NotNull
    SimpleTypeBase getSharedState();

    @NotNull
    ClassifierRef getScreenEvents();
}
