package com.galdalor.android.identity;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Puts the owner's locale back on the application after a configuration change, since the system
 * resets the application resources to the device locale.
 */
public final class LocaleConfigurationCallbacks implements ComponentCallbacks {
    final AppLocaleManager owner;
    final Application application;

    public LocaleConfigurationCallbacks(AppLocaleManager appLocaleManager, Application application) {
        this.owner = appLocaleManager;
        this.application = application;
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        AppLocaleManager.Companion.applyLocaleStatic(this.owner, this.application);
    }

    @Override
    public void onLowMemory() {
    }
}
