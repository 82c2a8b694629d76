package com.zaldedor.mobile;

import com.zaldedor.mobile.common.utils.BrandStorage;
import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope2;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a BrandStorage over the EncryptedStorageComponent of the calling scope.
 */
public final class EncryptedHelperDefinition extends LambdaBase implements BinaryFunction {
    public static final EncryptedHelperDefinition INSTANCE = new EncryptedHelperDefinition();

    public EncryptedHelperDefinition() {
        super(2);
    }

    @NotNull
    public final BrandStorage invoke(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No qualifier and no parameters are passed, so only the default EncryptedStorageComponent
        // binding of this scope is used.
        return new BrandStorage((EncryptedStorageComponent) $receiver.get(Reflection.getOrCreateKotlinClass(EncryptedStorageComponent.class), null, null));
    }

    /**
     * A null argument passes the cast and then fails the not-null check of the typed invoke.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope2) obj, (ParametersHolder) obj2);
    }
}
