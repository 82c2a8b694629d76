/*
 * Binds a CardRegistrationApi as a two-argument function over a UserCredentialsDto and a
 * Continuation. The repository's decrypt chain uses it to call provideCredentials through the
 * static bridge requestCredentials. The member name and signature passed to FunctionReferenceBase
 * identify provideCredentials, which returns a Flow.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.card_registration.data.model.UserCredentialsDto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class ProvideCredentialsFunction extends FunctionReferenceBase implements Function2 {
   public ProvideCredentialsFunction(Object receiver) {
      super(2, receiver, CardRegistrationApi.class, "provideCredentials", "provideCredentials(Lcom/zaldedor/mobile/card_registration/data/model/UserCredentialsDto;)Lkotlinx/coroutines/flow/Flow;", 4);
   }

   public static final Object receiverOf(ProvideCredentialsFunction function) {
      return function.receiver;
   }

   @Nullable
   public final Object invokeTyped(@NotNull UserCredentialsDto dto, @NotNull Continuation continuation) {
      // The receiver is cast back to the API type, because the base class stores it as a plain
      // Object.
      return CardRegistrationRepository.requestCredentials((CardRegistrationApi) receiverOf(this), dto, continuation);
   }

   @Override
   public Object invoke(Object dto, Object continuation) {
      return this.invokeTyped((UserCredentialsDto) dto, (Continuation) continuation);
   }
}
