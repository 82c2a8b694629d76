/*
 * A Koin definition factory that ignores its scope and parameters and returns a new
 * NotificationIconMapper each time it is invoked.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationIconMapperFactory extends Lambda implements Function2 {
    public static final NotificationIconMapperFactory INSTANCE = new NotificationIconMapperFactory();

    public NotificationIconMapperFactory() {
        super(2);
    }

    @NotNull
    public final Function2 create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        // The scope and parameters are only null-checked; neither is used to build the mapper.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NotificationIconMapper();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Untyped Function2 entry point; any other argument types make the casts throw
        // ClassCastException.
        return create((Scope) obj, (DefinitionParameters) obj2);
    }
}
