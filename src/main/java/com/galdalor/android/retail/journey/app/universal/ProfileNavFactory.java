package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.BottomMenuNavigator2;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Creates a BottomMenuNavigator2 on each call and invokes the provider only then, so the navigator
 * binds the controller current at that moment.
 */
public final class ProfileNavFactory extends LambdaBase implements BinaryFunction {
    final Function0 navControllerProvider;

    public ProfileNavFactory(Function0 $receiver) {
        super(2);
        this.navControllerProvider = $receiver;
    }

    @NotNull
    public final BottomMenuNavigator2 createNavigator(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.p($receiver, "$this$null");
        Intrinsics.p(it, "it");
        return new BottomMenuNavigator2((NavController) this.navControllerProvider.invoke());
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments of other types fail here with ClassCastException.
        return createNavigator((Scope2) obj, (ParametersHolder) obj2);
    }
}
