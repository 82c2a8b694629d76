package com.zaldedor.mobile;

import com.zaldedor.mobile.common.utils.InitialBrandStorage;
import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope2;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import org.jetbrains.annotations.NotNull;

/**
 * Builds an InitialBrandStorage over the EncryptedStorageComponent of the calling scope.
 */
public final class SecureStorageHelperDefinition extends LambdaBase implements BinaryFunction {
    public static final SecureStorageHelperDefinition INSTANCE = new SecureStorageHelperDefinition();

    public SecureStorageHelperDefinition() {
        super(2);
    }

    @NotNull
    public final InitialBrandStorage invoke(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // BrandStorage and AdvertisingPreferences use this same component type. Whether they all
        // share one instance depends on how that component is bound.
        return new InitialBrandStorage((EncryptedStorageComponent) $receiver.get(Reflection.getOrCreateKotlinClass(EncryptedStorageComponent.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope2) obj, (ParametersHolder) obj2);
    }
}
