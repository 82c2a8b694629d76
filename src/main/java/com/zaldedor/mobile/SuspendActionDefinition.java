/*
 * Hands back a new SuspendAction2 on every invoke, reading neither the scope nor the parameters.
 */
package com.zaldedor.mobile;

import com.galdalor.android.identity.SuspendAction2;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Single SuspendAction2, built with no dependencies.
 */
public final class SuspendActionDefinition extends Lambda<SuspendAction2> implements Function2<Scope, DefinitionParameters, SuspendAction2> {
    /**
     * Holds no state, so this one instance can serve every registration.
     */
    public static final SuspendActionDefinition INSTANCE = new SuspendActionDefinition();

    public SuspendActionDefinition() {
        super(2);
    }

    @NotNull
    @Override
    public SuspendAction2 invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // Nothing is cached here; any reuse comes from how the container registers this
        // definition.
        return new SuspendAction2();
    }
}
