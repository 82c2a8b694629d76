/*
 * Supplies a BuildInfo constructed with the constant true, and only null-checks the scope and
 * parameters.
 */
package com.zaldedor.mobile;

import com.galdalor.android.identity.BuildInfo;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlagProviderDefinition extends Lambda implements Function2 {
    public static final FlagProviderDefinition INSTANCE = new FlagProviderDefinition();

    public FlagProviderDefinition() {
        super(2);
    }

    @NotNull
    public final BuildInfo invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The flag is fixed here, so every BuildInfo this lambda returns carries the same value,
        // whatever the scope or parameters.
        return new BuildInfo(true);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
