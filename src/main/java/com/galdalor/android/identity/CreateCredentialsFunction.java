/*
 * Binds a CardRegistrationApi as a two-argument function over a UserCredentialsDto and a
 * Continuation. The repository's encrypt chain uses it to call createCredentials through the
 * static bridge of the same name. The name and JVM signature passed up identify the referenced
 * createCredentials member, which returns a Flow.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.AdaptedFunctionReference;

import com.zaldedor.mobile.card_registration.data.model.UserCredentialsDto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class CreateCredentialsFunction extends AdaptedFunctionReference implements Function2 {
   public CreateCredentialsFunction(Object receiver) {
      super(2, receiver, CardRegistrationApi.class, "createCredentials", "createCredentials(Lcom/zaldedor/mobile/card_registration/data/model/UserCredentialsDto;)Lkotlinx/coroutines/flow/Flow;", 4);
   }

   public static final Object receiverOf(CreateCredentialsFunction function) {
      return function.receiver;
   }

   @Nullable
   public final Object invokeTyped(@NotNull UserCredentialsDto dto, @NotNull Continuation continuation) {
      // The receiver given at construction is read back and cast to the API type before the bridge
      // forwards the DTO.
      return CardRegistrationRepository.createCredentials((CardRegistrationApi) receiverOf(this), dto, continuation);
   }

   @Override
   public Object invoke(Object dto, Object continuation) {
      return this.invokeTyped((UserCredentialsDto) dto, (Continuation) continuation);
   }
}
