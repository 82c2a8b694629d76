/*
 * Binds a CardRegistrationApi as a two-argument function over a CreditCardInfoDto and a
 * Continuation. The repository's signRequest chain uses it to call cardRegistration through the
 * static bridge registerCreditCard. Arity 2 counts the DTO and the continuation; the name and
 * signature passed up describe cardRegistration, which returns a Flow.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.AdaptedFunctionReference;

import com.zaldedor.mobile.card_registration.data.model.CreditCardInfoDto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class CreditCardInfoFlowFunction extends AdaptedFunctionReference implements Function2 {
   public CreditCardInfoFlowFunction(Object receiver) {
      super(2, receiver, CardRegistrationApi.class, "cardRegistration", "cardRegistration(Lcom/zaldedor/mobile/card_registration/data/model/CreditCardInfoDto;)Lkotlinx/coroutines/flow/Flow;", 4);
   }

   public static final Object receiverOf(CreditCardInfoFlowFunction function) {
      return function.receiver;
   }

   @Nullable
   public final Object invokeTyped(@NotNull CreditCardInfoDto dto, @NotNull Continuation continuation) {
      // The continuation reaches the bridge but is not used there, so the API's Flow is returned
      // as is.
      return CardRegistrationRepository.registerCreditCard((CardRegistrationApi) receiverOf(this), dto, continuation);
   }

   @Override
   public Object invoke(Object dto, Object continuation) {
      return this.invokeTyped((CreditCardInfoDto) dto, (Continuation) continuation);
   }
}
