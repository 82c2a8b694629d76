/*
 * Provides the RequestOtpUseCase single: callers asking for RequestOtpUseCase receive an
 * OtpResendUseCaseImpl built on the resolved JsonMapper.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.otp.domain.usecase.request.RequestOtpUseCase;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RequestOtpDefinition extends Lambda implements Function2 {
    public static final RequestOtpDefinition INSTANCE = new RequestOtpDefinition();

    public RequestOtpDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final RequestOtpUseCase create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The JsonMapper lookup is the only way this definition can fail; once built, the use case
        // is cached and later lookups skip it.
        return new OtpResendUseCaseImpl((JsonMapper) $this$single.get(Reflection.getOrCreateKotlinClass(JsonMapper.class), null, null));
    }
}
