/*
 * Resolves AdvertisingPreferences from the calling scope, passes them to
 * BottomMenuFactory.createSetupHandler and returns the BottomMenuConfiguration that call yields.
 */
package com.zaldedor.mobile;

import com.galdalor.android.identity.AdvertisingPreferences;
import com.galdalor.android.identity.BottomMenuConfiguration;
import com.galdalor.android.identity.BottomMenuFactory;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServiceFactoryDefinition extends Lambda implements Function2 {
    public static final ServiceFactoryDefinition INSTANCE = new ServiceFactoryDefinition();

    public ServiceFactoryDefinition() {
        super(2);
    }

    @NotNull
    public final BottomMenuConfiguration invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // This ties the bottom menu configuration to the advertising preferences type built by
        // EncryptedStorageAdapterDefinition. The lookup runs on every call, before the factory
        // method, and throws if the type has no binding.
        return BottomMenuFactory.INSTANCE.createSetupHandler((AdvertisingPreferences) scope.get(Reflection.getOrCreateKotlinClass(AdvertisingPreferences.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
