package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless, so the shared INSTANCE is used by the module definition.
 */
public final class WorkspacesViewModelFactory extends x0a implements l98 {
    public static final WorkspacesViewModelFactory INSTANCE = new WorkspacesViewModelFactory();

    public WorkspacesViewModelFactory() {
        super(2);
    }

    @NotNull
    public final WorkspacesViewModel create(@NotNull Scope2 viewModel, @NotNull v26 it) {
        qa9.p(viewModel, "$this$viewModel");
        qa9.p(it, "it");
        // PayloadSerializer is resolved through L, the other two through t. Keep that split when
        // reordering the arguments.
        return new WorkspacesViewModel((PayloadSerializer) viewModel.L(aqe.d(PayloadSerializer.class), null, null), (ThemeProvider) viewModel.t(aqe.d(ThemeProvider.class), null, null), (NetworkProvider) viewModel.t(aqe.d(NetworkProvider.class), null, null), null, 8, null);
    }

    @Override
    public Object invoke(Object v1, Object v2) {
        return create((Scope2) v1, (v26) v2);
    }
}
