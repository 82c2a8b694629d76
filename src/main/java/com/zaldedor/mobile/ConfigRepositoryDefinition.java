/*
 * Answers requests for ConfigRepository with a DispatcherProvider2 built from the coroutine main
 * and IO dispatchers, so the registered type and the built class differ.
 */
package com.zaldedor.mobile;

import com.galdalor.android.identity.ConfigRepository;
import com.galdalor.android.identity.DispatcherProvider2;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Single ConfigRepository: the main and IO dispatchers, as DispatcherProvider2 holds them.
 */
public final class ConfigRepositoryDefinition extends Lambda<ConfigRepository> implements Function2<Scope, DefinitionParameters, ConfigRepository> {
    public static final ConfigRepositoryDefinition INSTANCE = new ConfigRepositoryDefinition();

    public ConfigRepositoryDefinition() {
        super(2);
    }

    @NotNull
    @Override
    public ConfigRepository invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // Main is passed first and IO second, the order DispatcherProvider2's constructor takes
        // them; neither the scope nor the parameters are read.
        return new DispatcherProvider2(Dispatchers.getMain(), Dispatchers.getIO());
    }
}
