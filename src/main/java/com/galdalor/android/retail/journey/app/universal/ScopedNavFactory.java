package com.galdalor.android.retail.journey.app.universal;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.PushNotificationRouter;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Creates a PushNotificationRouter on each call from the provided controller and the coroutine
 * scope fixed at construction.
 */
public final class ScopedNavFactory extends LambdaBase implements BinaryFunction {
    final Function0 navControllerProvider;
    final LifecycleCoroutineScope scope;

    public ScopedNavFactory(Function0 $receiver, LifecycleCoroutineScope lifecycleCoroutineScope) {
        super(2);
        this.navControllerProvider = $receiver;
        this.scope = lifecycleCoroutineScope;
    }

    @NotNull
    public final PushNotificationRouter createScopedNavigator(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.p($receiver, "$this$null");
        Intrinsics.p(it, "it");
        // The controller is resolved now, when the router is made, while every router this factory
        // creates shares the same lifecycle scope.
        return new PushNotificationRouter((NavController) this.navControllerProvider.invoke(), this.scope);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createScopedNavigator((Scope2) obj, (ParametersHolder) obj2);
    }
}
