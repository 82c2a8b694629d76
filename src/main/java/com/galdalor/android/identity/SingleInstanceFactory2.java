/*
 * Koin definition lambda that always returns the one WorkspaceSelectorScreenConfiguration captured
 * at construction, checking only that scope and parameters are non-null.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleInstanceFactory2 extends Lambda implements Function2 {
    final WorkspaceSelectorScreenConfiguration instance;

    public SingleInstanceFactory2(WorkspaceSelectorScreenConfiguration instance) {
        // 2 is the arity Lambda reports, matching Function2.
        super(2);
        this.instance = instance;
    }

    @NotNull
    public final WorkspaceSelectorScreenConfiguration create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The same captured object comes back on every call, so the definition acts as a single
        // instance.
        return instance;
    }

    @Override
    public Object invoke(final Object o, final Object o1) {
        // Casts the generic arguments; arguments of other types throw ClassCastException.
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
