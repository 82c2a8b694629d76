package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * View model definition of the workspace selector for a given workspace (null = none chosen yet):
 * the same dependencies WorkspacesViewModelFactory resolves, plus the captured workspace. The tracker is optional
 * (the view model warns without one), as the user profile's definitions take it.
 */
public final class WorkspaceDataSource extends Lambda<WorkspaceSelectorViewModel> implements Function2<Scope, DefinitionParameters, WorkspaceSelectorViewModel> {
    final Workspace workspace;

    public WorkspaceDataSource(Workspace workspace) {
        super(2);
        this.workspace = workspace;
    }

    @NotNull
    @Override
    public WorkspaceSelectorViewModel invoke(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WorkspaceSelectorViewModel((PayloadSerializer) $this$viewModel.getOrNull(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null), (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), (CacheInterceptor) $this$viewModel.get(Reflection.getOrCreateKotlinClass(CacheInterceptor.class), null, null), this.workspace);
    }
}
