package com.zaldedor.mobile;

import com.zaldedor.mobile.common.utils.BrandStorage;
import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.PaymentJourneyConfigurationFactory;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope2;
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the payment journey configuration for the brand held in BrandStorage.
 */
public final class PaymentJourneyConfigurationDefinition extends LambdaBase implements BinaryFunction {
    public static final PaymentJourneyConfigurationDefinition INSTANCE = new PaymentJourneyConfigurationDefinition();

    public PaymentJourneyConfigurationDefinition() {
        super(2);
    }

    /**
     * getBrand is read once, at creation. A brand stored later is not seen by a configuration that
     * was already built.
     */
    @NotNull
    public final PaymentJourneyConfiguration invoke(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The brand storage is taken from the root scope, not from this scope
        return PaymentJourneyConfigurationFactory.INSTANCE.create(((BrandStorage) $receiver.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BrandStorage.class), null, null)).getBrand());
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope2) obj, (ParametersHolder) obj2);
    }
}
