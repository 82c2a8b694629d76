/*
 * Koin definition function that builds a new SessionEndDialogHandler on every call from three
 * dependencies resolved in the given scope; one shared INSTANCE serves every use.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.ooba.manager.OutOfBandAuthManager;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServiceBundleFactory extends Lambda implements Function2 {
    public static final ServiceBundleFactory INSTANCE = new ServiceBundleFactory();

    public ServiceBundleFactory() {
        super(2);
    }

    @NotNull
    public final SessionEndDialogHandler create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves OutOfBandAuthManager, Resettable and SessionEndDialogStateHolder in that order,
        // each by class with no qualifier; if any of them is not defined in the scope, resolution
        // fails and no handler is built. The definition parameters are not read.
        return new SessionEndDialogHandler((OutOfBandAuthManager) scope.get(Reflection.getOrCreateKotlinClass(OutOfBandAuthManager.class), null, null), (Resettable) scope.get(Reflection.getOrCreateKotlinClass(Resettable.class), null, null), (SessionEndDialogStateHolder) scope.get(Reflection.getOrCreateKotlinClass(SessionEndDialogStateHolder.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (DefinitionParameters) obj2);
    }
}
