/*
 * Supplies a NotificationStorage backed by an EncryptedStorageComponent resolved from the scope.
 * invoke casts the raw arguments and delegates to create.
 */
package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.NotificationStorage;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScaStorageDefinition extends Lambda implements Function2 {
    @NotNull
    public static final ScaStorageDefinition INSTANCE;

    public ScaStorageDefinition() {
        // Arity 2, the argument count of invoke.
        super(2);
    }

    @NotNull
    public final NotificationStorage create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // Only the scope is used. The parameters holder is checked and ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        // The SCA notification counter is kept in EncryptedStorageComponent. PushHandlersDefinition
        // gives the SCA push handler the same storage.
        return new NotificationStorage((EncryptedStorageComponent) scope.get(Reflection.getOrCreateKotlinClass(EncryptedStorageComponent.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // A null argument passes the cast and fails in the check in create.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    static {
        // Created once and shared. The class has no fields.
        INSTANCE = new ScaStorageDefinition();
    }
}
