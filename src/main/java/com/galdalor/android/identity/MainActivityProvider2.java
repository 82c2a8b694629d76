/*
 * Creates a UiService around the captured activity for a Koin definition. As a two-argument
 * function it receives the scope and the definition parameters, checks that both are non-null and
 * otherwise ignores them.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.MainActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainActivityProvider2 extends Lambda implements Function2 {

    final MainActivity activity;

    public MainActivityProvider2(MainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @NotNull
    public final UiService createUiService(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each call builds a new UiService; this class keeps no instance of it.
        return new UiService(this.activity);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return createUiService((Scope) scope, (DefinitionParameters) parametersHolder);
    }
}
