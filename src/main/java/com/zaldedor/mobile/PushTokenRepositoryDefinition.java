package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.ConfigPreferences;
import org.koin.core.parameter.DefinitionParameters;
import com.zaldedor.mobile.push.PushDeviceRegistrationUseCase;
import com.zaldedor.mobile.push.PushDeviceRegistrationUseCaseImpl;
import com.galdalor.android.push.token.PushTokenClient;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Exposes PushDeviceRegistrationUseCaseImpl through the PushDeviceRegistrationUseCase type and is
 * built from two dependencies found in scope.
 */
public final class PushTokenRepositoryDefinition extends Lambda implements Function2 {
    public static final PushTokenRepositoryDefinition INSTANCE = new PushTokenRepositoryDefinition();

    public PushTokenRepositoryDefinition() {
        super(2);
    }

    @NotNull
    public final PushDeviceRegistrationUseCase create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // PushTokenClient is keyed by the class PushTokenDefinition returns; changing either side
        // breaks this lookup. ConfigPreferences is looked up after PushTokenClient because arguments evaluate
        // left to right.
        return new PushDeviceRegistrationUseCaseImpl((PushTokenClient) scope.get(Reflection.getOrCreateKotlinClass(PushTokenClient.class), null, null), (ConfigPreferences) scope.get(Reflection.getOrCreateKotlinClass(ConfigPreferences.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
