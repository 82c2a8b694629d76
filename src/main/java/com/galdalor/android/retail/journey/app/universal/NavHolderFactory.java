package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.NavHolderNavigator;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Creates a NavHolderNavigator on each call and invokes the provider then, so each navigator gets
 * whatever controller the provider returns at that moment.
 */
public final class NavHolderFactory extends LambdaBase implements BinaryFunction {
    final Function0 navControllerProvider;

    public NavHolderFactory(Function0 $receiver) {
        super(2);
        this.navControllerProvider = $receiver;
    }

    @NotNull
    public final NavHolderNavigator createNavigator(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.p($receiver, "$this$null");
        Intrinsics.p(it, "it");
        return new NavHolderNavigator((NavController) this.navControllerProvider.invoke());
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments of other types fail with ClassCastException.
        return createNavigator((Scope2) obj, (ParametersHolder) obj2);
    }
}
