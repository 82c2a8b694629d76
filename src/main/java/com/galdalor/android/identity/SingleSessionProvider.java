/*
 * Koin single definition for ComponentRegistry that takes the object from the static
 * ComponentRegistry.getInstance() accessor instead of constructing one. The shared INSTANCE is
 * what the module passes to the registration.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleSessionProvider extends Lambda implements Function2 {
    public static final SingleSessionProvider INSTANCE = new SingleSessionProvider();

    public SingleSessionProvider() {
        super(2);
    }

    /**
     * Runs on the first resolution only, since the module registers it as a single, and reads
     * nothing from the scope.
     */
    @NotNull
    public final ComponentRegistry invoke(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return ComponentRegistry.getInstance();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
