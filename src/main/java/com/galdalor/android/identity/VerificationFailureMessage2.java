/*
 * Builds a failure text when invoked: the verification's key, then "should not be called:", then
 * all its entries joined one per line by joinToString.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class VerificationFailureMessage2 extends Lambda implements Function0 {
   final ObservableScope verification;

   public VerificationFailureMessage2(ObservableScope verification) {
      super(0);
      this.verification = verification;
   }

   @Override
   @NotNull
   public final String invoke() {
      return "Verification failed: " + this.verification.getKey() + " should not be called:\n" + CollectionsKt.joinToString$default(this.verification.getAllEntries(), "\n", null, null, 0, null, null, 62, null);
   }
}
