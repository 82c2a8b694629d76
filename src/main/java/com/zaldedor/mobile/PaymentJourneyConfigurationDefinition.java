/*
 * Produces the PaymentJourneyConfiguration by handing both the calling scope and the definition
 * parameters to PaymentJourneyFactory. Any dependency lookup therefore happens inside the factory,
 * not here.
 */
package com.zaldedor.mobile;

import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.PaymentJourneyFactory;
import org.koin.core.scope.Scope;
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentJourneyConfigurationDefinition extends Lambda implements Function2 {
    public static final PaymentJourneyConfigurationDefinition INSTANCE = new PaymentJourneyConfigurationDefinition();

    public PaymentJourneyConfigurationDefinition() {
        super(2);
    }

    @NotNull
    public final PaymentJourneyConfiguration invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // Unlike most definitions in this package, the parameters are passed on, so values
        // supplied at the lookup site reach the factory.
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // PaymentJourneyFactory takes the brand from BrandStorage in the root scope, not from this scope.
        return PaymentJourneyFactory.INSTANCE.createPaymentJourney(scope, it);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
