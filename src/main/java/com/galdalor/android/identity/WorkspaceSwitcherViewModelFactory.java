package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless, so the shared INSTANCE is used by the module definition.
 */
public final class WorkspaceSwitcherViewModelFactory extends x0a implements l98 {
    public static final WorkspaceSwitcherViewModelFactory INSTANCE = new WorkspaceSwitcherViewModelFactory();

    public WorkspaceSwitcherViewModelFactory() {
        super(2);
    }

    @NotNull
    public final WorkspaceSwitcherViewModel create(@NotNull Scope2 viewModel, @NotNull v26 it) {
        qa9.p(viewModel, "$this$viewModel");
        qa9.p(it, "it");
        // Same dependencies and lookup split as the workspaces factory, but built with the
        // three-argument constructor.
        return new WorkspaceSwitcherViewModel((PayloadSerializer) viewModel.L(aqe.d(PayloadSerializer.class), null, null), (ThemeProvider) viewModel.t(aqe.d(ThemeProvider.class), null, null), (NetworkProvider) viewModel.t(aqe.d(NetworkProvider.class), null, null));
    }

    @Override
    public Object invoke(Object v1, Object v2) {
        return create((Scope2) v1, (v26) v2);
    }
}
