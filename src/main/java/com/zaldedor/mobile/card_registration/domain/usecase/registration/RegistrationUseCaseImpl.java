package com.zaldedor.mobile.card_registration.domain.usecase.registration;

import com.galdalor.android.identity.pf6;
import com.galdalor.android.identity.rn1;
import com.galdalor.android.identity.u25;
import com.galdalor.android.identity.zm8;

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
   private final zm8 gson;
   @NotNull
   private final u25 credentialsHandler;
   @NotNull
   private final rn1 backbaseConfigHelper;
   @NotNull
   private final pf6 dispatcherHandler;

   /**
    * All four dependencies are required and are set once into final fields.
    */
   public RegistrationUseCaseImpl(@NotNull zm8 gson, @NotNull u25 credentialsHandler, @NotNull rn1 backbaseConfigHelper, @NotNull pf6 dispatcherHandler) {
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
   public Object registerPassword(@NotNull char[] password, @NotNull char[] confirmPassword, @NotNull Continuation $completion) {
      return FlowKt.flow(new ConfirmCredentialsFlow(password, confirmPassword, this, null));
   }

   @Override
   @Nullable
   public Object registerCredentials(@NotNull String cCNumber, @NotNull String cvcCode, @NotNull Continuation $completion) {
      return FlowKt.flow(new UpdateCredentialsContinuation(cCNumber, cvcCode, this, null));
   }

   @Override
   @Nullable
   public Object registerWithExtraData(@NotNull String expiryDate, @NotNull String dob, @NotNull String username, @NotNull Continuation $completion) {
      // The argument order differs from the other two methods: the instance comes first and the
      // inputs after it.
      return FlowKt.flow(new IdentifyCardholderContinuation(this, expiryDate, dob, username, null));
   }

   /**
    * These static accessors return the private dependencies unchanged, for code outside this class
    * such as the objects that receive this above.
    */
   public static final zm8 access$getGson$p(RegistrationUseCaseImpl $this) {
      return $this.gson;
   }

   public static final u25 access$getCredentialsHandler$p(RegistrationUseCaseImpl $this) {
      return $this.credentialsHandler;
   }

   public static final rn1 access$getBackbaseConfigHelper$p(RegistrationUseCaseImpl $this) {
      return $this.backbaseConfigHelper;
   }

   public static final pf6 access$getDispatcherHandler$p(RegistrationUseCaseImpl $this) {
      return $this.dispatcherHandler;
   }
}
