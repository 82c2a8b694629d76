/*
 * Koin definition, registered as navHost, that wraps a caller-supplied NavController in a new
 * NavHostHolder. The scope is null-checked but not consulted, so the holder depends only on what
 * the injection site passes.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.NavHostHolder;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavHostFactory extends Lambda implements Function2 {
    public static final NavHostFactory INSTANCE = new NavHostFactory();

    public NavHostFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final NavHostHolder create(@NotNull Scope scope, @NotNull DefinitionParameters parametersId) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(parametersId, "parameters");
        // Index 0 of the definition parameters must hold a NavController. If the parameters are
        // empty, or index 0 holds a value of another type, this line throws.
        return new NavHostHolder((NavController) parametersId.get(0));
    }
}
