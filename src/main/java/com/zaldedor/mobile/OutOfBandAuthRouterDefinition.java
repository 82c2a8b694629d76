package com.zaldedor.mobile;

import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.swc;
import com.galdalor.android.identity.tmb;
import com.galdalor.android.identity.tyc;
import com.galdalor.android.identity.u25;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds swc from one value derived from scope and two dependencies looked up by class.
 */
public final class OutOfBandAuthRouterDefinition extends Lambda implements Function2 {
    public static final OutOfBandAuthRouterDefinition INSTANCE = new OutOfBandAuthRouterDefinition();

    public OutOfBandAuthRouterDefinition() {
        super(2);
    }

    @NotNull
    public final swc create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Evaluated left to right: ModuleExtKt.androidContext(scope), then u25 (the type CredentialsStorageDefinition
        // returns), then tyc. If any cast fails, swc is never built.
        return new swc(ModuleExtKt.androidContext(scope), (u25) scope.get(Reflection.getOrCreateKotlinClass(u25.class), null, null), (tyc) scope.get(Reflection.getOrCreateKotlinClass(tyc.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
