/*
 * Builds an InitialBrandStorage over the EncryptedStorageComponent of the calling scope, with the
 * component as the only constructor argument.
 */
package com.zaldedor.mobile;

import com.zaldedor.mobile.common.utils.InitialBrandStorage;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SecureStorageHelperDefinition extends Lambda implements Function2 {
    public static final SecureStorageHelperDefinition INSTANCE = new SecureStorageHelperDefinition();

    public SecureStorageHelperDefinition() {
        super(2);
    }

    @NotNull
    public final InitialBrandStorage invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // InitialBrandStorage and BrandStorage are separate classes built from the same component
        // type, and CompositeStorageDefinition takes both, initial storage first. A missing
        // EncryptedStorageComponent binding makes the lookup throw before anything is built.
        return new InitialBrandStorage((EncryptedStorageComponent) scope.get(Reflection.getOrCreateKotlinClass(EncryptedStorageComponent.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
