/*
 * Callbacks for a payment authorization: completion, an error with a possibly null message, and a
 * payment that needs authorizing.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaymentAuthorizationListener {
    void onAuthorizationComplete();

    void onAuthorizationError(@Nullable String str);

    void onPaymentToAuthorize(@NotNull PaymentToAuthorizeDto paymentToAuthorizeDto);
}
