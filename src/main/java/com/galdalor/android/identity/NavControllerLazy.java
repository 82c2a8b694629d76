package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the holder it was built with; nothing is looked up when invoked.
 */
public final class NavControllerLazy extends Lambda implements Function0 {
    final ParametersHolder navController;

    public NavControllerLazy(ParametersHolder parametersHolder) {
        super(0);
        this.navController = parametersHolder;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return this.navController;
    }
}
