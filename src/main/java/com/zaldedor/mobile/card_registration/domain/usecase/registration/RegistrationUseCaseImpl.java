/*
 * Implements three registration steps: confirming credentials, updating credentials, and
 * registering a card with expiry date and CVV. Each step hands its inputs and this instance to
 * kotlinx.coroutines FlowKt.flow. Because flow builds a cold flow, each method returns at once,
 * and the step object's work runs only when the returned flow is collected. The four dependencies
 * are held in final fields and exposed through public getters.
 */
package com.zaldedor.mobile.card_registration.domain.usecase.registration;

import com.google.gson.Gson;
import com.zaldedor.mobile.common.utils.BackbaseConfigHelper;
import com.zaldedor.mobile.common.utils.CredentialsHandler;
import com.zaldedor.mobile.common.utils.DispatcherHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Each registration step wraps its inputs and this instance in a flow or continuation object and
 * returns the result of FlowKt.flow on it. The $completion parameter is not passed on.
 */
public final class RegistrationUseCaseImpl implements CardRegistrationUseCaseOld {

   @NotNull
   private final Gson gson;
   @NotNull
   private final CredentialsHandler credentialsHandler;
   @NotNull
   private final BackbaseConfigHelper backbaseConfigHelper;
   @NotNull
   private final DispatcherHandler dispatcherHandler;

   public RegistrationUseCaseImpl(@NotNull Gson gson, @NotNull CredentialsHandler credentialsHandler, @NotNull BackbaseConfigHelper backbaseConfigHelper, @NotNull DispatcherHandler dispatcherHandler) {
      // Each dependency is checked before assignment, so a null throws at construction instead of
      // later, when a flow is collected.
      Intrinsics.checkNotNullParameter(gson, "gson");
      Intrinsics.checkNotNullParameter(credentialsHandler, "credentialsHandler");
      Intrinsics.checkNotNullParameter(backbaseConfigHelper, "backbaseConfigHelper");
      Intrinsics.checkNotNullParameter(dispatcherHandler, "dispatcherHandler");
      this.gson = gson;
      this.credentialsHandler = credentialsHandler;
      this.backbaseConfigHelper = backbaseConfigHelper;
      this.dispatcherHandler = dispatcherHandler;
   }

   @Override
   @Nullable
   public Object confirmCredentials(@NotNull char[] username, @NotNull char[] password, @NotNull Continuation $completion) {
      // The username and password arrays are passed by reference with no copy made here, unlike
      // the String inputs of the other steps.
      return FlowKt.flow(new ConfirmCredentialsFlow(username, password, this));
   }

   @Override
   @Nullable
   public Object updateCredentials(@NotNull String username, @NotNull String password, @NotNull Continuation $completion) {
      return FlowKt.flow(new UpdateCredentialsContinuation(username, password, this));
   }

   @Override
   @Nullable
   public Object registerWithExtraData(@NotNull String cardNumber, @NotNull String expiryDate, @NotNull String cvv, @NotNull Continuation $completion) {
      // This instance comes first here, ahead of the card number, expiry date and CVV, while the
      // other two steps pass it last.
      return FlowKt.flow(new IdentifyCardholderContinuation(this, cardNumber, expiryDate, cvv));
   }

   /**
    * These accessors return the private dependencies unchanged, for code outside this class such as
    * the objects that receive this above.
    */
   public final Gson getGson() {
      return this.gson;
   }

   public final CredentialsHandler getCredentialsHandler() {
      return this.credentialsHandler;
   }

   public final BackbaseConfigHelper getBackbaseConfigHelper() {
      return this.backbaseConfigHelper;
   }

   public final DispatcherHandler getDispatcherHandler() {
      return this.dispatcherHandler;
   }
}
