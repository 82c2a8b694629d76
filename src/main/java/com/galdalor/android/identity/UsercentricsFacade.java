/*
 * Static entry points that forward initialization, readiness checks, reset and settings access to
 * the ConsentLogger singleton.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.usercentrics.sdk.UsercentricsOptions;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class UsercentricsFacade {
    @NotNull
    public static final UsercentricsFacade INSTANCE = new UsercentricsFacade();

    private UsercentricsFacade() {
    }

    @JvmStatic
    public static final void initialize(@NotNull Context context, @NotNull UsercentricsOptions usercentricsOptions) {
        RuntimeChecks.checkNotNullParameter(context, "context");
        RuntimeChecks.checkNotNullParameter(usercentricsOptions, "options");
        // Hands the logger the application context instead of the given one, so it never receives
        // a short-lived Activity context.
        ConsentLogger.INSTANCE.initialize(usercentricsOptions, context.getApplicationContext());
    }

    @NotNull
    public static final SettingsRepository getSettingsRepository() {
        return ConsentLogger.INSTANCE.getSettingsRepository();
    }

    @JvmStatic
    public static final void isReady(@NotNull SingleArgBlock onSuccess, @NotNull SingleArgBlock onFailure) {
        RuntimeChecks.checkNotNullParameter(onSuccess, "onSuccess");
        RuntimeChecks.checkNotNullParameter(onFailure, "onFailure");
        // Only checks both callbacks for null and passes them on; ConsentLogger decides when each
        // one runs.
        ConsentLogger.INSTANCE.isReady(onSuccess, onFailure);
    }

    @JvmStatic
    public static final void reset() {
        ConsentLogger.INSTANCE.reset();
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    @JvmStatic
    public static void prepare() {
    }
}
