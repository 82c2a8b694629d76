/*
 * Koin definition function that builds an AppSettingsService from the captured application and
 * ignores the scope and parameters it receives. Separate instances therefore still hold the same
 * application context.
 */
package com.galdalor.android.identity;

import android.app.Application;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Factory AppSettingsService: a new service from the application on every lookup.
 */
public final class AppSettingsServiceFactory extends Lambda<AppSettingsService> implements Function2<Scope, DefinitionParameters, AppSettingsService> {
    final Application application;

    /**
     * super(2) sets the two-argument arity that the Function2 definition call uses.
     */
    public AppSettingsServiceFactory(Application application) {
        super(2);
        this.application = application;
    }

    @NotNull
    @Override
    public AppSettingsService invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        return new AppSettingsService(this.application);
    }
}
