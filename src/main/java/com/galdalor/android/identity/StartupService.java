package com.galdalor.android.identity;

import android.app.Application;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Root single created when Koin starts (the definition's first option flag is true), from the
 * application alone.
 */
public final class StartupService {
    @NotNull
    private final Application application;

    public StartupService(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    @NotNull
    public final Application getApplication() {
        return this.application;
    }
}
