/*
 * Koin definition function that builds a WorkspaceSelectorViewModel from three dependencies
 * resolved in the calling scope; its single INSTANCE is the builder FeatureKoinModule registers
 * for that view model.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WorkspacesViewModelFactory extends Lambda implements Function2 {
    public static final WorkspacesViewModelFactory INSTANCE = new WorkspacesViewModelFactory();

    public WorkspacesViewModelFactory() {
        super(2);
    }

    @NotNull
    public final WorkspaceSelectorViewModel create(@NotNull Scope viewModel, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves the same three classes, in the same order, as the switcher factory, each by
        // class alone; a missing binding makes Koin throw.
        return new WorkspaceSelectorViewModel((PayloadSerializer) viewModel.get(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null), (DataRepository) viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), (CacheInterceptor) viewModel.get(Reflection.getOrCreateKotlinClass(CacheInterceptor.class), null, null));
    }

    @Override
    public Object invoke(Object v1, Object v2) {
        // Casts Koin's untyped arguments to Scope and DefinitionParameters before delegating to
        // create.
        return create((Scope) v1, (DefinitionParameters) v2);
    }
}
