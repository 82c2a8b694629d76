/*
 * Wraps an authorization outcome, the payment it concerns and an optional next payment into a
 * PaymentAuthorizationCompletedDirections object; the private constructor keeps the class
 * static-only.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto;

public final class PaymentToAuthorizeFactory {

    private PaymentToAuthorizeFactory() {}

    @NonNull
    public static PaymentAuthorizationCompletedDirections create(boolean isAuthorized, @NonNull PaymentToAuthorizeDto paymentToAuthorize, @Nullable PaymentToAuthorizeDto nextPaymentToAuthorize) {
        return new PaymentAuthorizationCompletedDirections(isAuthorized, paymentToAuthorize, nextPaymentToAuthorize, 0);
    }
}
