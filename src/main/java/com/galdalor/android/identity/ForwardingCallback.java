/*
 * Passes the status of each settings-check result to TaskResults.complete, along with the pending
 * task result given at construction. onCompleted does nothing.
 */
package com.galdalor.android.identity;

public class ForwardingCallback extends LocationCallbackBase2 {
   private final PendingTaskResult delegate;

   public ForwardingCallback(PendingTaskResult delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onSettingsResult(SettingsCheckResult result) {
      TaskResults.complete(result.getStatus(), this.delegate);
   }

   @Override
   public void onCompleted() {
   }
}
