package com.zaldedor.mobile;

import com.galdalor.android.identity.AdvertisingPreferences;
import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope2;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import org.jetbrains.annotations.NotNull;

/**
 * Builds AdvertisingPreferences over the EncryptedStorageComponent of the calling scope.
 */
public final class EncryptedStorageAdapterDefinition extends LambdaBase implements BinaryFunction {
    public static final EncryptedStorageAdapterDefinition INSTANCE = new EncryptedStorageAdapterDefinition();

    public EncryptedStorageAdapterDefinition() {
        super(2);
    }

    @NotNull
    public final AdvertisingPreferences invoke(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // AppLocaleManager and the BottomMenuFactory setup handler both take
        // AdvertisingPreferences, so this binding must resolve before either of them can be built.
        return new AdvertisingPreferences((EncryptedStorageComponent) $receiver.get(Reflection.getOrCreateKotlinClass(EncryptedStorageComponent.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope2) obj, (ParametersHolder) obj2);
    }
}
