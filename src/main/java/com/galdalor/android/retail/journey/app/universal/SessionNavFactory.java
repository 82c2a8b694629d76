package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;
import com.galdalor.android.identity.SessionNavigator;

import org.jetbrains.annotations.NotNull;

/**
 * Creates a SessionNavigator on each call and invokes the provider at that point, so each
 * navigator binds the controller that is current then.
 */
public final class SessionNavFactory extends LambdaBase implements BinaryFunction {
    final Function0 navControllerProvider;

    public SessionNavFactory(Function0 $receiver) {
        super(2);
        this.navControllerProvider = $receiver;
    }

    @NotNull
    public final SessionNavigator createNavigator(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.p($receiver, "$this$null");
        Intrinsics.p(it, "it");
        return new SessionNavigator((NavController) this.navControllerProvider.invoke());
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException for arguments of other types.
        return createNavigator((Scope2) obj, (ParametersHolder) obj2);
    }
}
