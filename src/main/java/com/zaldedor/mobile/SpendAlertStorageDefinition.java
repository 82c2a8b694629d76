/*
 * Creates a SpendAlertStorage over an EncryptedStorageComponent resolved from the scope with no
 * qualifier. invoke casts the raw arguments and delegates to create.
 */
package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.SpendAlertStorage;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SpendAlertStorageDefinition extends Lambda implements Function2 {
    @NotNull
    public static final SpendAlertStorageDefinition INSTANCE;

    public SpendAlertStorageDefinition() {
        // Arity 2 for the Lambda base.
        super(2);
    }

    @NotNull
    public final SpendAlertStorage create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters holder is null-checked only. Nothing from it reaches the storage.
        Intrinsics.checkNotNullParameter(it, "it");
        // The SpendAlertStorage is built on EncryptedStorageComponent. PushHandlersDefinition hands a SpendAlertStorage to
        // jrg, so the type made here must match that cast.
        return new SpendAlertStorage((EncryptedStorageComponent)scope.get(Reflection.getOrCreateKotlinClass(EncryptedStorageComponent.class), null, null));
    }

    @Override
    public Object invoke(final Object scope, final Object parameters) {
        // Wrong types throw ClassCastException. Null passes the cast and fails in create.
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    static {
        // Created once at class initialization. No state is kept between calls.
        INSTANCE = new SpendAlertStorageDefinition();
    }
}
