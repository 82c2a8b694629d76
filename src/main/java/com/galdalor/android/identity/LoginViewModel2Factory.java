/*
 * Acts as a two-argument Koin definition. invoke casts the Scope and DefinitionParameters and
 * passes them to create, which resolves five dependencies from the scope and returns a new
 * LoginViewModel2. The parameters are checked for null but not otherwise read. The shared INSTANCE
 * holds no state, so one object can serve every resolution.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.plugins.storage.StorageComponent;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the username screen's LoginViewModel2, one instance per resolution (the screen shares it
 * through its activity).
 */
public final class LoginViewModel2Factory extends Lambda implements Function2 {
    public static final LoginViewModel2Factory INSTANCE = new LoginViewModel2Factory();

    public LoginViewModel2Factory() {
        // The arity of two matches Function2: the scope, then the parameters.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final LoginViewModel2 create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        // The names checked are the Kotlin receiver and lambda parameter names. A null scope or
        // null parameters fail here.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each lookup is by Kotlin class alone, with no qualifier and no parameters. The five
        // arguments follow the order of LoginViewModel2's constructor. A type with no definition
        // in the scope stops the build before any view model exists.
        return new LoginViewModel2((StorageComponent)$this$viewModel.get(Reflection.getOrCreateKotlinClass(StorageComponent.class), null, null), (AuthenticationUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AuthenticationUseCase.class), null, null), (IdentityConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IdentityConfiguration.class), null, null), (IdentityJourneyNavigator)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IdentityJourneyNavigator.class), null, null), (IdentityFlowManager)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IdentityFlowManager.class), null, null));
    }
}
