/*
 * Contract for payment form logic. Callers push updated PaymentData, ask for one FormField to be
 * resolved against the journey configuration as observable data, and check the form through
 * validate.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.LiveData;

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration;
import com.galdalor.android.retail.journey.payments.configuration.FormField;
import com.galdalor.android.retail.journey.payments.form.model.PaymentData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaymentFormHandler {

    void updatePaymentData(@NotNull PaymentData paymentData);

    @Nullable
    LiveData<PaymentData> resolveField(@NotNull PaymentData paymentData, @NotNull FormField field,
            @NotNull PaymentJourneyConfiguration configuration);

    boolean validate();
}
