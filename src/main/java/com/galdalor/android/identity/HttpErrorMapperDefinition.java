/*
 * Creates the HttpErrorMapper single without resolving anything; four other types in
 * CardRegistrationModule share this instance.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HttpErrorMapperDefinition extends Lambda implements Function2 {
    public static final HttpErrorMapperDefinition INSTANCE = new HttpErrorMapperDefinition();

    public HttpErrorMapperDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final HttpErrorMapper create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A plain constructor call, so building this definition depends on no other registration.
        return new HttpErrorMapper();
    }
}
