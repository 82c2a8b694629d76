/*
 * Turns a CardRegistrationRepository into a two-argument function over a ChallengeDto and a
 * Continuation. The repository's encrypt chain uses it after credentials are created. Each call
 * reaches setInitialBrandingData through the static bridge applyBranding, which sets the branding
 * and syncs analytics.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.AdaptedFunctionReference;

import com.zaldedor.mobile.card_registration.data.model.ChallengeDto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class BrandingFlowFunction extends AdaptedFunctionReference implements Function2 {
   public BrandingFlowFunction(Object receiver) {
      super(2, receiver, CardRegistrationRepository.class, "setInitialBrandingData", "setInitialBrandingData(Lcom/zaldedor/mobile/card_registration/data/model/ChallengeDto;)V", 4);
   }

   public static final Object receiverOf(BrandingFlowFunction function) {
      return function.receiver;
   }

   @Nullable
   public final Object invokeTyped(@NotNull ChallengeDto dto, @NotNull Continuation continuation) {
      // Arity 2 in the constructor counts the DTO and the continuation, matching this two-argument
      // call.
      return CardRegistrationRepository.applyBranding((CardRegistrationRepository) receiverOf(this), dto, continuation);
   }

   @Override
   public Object invoke(Object dto, Object continuation) {
      return this.invokeTyped((ChallengeDto) dto, (Continuation) continuation);
   }
}
