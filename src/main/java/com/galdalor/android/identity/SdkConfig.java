package com.galdalor.android.identity;

import android.app.Application;
import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Process-wide settings of the SDK layer. The application switches it off first and then hands it the
 * application context; until init runs, no context is held.
 */
public final class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();

    private volatile boolean enabled = true;
    @Nullable
    private volatile Context context;

    private SdkConfig() {
    }

    @NotNull
    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    public static void init(@NotNull Application application) {
        INSTANCE.context = application.getApplicationContext();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Nullable
    public Context getContext() {
        return context;
    }
}
