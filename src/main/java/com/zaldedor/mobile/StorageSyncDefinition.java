package com.zaldedor.mobile;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.ScaTransactionHandler;
import com.galdalor.android.identity.ScaTransactionHandlerImpl;
import com.galdalor.android.identity.ScaTransactionIdStorage;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a ScaTransactionHandlerImpl, exposed as ScaTransactionHandler, over the
 * ScaTransactionIdStorage of the calling scope.
 */
public final class StorageSyncDefinition extends LambdaBase implements BinaryFunction {
    public static final StorageSyncDefinition INSTANCE = new StorageSyncDefinition();

    public StorageSyncDefinition() {
        super(2);
    }

    @NotNull
    public final ScaTransactionHandler invoke(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The storage is resolved rather than constructed here, so the handler works on the
        // ScaTransactionIdStorage bound in the scope, which is the type
        // InMemoryStorageAdapterDefinition builds.
        return new ScaTransactionHandlerImpl((ScaTransactionIdStorage) $receiver.get(Reflection.getOrCreateKotlinClass(ScaTransactionIdStorage.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope2) obj, (ParametersHolder) obj2);
    }
}
