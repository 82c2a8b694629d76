package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.business.journey.common.user.UserRepository;
import com.galdalor.android.identity.AuthenticationCompletionHandler;
import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope2;
import com.galdalor.android.plugins.storage.StorageComponent;

import org.jetbrains.annotations.NotNull;

/**
 * Combines a per-call controller, the fixed activity, and two dependencies resolved from scope2.
 */
public final class StorageNavControllerDefinition extends LambdaBase implements BinaryFunction {
    final UniversalAppActivity activity;
    final Function0 navControllerProvider;

    /**
     * Takes the provider first and the activity second, the reverse of the field order above.
     */
    public StorageNavControllerDefinition(Function0 function0, UniversalAppActivity universalAppActivity) {
        super(2);
        this.navControllerProvider = function0;
        this.activity = universalAppActivity;
    }

    @NotNull
    public final AuthenticationCompletionHandler createStorageNavControllerDependency(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Evaluation runs left to right: the provider is called first, then UserRepository and
        // StorageComponent are resolved by class from scope2. A failure in an earlier step skips
        // the later ones. A new handler is built on every call.
        return new AuthenticationCompletionHandler((NavController) this.navControllerProvider.invoke(), this.activity, (UserRepository) scope2.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (StorageComponent) scope2.get(Reflection.getOrCreateKotlinClass(StorageComponent.class), null, null));
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return createStorageNavControllerDependency((Scope2) obj, (ParametersHolder) obj2);
    }
}
