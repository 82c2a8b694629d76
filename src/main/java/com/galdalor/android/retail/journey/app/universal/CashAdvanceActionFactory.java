/*
 * Koin definition, registered as cashAdvanceAction, that returns a new PaymentJourneyNavigator
 * aimed at the global cash-advance payment-journey action with PaymentJourneyArgumentsFactory as
 * its argument source. It reads nothing from the scope or the parameters, so each call yields an
 * independent navigator.
 */
package com.galdalor.android.retail.journey.app.universal;

import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.PaymentJourneyArgumentsFactory;
import com.galdalor.android.identity.PaymentJourneyNavigator;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CashAdvanceActionFactory extends Lambda implements Function2 {
    public static final CashAdvanceActionFactory INSTANCE = new CashAdvanceActionFactory();

    public CashAdvanceActionFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final PaymentJourneyNavigator create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // The transfer action pairs its own action id with this same arguments factory, while pay
        // passes PayJourneyArgumentsFactory.
        return new PaymentJourneyNavigator(R.id.action_global_paymentJourney_cashAdvance, PaymentJourneyArgumentsFactory.INSTANCE);
    }
}
