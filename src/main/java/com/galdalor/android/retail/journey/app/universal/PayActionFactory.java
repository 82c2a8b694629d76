/*
 * Koin definition, registered as payAction, that returns a new PaymentJourneyNavigator bound to
 * the global pay action and to PayJourneyArgumentsFactory. It reads neither the scope nor the
 * definition parameters beyond their null checks.
 */
package com.galdalor.android.retail.journey.app.universal;

import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.PayJourneyArgumentsFactory;
import com.galdalor.android.identity.PaymentJourneyNavigator;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayActionFactory extends Lambda implements Function2 {
    public static final PayActionFactory INSTANCE = new PayActionFactory();

    public PayActionFactory() {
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
        // This arguments factory is shared with PayLoanActionResolver. Transfer and cash advance
        // pass PaymentJourneyArgumentsFactory, and the pay-loan-advance action passes
        // PaymentJourneyArgsFactory.
        return new PaymentJourneyNavigator(R.id.action_global_paymentJourney_pay, PayJourneyArgumentsFactory.INSTANCE);
    }
}
