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
 * Registered as cashAdvanceAction. It uses the same PaymentJourneyArgumentsFactory as transfer, so
 * only the action id tells the two apart.
 */
public final class CashAdvanceActionFactory extends Lambda implements Function2 {
    public static final CashAdvanceActionFactory INSTANCE = new CashAdvanceActionFactory();

    public CashAdvanceActionFactory() {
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
        // The scope and parameters are not read, and a new navigator is returned per call.
        return new PaymentJourneyNavigator(R.id.action_global_paymentJourney_cashAdvance, PaymentJourneyArgumentsFactory.INSTANCE);
    }
}
