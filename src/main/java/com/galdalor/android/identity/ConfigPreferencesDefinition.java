package com.galdalor.android.identity;

import com.zaldedor.mobile.ZaldedorApplication;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Koin definition of ConfigPreferences: the instance the application created in onCreate, so Koin
 * and the application share one store.
 */
public final class ConfigPreferencesDefinition implements Function2<Scope, DefinitionParameters, ConfigPreferences> {
    private final ZaldedorApplication application;

    public ConfigPreferencesDefinition(@NotNull ZaldedorApplication application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    @Override
    public ConfigPreferences invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        return ZaldedorApplication.getAppBasicDataStorage(this.application);
    }
}
