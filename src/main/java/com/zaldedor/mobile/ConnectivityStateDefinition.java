/*
 * Supplies the FullScreenErrorViewConfiguration by calling create on the shared
 * FullScreenErrorViewFactory instance. It takes nothing from the scope or the definition
 * parameters.
 */
package com.zaldedor.mobile;

import com.galdalor.android.identity.FullScreenErrorViewConfiguration;
import com.galdalor.android.identity.FullScreenErrorViewFactory;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectivityStateDefinition extends Lambda implements Function2 {
    public static final ConnectivityStateDefinition INSTANCE = new ConnectivityStateDefinition();

    public ConnectivityStateDefinition() {
        super(2);
    }

    @NotNull
    public final FullScreenErrorViewConfiguration invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The two null checks above run first. A null scope or parameter object therefore throws
        // before the factory is called, and the factory's result is returned as is.
        return FullScreenErrorViewFactory.INSTANCE.create();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
