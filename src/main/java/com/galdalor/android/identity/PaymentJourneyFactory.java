package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.BrandStorage;
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration;

import org.jetbrains.annotations.NotNull;

public final class PaymentJourneyFactory extends LambdaBase implements BinaryFunction {
    public static final PaymentJourneyFactory INSTANCE = new PaymentJourneyFactory();

    public PaymentJourneyFactory() {
        super(2);
    }

    @NotNull
    public final PaymentJourneyConfiguration createPaymentJourney(@NotNull Scope2 scope, @NotNull InjectionParameters it) {
        NullChecks.checkNotNullParameter(scope, "$this$null");
        NullChecks.checkNotNullParameter(it, "it");
        PaymentJourneyConfigurations paymentJourneyConfigurations = PaymentJourneyConfigurations.INSTANCE;
        // The brand comes from the global scope, not from the scope passed in. BrandStorage must
        // be registered there.
        String brand = ((BrandStorage) ParcelReaders.getGlobalScope().get(KClassLookup.kotlinClassOf(BrandStorage.class), null, null)).getBrand();
        // The payment configuration depends only on the brand. Beyond its null check, the
        // parameter "it" is not used.
        return paymentJourneyConfigurations.create(brand);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createPaymentJourney((Scope2) obj, (InjectionParameters) obj2);
    }
}
