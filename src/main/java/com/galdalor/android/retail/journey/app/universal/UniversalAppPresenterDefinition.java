package com.galdalor.android.retail.journey.app.universal;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.EntitlementsService;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope2;
import com.galdalor.android.identity.UniversalAppWorkspaceHandler;

import org.jetbrains.annotations.NotNull;

/**
 * Factory body that builds a UniversalAppWorkspaceHandler for the given coroutine scope and
 * activity.
 */
public final class UniversalAppPresenterDefinition extends LambdaBase implements BinaryFunction {
    final LifecycleCoroutineScope scope;
    final UniversalAppActivity activity;
    final Function0 navControllerProvider;

    public UniversalAppPresenterDefinition(LifecycleCoroutineScope scope, UniversalAppActivity activity, Function0 navControllerProvider) {
        super(2);
        this.scope = scope;
        this.activity = activity;
        this.navControllerProvider = navControllerProvider;
    }

    @NotNull
    public final UniversalAppWorkspaceHandler createPresenter(@NotNull Scope2 $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.p($this$factory, "$this$null");
        Intrinsics.p(it, "it");
        // The provider is invoked each time a handler is created, so each handler gets the
        // controller current at that moment. A provider result that is not a NavController fails
        // here with ClassCastException. Configuration and entitlements are resolved from the
        // factory scope.
        return new UniversalAppWorkspaceHandler(this.scope, this.activity, (NavController) this.navControllerProvider.invoke(), (UniversalApplicationConfiguration) $this$factory.get(Reflection.d(UniversalApplicationConfiguration.class), null, null), (EntitlementsService) $this$factory.get(Reflection.d(EntitlementsService.class), null, null), null, null, 96, null);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        return createPresenter((Scope2) obj, (ParametersHolder) obj1);
    }
}
