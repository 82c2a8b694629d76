/*
 * Builds a BrandStorage over the EncryptedStorageComponent bound in the calling scope, passing the
 * component as the only constructor argument.
 */
package com.zaldedor.mobile;

import com.zaldedor.mobile.common.utils.BrandStorage;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EncryptedHelperDefinition extends Lambda implements Function2 {
    public static final EncryptedHelperDefinition INSTANCE = new EncryptedHelperDefinition();

    public EncryptedHelperDefinition() {
        super(2);
    }

    @NotNull
    public final BrandStorage invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // SecureStorageHelperDefinition and EncryptedStorageAdapterDefinition resolve the same
        // unqualified EncryptedStorageComponent type, so all three objects get the same component
        // whenever the container keeps one instance. AccountRepositoryDefinition and
        // CompositeStorageDefinition in turn resolve the BrandStorage built here.
        return new BrandStorage((EncryptedStorageComponent) scope.get(Reflection.getOrCreateKotlinClass(EncryptedStorageComponent.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
