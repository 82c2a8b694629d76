/*
 * Creates an OobNotificationStore over an EncryptedStorageComponent resolved from the scope.
 * invoke casts its raw arguments and delegates to create, which keeps no state of its own.
 */
package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.OobNotificationStore;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OobNotificationStoreDefinition extends Lambda implements Function2 {
    @NotNull
    public static final OobNotificationStoreDefinition INSTANCE;

    public OobNotificationStoreDefinition() {
        // Arity 2, the number of arguments invoke accepts.
        super(2);
    }

    @NotNull
    public final OobNotificationStore create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters holder is only null-checked. The storage component is the sole input.
        Intrinsics.checkNotNullParameter(it, "it");
        // The OobNotificationStore is built on EncryptedStorageComponent. PushHandlersDefinition passes a OobNotificationStore into
        // bic, so a change to this type or its constructor reaches that list.
        return new OobNotificationStore((EncryptedStorageComponent) scope.get(Reflection.getOrCreateKotlinClass(EncryptedStorageComponent.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Wrong argument types throw ClassCastException here.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    static {
        // Set once during class initialization and shared by every call.
        INSTANCE = new OobNotificationStoreDefinition();
    }
}
