package com.galdalor.android.identity;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the application context it was built from. KoinAppModule builds it from the application.
 */
public final class AppSettingsService {
    @NotNull
    private final Context context;

    public AppSettingsService(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The application context is kept, never an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }
}
