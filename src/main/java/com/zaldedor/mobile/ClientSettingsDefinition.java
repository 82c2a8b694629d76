/*
 * Hands back a new ClientSettings on every invoke and reads neither the scope nor the parameters.
 */
package com.zaldedor.mobile;

import com.galdalor.android.identity.ClientSettings;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Single ClientSettings, built with no dependencies.
 */
public final class ClientSettingsDefinition extends Lambda<ClientSettings> implements Function2<Scope, DefinitionParameters, ClientSettings> {
    /**
     * Holds no state, so this one instance can serve every registration.
     */
    public static final ClientSettingsDefinition INSTANCE = new ClientSettingsDefinition();

    public ClientSettingsDefinition() {
        super(2);
    }

    @NotNull
    @Override
    public ClientSettings invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // Nothing is cached here; any reuse comes from how the container registers this
        // definition.
        return new ClientSettings();
    }
}
