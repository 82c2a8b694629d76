/*
 * Koin definition, registered as navigator, that returns a NavigatorWrapper around the
 * NavController supplied at injection time. The wrapper never comes from the scope, and invoke
 * exists only so Koin can call create through the Function2 interface.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.NavigatorWrapper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigatorFactory extends Lambda implements Function2 {
    public static final NavigatorFactory INSTANCE = new NavigatorFactory();

    public NavigatorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final NavigatorWrapper create(@NotNull Scope scope, @NotNull DefinitionParameters parametersId) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(parametersId, "parameters");
        // Only parameter 0 is read. It must be a NavController, or the cast, or the indexed lookup
        // on empty parameters, fails at resolution time.
        return new NavigatorWrapper((NavController) parametersId.get(0));
    }
}
