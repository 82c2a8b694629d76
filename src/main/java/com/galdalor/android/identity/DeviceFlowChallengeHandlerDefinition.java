package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DeviceFlowChallengeHandlerDefinition extends Lambda implements Function2 {
    public static final DeviceFlowChallengeHandlerDefinition INSTANCE = new DeviceFlowChallengeHandlerDefinition();

    public DeviceFlowChallengeHandlerDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    /**
     * Builds DeviceFlowChallengeHandlerImpl from BackbaseInitializer and AnalyticsSetup. Neither
     * is declared in CardRegistrationModule, so another loaded module must supply both. The
     * parameters holder is ignored.
     */
    @NotNull
    public final DeviceFlowChallengeHandler create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DeviceFlowChallengeHandlerImpl((BackbaseInitializer) $this$single.resolve(Reflection.getOrCreateKotlinClass(BackbaseInitializer.class), null, null), (AnalyticsSetup) $this$single.resolve(Reflection.getOrCreateKotlinClass(AnalyticsSetup.class), null, null));
    }
}
