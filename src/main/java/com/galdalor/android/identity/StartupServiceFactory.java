/*
 * Koin definition lambda that captures the Application when it is constructed and wraps it in a
 * new StartupService on each invoke; the scope and parameters are ignored.
 */
package com.galdalor.android.identity;

import android.app.Application;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Single StartupService, built from the application alone when Koin starts.
 */
public final class StartupServiceFactory extends Lambda<StartupService> implements Function2<Scope, DefinitionParameters, StartupService> {
    /**
     * Captured once, so every StartupService this lambda builds shares it.
     */
    final Application application;

    public StartupServiceFactory(Application application) {
        super(2);
        this.application = application;
    }

    @NotNull
    @Override
    public StartupService invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        return new StartupService(this.application);
    }
}
