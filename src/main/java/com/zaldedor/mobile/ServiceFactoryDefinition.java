package com.zaldedor.mobile;

import com.galdalor.android.identity.AdvertisingPreferences;
import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.BottomMenuConfiguration;
import com.galdalor.android.identity.BottomMenuFactory;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the BottomMenuConfiguration returned by the BottomMenuFactory setup handler.
 */
public final class ServiceFactoryDefinition extends LambdaBase implements BinaryFunction {
    public static final ServiceFactoryDefinition INSTANCE = new ServiceFactoryDefinition();

    public ServiceFactoryDefinition() {
        super(2);
    }

    @NotNull
    public final BottomMenuConfiguration invoke(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The only input is the AdvertisingPreferences of the scope. createSetupHandler runs again
        // on every invoke, and nothing here keeps its result.
        return BottomMenuFactory.INSTANCE.createSetupHandler((AdvertisingPreferences) $receiver.get(Reflection.getOrCreateKotlinClass(AdvertisingPreferences.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope2) obj, (ParametersHolder) obj2);
    }
}
