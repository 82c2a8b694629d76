/*
 * Koin definition function that builds a new NotificationSettings without using the scope or the
 * parameters. AppModuleConfig registers its shared instance a as a single that may replace an
 * existing one.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultLimitsFactory extends Lambda implements Function2 {
    public static final DefaultLimitsFactory a = new DefaultLimitsFactory();

    public DefaultLimitsFactory() {
        super(2);
    }

    @NotNull
    public final NotificationSettings create(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        // The checked names are the Koin DSL receiver and lambda argument; a null argument fails
        // here before anything is built.
        Intrinsics.checkNotNullParameter(scope2, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new NotificationSettings();
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (DefinitionParameters) obj2);
    }
}
