/*
 * Koin definition function that builds an AppContextService from the captured application and
 * ignores the resolving scope and definition parameters, so every call produces a service wrapping
 * the same application context.
 */
package com.galdalor.android.identity;

import android.app.Application;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Single AppContextService, built from the application alone.
 */
public final class AppContextServiceFactory extends Lambda<AppContextService> implements Function2<Scope, DefinitionParameters, AppContextService> {
    final Application application;

    /**
     * super(2) gives the lambda an arity of two, for scope and definition parameters.
     */
    public AppContextServiceFactory(Application application) {
        super(2);
        this.application = application;
    }

    @NotNull
    @Override
    public AppContextService invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        return new AppContextService(this.application);
    }
}
