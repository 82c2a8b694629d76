/*
 * Koin definition, registered as transferAction, that returns a PaymentJourneyNavigator wired to
 * the global transfer action id and to PaymentJourneyArgumentsFactory. It is a stateless
 * singleton: each call builds a new navigator and ignores the scope and the parameters beyond
 * their null checks.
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

public final class TransferActionFactory extends Lambda implements Function2 {
    public static final TransferActionFactory INSTANCE = new TransferActionFactory();

    public TransferActionFactory() {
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
        // Cash advance pairs its action id with this same arguments factory.
        return new PaymentJourneyNavigator(R.id.action_global_paymentJourney_transfer, PaymentJourneyArgumentsFactory.INSTANCE);
    }
}
