/*
 * Binds a CardRegistrationRepository as a two-argument function over a ChallengeDto and a
 * Continuation. The repository's signRequest chain uses it to apply branding from each card
 * registration challenge. The member named to the superclass is setInitialBrandingData, which the
 * static bridge applyInitialBrandingImpl calls on the receiver.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.AdaptedFunctionReference;

import com.zaldedor.mobile.card_registration.data.model.ChallengeDto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class BrandingChallengeFunction extends AdaptedFunctionReference implements Function2 {
   public BrandingChallengeFunction(Object receiver) {
      super(2, receiver, CardRegistrationRepository.class, "setInitialBrandingData", "setInitialBrandingData(Lcom/zaldedor/mobile/card_registration/data/model/ChallengeDto;)V", 4);
   }

   public static final Object receiverOf(BrandingChallengeFunction function) {
      return function.receiver;
   }

   @Nullable
   public final Object invokeTyped(@NotNull ChallengeDto dto, @NotNull Continuation continuation) {
      // The receiver is cast back to the repository type, because the base class stores it as a
      // plain Object.
      return CardRegistrationRepository.applyInitialBrandingImpl((CardRegistrationRepository) receiverOf(this), dto, continuation);
   }

   @Override
   public Object invoke(Object dto, Object continuation) {
      return this.invokeTyped((ChallengeDto) dto, (Continuation) continuation);
   }
}
