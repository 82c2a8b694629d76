package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.Function2;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.Lambda;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.PaymentJourneyArgumentsFactory;
import com.galdalor.android.identity.PaymentJourneyNavigator;
import com.galdalor.android.identity.Scope;

import org.jetbrains.annotations.NotNull;

/**
 * Registered as transferAction. It navigates by action_global_paymentJourney_transfer and shares
 * PaymentJourneyArgumentsFactory with cash advance, while pay uses its own arguments factory.
 */
public final class TransferActionFactory extends Lambda implements Function2 {
    public static final TransferActionFactory INSTANCE = new TransferActionFactory();

    public TransferActionFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    @NotNull
    public final PaymentJourneyNavigator create(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.p($this$factory, "$this$null");
        Intrinsics.p(it, "it");
        // The scope and parameters are not read, so every call yields an equivalent navigator.
        return new PaymentJourneyNavigator(R.id.action_global_paymentJourney_transfer, PaymentJourneyArgumentsFactory.INSTANCE);
    }
}
