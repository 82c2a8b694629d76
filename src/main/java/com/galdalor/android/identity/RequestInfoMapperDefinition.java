/*
 * Koin definition lambda whose typed invoke only validates its two arguments and constructs a
 * PpiRequestInfoMapper; ServiceModule registers the shared INSTANCE under RequestInfoMapper.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * PpiRequestInfoMapper takes no dependencies, so each factory get yields a new, independent instance
 * without touching the scope beyond null checks.
 */
public final class RequestInfoMapperDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so one object can back every resolution.
     */
    public static final RequestInfoMapperDefinition INSTANCE = new RequestInfoMapperDefinition();

    public RequestInfoMapperDefinition() {
        // Arity 2 records that the lambda takes the scope and the definition parameters.
        super(2);
    }

    @NotNull
    public final PpiRequestInfoMapper invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PpiRequestInfoMapper();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Untyped entry point that Koin uses; arguments of other types fail the casts with
        // ClassCastException.
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
