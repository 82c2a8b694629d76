/*
 * Koin definition, registered as emptyParams, that produces a new EmptyParams object each time it
 * runs, without consulting the scope or the supplied parameters. The builder receives the
 * singleton INSTANCE, and invoke just casts its arguments and delegates to create.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.EmptyParams;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyParamsFactory extends Lambda implements Function2 {
    public static final EmptyParamsFactory INSTANCE = new EmptyParamsFactory();

    public EmptyParamsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final EmptyParams create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EmptyParams();
    }
}
