package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration;
import com.galdalor.android.retail.journey.payments.form.model.PaymentData;

import org.jetbrains.annotations.NotNull;

public final class AlwaysLaunchCondition extends x0a implements l98 {
    public static final AlwaysLaunchCondition INSTANCE = new AlwaysLaunchCondition();

    public AlwaysLaunchCondition() {
        super(2);
    }

    /**
     * Ignores both the payment data and the configuration and always returns true, so launching is
     * never blocked by this condition.
     */
    @NotNull
    public final Boolean invoke(@NotNull PaymentData data, @NotNull PaymentJourneyConfiguration configuration) {
        qa9.p(data, "<anonymous parameter 0>");
        qa9.p(configuration, "<anonymous parameter 1>");
        return true;
    }

    @Override
    public Object invoke(Object data, Object configuration) {
        return this.invoke((PaymentData)data, (PaymentJourneyConfiguration)configuration);
    }
}
