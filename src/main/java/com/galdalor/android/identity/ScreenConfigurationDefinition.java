/*
 * Koin definition whose invoke checks its scope and parameters for null and then returns the
 * configuration captured by the constructor, unchanged.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Single definition that hands out the switcher screen configuration captured at construction.
 */
public final class ScreenConfigurationDefinition extends Lambda<WorkspaceSwitcherScreenConfiguration> implements Function2<Scope, DefinitionParameters, WorkspaceSwitcherScreenConfiguration> {
    final WorkspaceSwitcherScreenConfiguration configuration;

    public ScreenConfigurationDefinition(WorkspaceSwitcherScreenConfiguration workspaceSwitcherScreenConfiguration) {
        super(2);
        this.configuration = workspaceSwitcherScreenConfiguration;
    }

    @NotNull
    @Override
    public WorkspaceSwitcherScreenConfiguration invoke(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The same reference is returned on each call, so every resolution shares the one
        // configuration object passed in; neither the scope nor the parameters affect the result.
        return this.configuration;
    }
}
