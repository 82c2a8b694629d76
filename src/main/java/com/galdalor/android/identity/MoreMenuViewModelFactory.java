/*
 * Koin view model definition block that builds a MenuListViewModel from the scope it runs in.
 * invoke casts its two arguments to Scope and DefinitionParameters and delegates to create. The
 * parameters are checked for null but not otherwise read. One shared INSTANCE is exposed for use
 * in module declarations.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.retail.journey.more.MoreConfiguration;
import com.galdalor.android.retail.journey.more.menu.MenuListViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MoreMenuViewModelFactory extends Lambda implements Function2 {
    public static final MoreMenuViewModelFactory INSTANCE = new MoreMenuViewModelFactory();

    public MoreMenuViewModelFactory() {
        super(2);
    }

    /**
     * Builds a MenuListViewModel, taking PayloadSerializer through getOrNull and MoreConfiguration through
     * get on the receiver, each with null qualifier and null parameters.
     */
    @NotNull
    public final MenuListViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // A missing PayloadSerializer yields null and the view model still builds, while a missing
        // MoreConfiguration makes get throw, so only the configuration must be defined.
        return new MenuListViewModel((PayloadSerializer) $this$viewModel.getOrNull(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null), (MoreConfiguration) $this$viewModel.get(Reflection.getOrCreateKotlinClass(MoreConfiguration.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
