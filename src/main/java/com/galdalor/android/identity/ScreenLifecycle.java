package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ScreenLifecycle {
    /**
     * start and stop mark the screen's active span. getScope never returns null.
     */
    void start();

    @NotNull
    Flow2 getScope();

    void stop();
}
