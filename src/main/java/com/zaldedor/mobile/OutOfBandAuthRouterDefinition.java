package com.zaldedor.mobile;

import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.OutOfBandAuthRouter;
import com.galdalor.android.identity.CredentialsStorage;
import com.galdalor.android.identity.CardsManagementAction;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the OutOfBandAuthRouter from one value derived from scope and two dependencies looked up by class.
 */
public final class OutOfBandAuthRouterDefinition extends Lambda implements Function2 {
    public static final OutOfBandAuthRouterDefinition INSTANCE = new OutOfBandAuthRouterDefinition();

    public OutOfBandAuthRouterDefinition() {
        super(2);
    }

    @NotNull
    public final OutOfBandAuthRouter create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Evaluated left to right: ModuleExtKt.androidContext(scope), then CredentialsStorage (the type CredentialsStorageDefinition
        // returns), then CardsManagementAction (the authenticator). If any cast fails, the router is never built.
        return new OutOfBandAuthRouter(ModuleExtKt.androidContext(scope), (CredentialsStorage) scope.get(Reflection.getOrCreateKotlinClass(CredentialsStorage.class), null, null), (CardsManagementAction) scope.get(Reflection.getOrCreateKotlinClass(CardsManagementAction.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
