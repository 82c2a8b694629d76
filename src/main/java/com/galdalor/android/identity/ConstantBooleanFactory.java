/*
 * A two-argument Koin factory definition that returns the boolean captured at construction and
 * ignores the scope and parameters it receives. Its invoke casts both arguments and delegates to
 * createValue.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ConstantBooleanFactory extends Lambda implements Function2 {
    final boolean value;

    public ConstantBooleanFactory(boolean value) {
        super(2);
        this.value = value;
    }

    @NotNull
    public final Boolean createValue(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The primitive is boxed into a Boolean on return, and every call yields the same value.
        return this.value;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return createValue((Scope) scope, (DefinitionParameters) parameters);
    }
}
