/*
 * Zero-argument factory that builds a new ConsentRestorer on each invoke from the owner's settings
 * repository, transaction handler, dispatcher, consent storage, consent tracker and logger. Four
 * of these are unwrapped with getValue() and cast at call time; the dispatcher and logger are
 * passed as returned.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ServiceFactoryLambda extends BaseLambda implements v88 {
   final UsercentricsDependencies owner;
   public ServiceFactoryLambda(UsercentricsDependencies usercentricsDependencies) {
      super(0);
      this.owner = usercentricsDependencies;
   }

   @Override
   @NotNull
   public final ConsentRestorer invoke() {
      return new ConsentRestorer((SettingsRepository) this.owner.getSettingsRepository().getValue(),
      (TransactionHandler) this.owner.getTransactionHandler().getValue(),
      this.owner.getDispatcher(),
      (ConsentStorage) this.owner.getConsentStorage().getValue(),
      (ConsentTracker) this.owner.getConsentTracker().getValue(),
      this.owner.getLogger());
   }
}
