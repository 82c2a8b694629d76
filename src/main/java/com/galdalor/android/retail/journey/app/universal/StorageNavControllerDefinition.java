package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.business.journey.common.user.UserRepository;
import com.galdalor.android.identity.AuthenticationCompletionHandler;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.plugins.storage.StorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Combines a per-call controller, the fixed activity, and two dependencies resolved from scope.
 */
public final class StorageNavControllerDefinition extends Lambda implements Function2 {
    final UniversalAppActivity activity;
    final Function0 navControllerProvider;

    /**
     * Takes the provider first and the activity second, the reverse of the field order above.
     */
    public StorageNavControllerDefinition(Function0 navControllerProvider, UniversalAppActivity universalAppActivity) {
        super(2);
        this.navControllerProvider = navControllerProvider;
        this.activity = universalAppActivity;
    }

    @NotNull
    public final AuthenticationCompletionHandler createStorageNavControllerDependency(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Evaluation runs left to right: the provider is called first, then UserRepository and
        // StorageComponent are resolved by class from scope. A failure in an earlier step skips
        // the later ones. A new handler is built on every call.
        return new AuthenticationCompletionHandler((NavController) this.navControllerProvider.invoke(), this.activity, (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (StorageComponent) scope.get(Reflection.getOrCreateKotlinClass(StorageComponent.class), null, null));
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return createStorageNavControllerDependency((Scope) scope, (DefinitionParameters) parameters);
    }
}
