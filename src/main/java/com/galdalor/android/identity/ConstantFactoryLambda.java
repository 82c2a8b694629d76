/*
 * Koin factory body that returns the boolean captured at construction, boxed as Boolean. The
 * generic two-argument invoke casts its arguments to Scope and DefinitionParameters and delegates.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;

public final class ConstantFactoryLambda extends Lambda implements Function2 {
    final boolean value;

    public ConstantFactoryLambda(boolean value) {
        super(2);
        this.value = value;
    }

    @NotNull
    public final Boolean invoke(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        // Neither argument is read, yet both must be non-null: a null one throws from these checks
        // before the value is returned.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return Boolean.valueOf(this.value);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
