package com.galdalor.android.identity;

import com.zaldedor.mobile.otp.domain.usecase.request.RequestOtpUseCase;

import org.jetbrains.annotations.NotNull;

public final class RequestOtpDefinition extends LambdaBase implements BinaryFunction {
    public static final RequestOtpDefinition INSTANCE = new RequestOtpDefinition();

    public RequestOtpDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }

    /**
     * RequestOtpUseCase resolves to OtpResendUseCaseImpl built from JsonMapper, which comes from
     * outside CardRegistrationModule. Only the interface type is declared for this definition.
     */
    @NotNull
    public final RequestOtpUseCase create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new OtpResendUseCaseImpl((JsonMapper) $this$single.resolve(Reflection.getOrCreateKotlinClass(JsonMapper.class), null, null));
    }
}
