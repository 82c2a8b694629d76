package com.zaldedor.mobile;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.CollectionsUtil2;
import com.galdalor.android.identity.DeviceBlockState;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope2;
import com.galdalor.android.plugins.storage.memory.InMemoryStorageComponent;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a DeviceBlockState over the in-memory storage component, tied to a list of resource ids.
 */
public final class AuthenticationJourneyStateDefinition extends LambdaBase implements BinaryFunction {
    public static final AuthenticationJourneyStateDefinition INSTANCE = new AuthenticationJourneyStateDefinition();

    public AuthenticationJourneyStateDefinition() {
        super(2);
    }

    @NotNull
    public final DeviceBlockState invoke(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The id list holds exactly one entry, R.id.authenticationJourney. Adding ids here is how
        // more entries would reach DeviceBlockState.
        return new DeviceBlockState((InMemoryStorageComponent) $receiver.get(Reflection.getOrCreateKotlinClass(InMemoryStorageComponent.class), null, null), CollectionsUtil2.listOf(R.id.authenticationJourney));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope2) obj, (ParametersHolder) obj2);
    }
}
