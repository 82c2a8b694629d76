package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.PaymentNavigator;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Creates a PaymentNavigator on each call. The controller comes from the provider when the
 * navigator is made, not when the factory is.
 */
public final class PaymentNavFactory extends LambdaBase implements BinaryFunction {
    final Function0 navControllerProvider;

    public PaymentNavFactory(Function0 $receiver) {
        super(2);
        this.navControllerProvider = $receiver;
    }

    @NotNull
    public final PaymentNavigator createNavigator(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.p($receiver, "$this$null");
        Intrinsics.p(it, "it");
        return new PaymentNavigator((NavController) this.navControllerProvider.invoke());
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments of other types fail here with ClassCastException.
        return createNavigator((Scope2) obj, (ParametersHolder) obj2);
    }
}
