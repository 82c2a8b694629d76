package com.zaldedor.mobile;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope2;
import com.galdalor.android.identity.ScaTransactionIdStorage;
import com.galdalor.android.plugins.storage.memory.InMemoryStorageComponent;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the ScaTransactionIdStorage on top of the in-memory storage component of the calling
 * scope.
 */
public final class InMemoryStorageAdapterDefinition extends LambdaBase implements BinaryFunction {
    public static final InMemoryStorageAdapterDefinition INSTANCE = new InMemoryStorageAdapterDefinition();

    public InMemoryStorageAdapterDefinition() {
        super(2);
    }

    @NotNull
    public final ScaTransactionIdStorage invoke(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // This storage is backed by InMemoryStorageComponent, not by the EncryptedStorageComponent
        // that other definitions in this package use.
        return new ScaTransactionIdStorage((InMemoryStorageComponent) $receiver.get(Reflection.getOrCreateKotlinClass(InMemoryStorageComponent.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope2) obj, (ParametersHolder) obj2);
    }
}
