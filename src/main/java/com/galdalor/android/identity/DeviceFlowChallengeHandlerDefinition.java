package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DeviceFlowChallengeHandlerDefinition extends LambdaBase implements BinaryFunction {
    public static final DeviceFlowChallengeHandlerDefinition INSTANCE = new DeviceFlowChallengeHandlerDefinition();

    public DeviceFlowChallengeHandlerDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }

    /**
     * Builds DeviceFlowChallengeHandlerImpl from BackbaseInitializer and AnalyticsSetup. Neither
     * is declared in CardRegistrationModule, so another loaded module must supply both. The
     * parameters holder is ignored.
     */
    @NotNull
    public final DeviceFlowChallengeHandler create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DeviceFlowChallengeHandlerImpl((BackbaseInitializer) $this$single.resolve(Reflection.getOrCreateKotlinClass(BackbaseInitializer.class), null, null), (AnalyticsSetup) $this$single.resolve(Reflection.getOrCreateKotlinClass(AnalyticsSetup.class), null, null));
    }
}
