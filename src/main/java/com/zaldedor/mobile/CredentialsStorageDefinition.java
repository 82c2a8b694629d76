package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.CredentialsStorage;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Returns CredentialsStorage itself rather than an interface. OutOfBandAuthRouterDefinition looks up CredentialsStorage by that
 * class.
 */
public final class CredentialsStorageDefinition extends Lambda implements Function2 {
    public static final CredentialsStorageDefinition INSTANCE = new CredentialsStorageDefinition();

    public CredentialsStorageDefinition() {
        super(2);
    }

    @NotNull
    public final CredentialsStorage create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Wraps the EncryptedStorageComponent found by class lookup. If the return type here
        // changes, the CredentialsStorage lookup elsewhere no longer matches.
        return new CredentialsStorage((EncryptedStorageComponent) scope.get(Reflection.getOrCreateKotlinClass(EncryptedStorageComponent.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
