/*
 * Supplies the OtpHttpErrorMapper single, which wraps the shared HttpErrorMapper; CryptoService is
 * its consumer in CardRegistrationModule.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OtpHttpErrorMapperDefinition extends Lambda implements Function2 {
    public static final OtpHttpErrorMapperDefinition INSTANCE = new OtpHttpErrorMapperDefinition();

    public OtpHttpErrorMapperDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final OtpHttpErrorMapper create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // HttpErrorMapper is a single, so this mapper and the other error mappers wrap the same
        // instance.
        return new OtpHttpErrorMapper((HttpErrorMapper) $this$single.get(Reflection.getOrCreateKotlinClass(HttpErrorMapper.class), null, null));
    }
}
