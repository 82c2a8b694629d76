/*
 * Implements PaymentUseCase. createPaymentOrder logs a warning through UseCaseRegistry and returns
 * a ServerError result carrying the registry's message for this class, so callers get a failure
 * value rather than an exception. The other three operations pass this object to the interface's
 * default implementations.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.PaymentUseCase;
import com.galdalor.android.retail.journey.payments.model.PaymentOrder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class PaymentUseCaseImpl implements PaymentUseCase {
    @Nullable
    @Override
    public Object createPaymentOrder(@NotNull PaymentOrder paymentOrder, @NotNull Continuation continuation) {
        UseCaseRegistry.warnMissingImplementation(PaymentUseCaseImpl.class);
        return new CreatePaymentOrderResult.ServerError(UseCaseRegistry.missingImplementationMessage(PaymentUseCaseImpl.class));
    }

    @Override
    public @Nullable
    Object updatePaymentOrder(@NotNull String id, @NotNull PaymentOrder paymentOrder, @NotNull Continuation continuation) {
        // Calling through DefaultImpls runs the interface's default body for this receiver.
        // Writing a body here instead replaces that default for this class only.
        return PaymentUseCase.DefaultImpls.updatePaymentOrder(this, id, paymentOrder, continuation);
    }

    @Override
    public @Nullable
    Object getConfirmedPaymentOrder(@NotNull String id, @NotNull Continuation continuation) {
        return PaymentUseCase.DefaultImpls.getConfirmedPaymentOrder(this, id, continuation);
    }

    @Override
    public @Nullable
    Object validatePaymentOrder(@NotNull PaymentOrder paymentOrder, @NotNull Continuation continuation) {
        return PaymentUseCase.DefaultImpls.validatePaymentOrder(this, paymentOrder, continuation);
    }
}
