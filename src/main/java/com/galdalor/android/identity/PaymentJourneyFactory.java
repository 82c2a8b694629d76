/*
 * Creates the payment journey configuration for the current brand, which is read from the
 * BrandStorage in the Koin root scope and passed to PaymentJourneyConfigurations.create. INSTANCE
 * is the shared function object; invoke casts the scope and definition parameters and forwards
 * them to createPaymentJourney.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.common.utils.Brand;
import com.zaldedor.mobile.common.utils.BrandStorage;
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class PaymentJourneyFactory extends Lambda implements Function2 {
    public static final PaymentJourneyFactory INSTANCE = new PaymentJourneyFactory();

    public PaymentJourneyFactory() {
        super(2);
    }

    @NotNull
    public final PaymentJourneyConfiguration createPaymentJourney(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        PaymentJourneyConfigurations paymentJourneyConfigurations = PaymentJourneyConfigurations.INSTANCE;
        // getBrand is called each time the definition runs, so the configuration uses the brand
        // stored at that moment, not a value captured when INSTANCE was created. A root scope
        // without a BrandStorage definition makes this lookup fail.
        Brand brand = ((BrandStorage) scope.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BrandStorage.class), null, null)).getBrand();
        return paymentJourneyConfigurations.create(brand);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createPaymentJourney((Scope) obj, (DefinitionParameters) obj2);
    }
}
