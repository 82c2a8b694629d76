package com.zaldedor.mobile;

import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.ScaTransactionHandler;
import com.galdalor.android.identity.ScaTransactionHandlerImpl;
import com.galdalor.android.identity.TransactionNotificationPublisher;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a ScaTransactionHandlerImpl, exposed as ScaTransactionHandler, over the
 * SCA transaction id storage (TransactionNotificationPublisher) of the calling scope.
 */
public final class StorageSyncDefinition extends Lambda implements Function2 {
    public static final StorageSyncDefinition INSTANCE = new StorageSyncDefinition();

    public StorageSyncDefinition() {
        super(2);
    }

    @NotNull
    public final ScaTransactionHandler invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The storage is resolved rather than constructed here, so the handler works on the
        // TransactionNotificationPublisher bound in the scope, which is the type
        // InMemoryStorageAdapterDefinition builds.
        return new ScaTransactionHandlerImpl((TransactionNotificationPublisher) scope.get(Reflection.getOrCreateKotlinClass(TransactionNotificationPublisher.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
