/*
 * PaymentAccountsUseCase whose party listing logs a missing-implementation warning through
 * UseCaseRegistry and returns, without suspending, a ServerError that carries the registry's
 * message for this class. Lookup by id goes to the interface's default implementation.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase;
import com.galdalor.android.retail.journey.payments.model.PaymentPartyByIdParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class FailingPaymentAccountsUseCase implements PaymentAccountsUseCase {
   @Override
   @Nullable
   public Object getPaymentParties(@NotNull PaymentAccountsUseCase.RequestParams[] params, @NotNull Continuation continuation) {
      // The warning is logged on each call, before the result is built.
      UseCaseRegistry.warnMissingImplementation(FailingPaymentAccountsUseCase.class);
      return new PaymentAccountsUseCase.RetrieveProductsResult.ServerError(UseCaseRegistry.missingImplementationMessage(FailingPaymentAccountsUseCase.class));
   }

   @Override
   @Nullable
   public Object getPaymentPartyById(@NotNull PaymentPartyByIdParams params, @NotNull Continuation continuation) {
      return PaymentAccountsUseCase.DefaultImpls.getPaymentPartyById(this, params, continuation);
   }
}
