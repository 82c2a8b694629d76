/*
 * Builds AdvertisingPreferences over the EncryptedStorageComponent of the calling scope, and each
 * invoke constructs a new object.
 */
package com.zaldedor.mobile;

import com.galdalor.android.identity.AdvertisingPreferences;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EncryptedStorageAdapterDefinition extends Lambda implements Function2 {
    public static final EncryptedStorageAdapterDefinition INSTANCE = new EncryptedStorageAdapterDefinition();

    public EncryptedStorageAdapterDefinition() {
        super(2);
    }

    @NotNull
    public final AdvertisingPreferences invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // CompositeStorageDefinition and ServiceFactoryDefinition both look up
        // AdvertisingPreferences without a qualifier, so a change to how it is built here reaches
        // both of them. ServiceFactoryDefinition passes it on to BottomMenuFactory.
        return new AdvertisingPreferences((EncryptedStorageComponent) scope.get(Reflection.getOrCreateKotlinClass(EncryptedStorageComponent.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
