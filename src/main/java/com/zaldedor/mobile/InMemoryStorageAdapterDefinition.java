package com.zaldedor.mobile;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.TransactionNotificationPublisher;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the SCA transaction id storage (TransactionNotificationPublisher), kept in memory.
 */
public final class InMemoryStorageAdapterDefinition extends Lambda implements Function2 {
    public static final InMemoryStorageAdapterDefinition INSTANCE = new InMemoryStorageAdapterDefinition();

    public InMemoryStorageAdapterDefinition() {
        super(2);
    }

    @NotNull
    public final TransactionNotificationPublisher invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The SCA transaction id storage is TransactionNotificationPublisher, which keeps the id in memory
        // itself, so the in-memory storage component is not needed.
        return new TransactionNotificationPublisher();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
