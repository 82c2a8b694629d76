/*
 * Koin definition that returns the DispatchedScope registered in the captured scope. When none is
 * registered, it creates one on the shared IO coroutine scope.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedDefaultLookup extends Lambda implements Function2 {
    final Scope $scope;

    public ScopedDefaultLookup(Scope dependencyScope) {
        super(2);
        this.$scope = dependencyScope;
    }

    @NotNull
    public final DispatchedScope create(@NotNull Scope scoped, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        DispatchedScope dispatchedScope = (DispatchedScope) this.$scope.getOrNull(Reflection.getOrCreateKotlinClass(DispatchedScope.class), null, null);
        if (dispatchedScope == null) {
            // A new DispatchedScope is created on each call that finds none registered, and each
            // one wraps the same IO scope from GlobalCoroutines.
            dispatchedScope = new DispatchedScope(GlobalCoroutines.getIoScope());
        }
        return dispatchedScope;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
