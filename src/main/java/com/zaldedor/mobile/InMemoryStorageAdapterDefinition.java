package com.zaldedor.mobile;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.ScaTransactionIdStorage;
import com.galdalor.android.plugins.storage.memory.InMemoryStorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the ScaTransactionIdStorage on top of the in-memory storage component of the calling
 * scope.
 */
public final class InMemoryStorageAdapterDefinition extends Lambda implements Function2 {
    public static final InMemoryStorageAdapterDefinition INSTANCE = new InMemoryStorageAdapterDefinition();

    public InMemoryStorageAdapterDefinition() {
        super(2);
    }

    @NotNull
    public final ScaTransactionIdStorage invoke(@NotNull Scope $receiver, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // This storage is backed by InMemoryStorageComponent, not by the EncryptedStorageComponent
        // that other definitions in this package use.
        return new ScaTransactionIdStorage((InMemoryStorageComponent) $receiver.get(Reflection.getOrCreateKotlinClass(InMemoryStorageComponent.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (DefinitionParameters) obj2);
    }
}
