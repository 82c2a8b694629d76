/*
 * Koin definition function, registered by ServicesModule as a Single, that returns a new
 * SessionService with no dependencies; the scope and parameters are only null-checked. Because the
 * definition is a Single, Koin keeps the first instance it creates for later lookups.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SessionServiceFactory extends Lambda implements Function2 {
    public static final SessionServiceFactory INSTANCE = new SessionServiceFactory();

    public SessionServiceFactory() {
        super(2);
    }

    @NotNull
    public final SessionService create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SessionService();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Untyped entry point Koin calls; it casts and delegates to create.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
