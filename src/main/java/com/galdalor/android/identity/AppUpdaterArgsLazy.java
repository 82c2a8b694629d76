/*
 * Supplies the app updater journey's arguments on demand. It returns the parcelable stored under
 * "ARGS" in the journey's argument bundle, or a default built from an empty builder block when
 * there is none.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import com.galdalor.android.updater.AppUpdaterJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppUpdaterArgsLazy extends Lambda<AppUpdaterArgs> implements Function0<AppUpdaterArgs> {
    final AppUpdaterJourney journey;

    @Override
    @NotNull
    public final AppUpdaterArgs invoke() {
        AppUpdaterArgs appUpdaterArgs;
        Bundle arguments = this.journey.getArguments();
        // Both a missing bundle and a bundle without an "ARGS" entry end up as null here and fall
        // through to the default.
        if (arguments == null) {
            appUpdaterArgs = null;
        } else {
            appUpdaterArgs = (AppUpdaterArgs) arguments.getParcelable("ARGS");
        }
        // The default comes from buildParams with DefaultAppUpdaterArgsInit, which changes nothing
        // on the builder, so callers never receive null.
        return appUpdaterArgs == null ? ParamsBuilderKt.buildParams(DefaultAppUpdaterArgsInit.INSTANCE) : appUpdaterArgs;
    }

    public AppUpdaterArgsLazy(AppUpdaterJourney appUpdaterJourney) {
        super(0);
        this.journey = appUpdaterJourney;
    }
}
