package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the edit screen of an upcoming payment (EditPaymentNavigator).
 */
public interface LoanDetailDefinition {
    void navigateToEditPayment(@NotNull PaymentOrderViewData paymentOrderViewData);
}
