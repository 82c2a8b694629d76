package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.NavControllerNavigator;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Creates a NavControllerNavigator on each call and invokes the provider only then, so it gets the
 * controller that is current at that moment.
 */
public final class NavControllerFactory extends LambdaBase implements BinaryFunction {
    final Function0 navControllerProvider;

    public NavControllerFactory(Function0 $receiver) {
        super(2);
        this.navControllerProvider = $receiver;
    }

    @NotNull
    public final NavControllerNavigator createNavigator(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.p($receiver, "$this$null");
        Intrinsics.p(it, "it");
        // The cast fails if the provider returns something other than a NavController.
        return new NavControllerNavigator((NavController) this.navControllerProvider.invoke());
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createNavigator((Scope2) obj, (ParametersHolder) obj2);
    }
}
