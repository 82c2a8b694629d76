/*
 * Supplies the DeviceFlowChallengeHandler single as a DeviceFlowChallengeHandlerImpl built from
 * two collaborators resolved from the scope. CardRegistrationModule registers it, but no other
 * definition in that module resolves it, so only direct lookups create it.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.BackbaseConfigHelper;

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
     * Builds DeviceFlowChallengeHandlerImpl from the BackbaseConfigHelper (the card registration's
     * journeyModule) and AnalyticsSetup (the app's modules). The parameters holder is ignored.
     */
    @NotNull
    public final DeviceFlowChallengeHandler create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        // Both checks throw before any lookup runs, so a null argument never reaches the scope.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Neither collaborator is declared in CardRegistrationModule. If either is absent from the
        // container, Koin throws on the first DeviceFlowChallengeHandler request and caches
        // nothing, so a later request retries both lookups.
        return new DeviceFlowChallengeHandlerImpl((BackbaseConfigHelper) $this$single.get(Reflection.getOrCreateKotlinClass(BackbaseConfigHelper.class), null, null), (AnalyticsSetup) $this$single.get(Reflection.getOrCreateKotlinClass(AnalyticsSetup.class), null, null));
    }
}
