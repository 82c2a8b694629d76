package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless, so the shared INSTANCE is used by the module definition.
 */
public final class WorkspacesViewModelFactory extends Lambda implements Function2 {
    public static final WorkspacesViewModelFactory INSTANCE = new WorkspacesViewModelFactory();

    public WorkspacesViewModelFactory() {
        super(2);
    }

    @NotNull
    public final WorkspacesViewModel create(@NotNull Scope viewModel, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // PayloadSerializer is resolved through L, the other two through t. Keep that split when
        // reordering the arguments.
        return new WorkspacesViewModel((PayloadSerializer) viewModel.get(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null), (ThemeProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ThemeProvider.class), null, null), (NetworkProvider) viewModel.get(Reflection.getOrCreateKotlinClass(NetworkProvider.class), null, null), null, 8, null);
    }

    @Override
    public Object invoke(Object v1, Object v2) {
        return create((Scope) v1, (DefinitionParameters) v2);
    }
}
