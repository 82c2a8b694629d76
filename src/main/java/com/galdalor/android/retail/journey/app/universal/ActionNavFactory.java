package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.ActionNavigator;
import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Creates an ActionNavigator on each call, reading the controller from the provider at that moment
 * rather than at construction.
 */
public final class ActionNavFactory extends LambdaBase implements BinaryFunction {
    final Function0 navControllerProvider;

    public ActionNavFactory(Function0 $receiver) {
        super(2);
        this.navControllerProvider = $receiver;
    }

    @NotNull
    public final ActionNavigator createNavigator(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.p($receiver, "$this$null");
        Intrinsics.p(it, "it");
        // The cast fails with ClassCastException if the provider yields anything other than a
        // NavController.
        return new ActionNavigator((NavController) this.navControllerProvider.invoke());
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createNavigator((Scope2) obj, (ParametersHolder) obj2);
    }
}
