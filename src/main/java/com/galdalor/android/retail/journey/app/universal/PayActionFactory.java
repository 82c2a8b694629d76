package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.Function2;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.Lambda;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.PayJourneyArgumentsFactory;
import com.galdalor.android.identity.PaymentJourneyNavigator;
import com.galdalor.android.identity.Scope;

import org.jetbrains.annotations.NotNull;

/**
 * Registered as payAction. It differs from transfer and cash advance only in its action id and in
 * using PayJourneyArgumentsFactory.
 */
public final class PayActionFactory extends Lambda implements Function2 {
    public static final PayActionFactory INSTANCE = new PayActionFactory();

    public PayActionFactory() {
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
        // No scope lookups are made, so this never depends on other registrations.
        return new PaymentJourneyNavigator(R.id.action_global_paymentJourney_pay, PayJourneyArgumentsFactory.INSTANCE);
    }
}
