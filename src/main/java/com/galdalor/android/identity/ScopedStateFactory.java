/*
 * A stateless Koin definition lambda that ignores its scope and parameters and returns a new
 * ScopedState each time it is invoked.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ScopedStateFactory extends Lambda implements Function2 {
    public static final ScopedStateFactory INSTANCE = new ScopedStateFactory();
    public ScopedStateFactory() {
        super(2);
    }

    @NotNull
    public final ScopedState create(@NotNull Scope $this$scoped, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Gives a fresh instance per call, and the trailing 1, null select the constructor's
        // Kotlin default for its first argument.
        return new ScopedState(0, 1, null);
    }

    @Override
    public Object invoke(Object var1, Object var2) {
        return this.create((Scope)var1, (DefinitionParameters)var2);
    }
}
