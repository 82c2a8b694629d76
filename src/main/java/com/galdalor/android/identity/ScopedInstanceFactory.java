/*
 * Koin definition block with two arguments that produces a ScopedComponent: it asks the captured
 * scope for an existing ScopedComponent and falls back to a newly built one.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ScopedInstanceFactory extends Lambda implements Function2 {

    final Scope $this_viewModel;

    public ScopedInstanceFactory(Scope scope) {
        super(2);
        this.$this_viewModel = scope;
    }

    /**
     * Returns the instance already known to the scope, or a new default one.
     */
    @NotNull
    public final ScopedComponent invoke(@NotNull Scope scoped, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses the captured $this_viewModel scope, not the scoped argument, and passes
        // neither the parameters nor a qualifier.
        ScopedComponent component = (ScopedComponent) this.$this_viewModel.getOrNull(Reflection.getOrCreateKotlinClass(ScopedComponent.class), null, null);
        // The fallback uses ScopedComponent's default constructor arguments and is not registered
        // in any scope here, so every miss builds a new instance.
        return component == null ? new ScopedComponent(null, 1, null) : component;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (DefinitionParameters) o1);
    }
}
