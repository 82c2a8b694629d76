/*
 * Forwards a cancel notification to whatever CancellationOwner.getTarget returns for the owner
 * given at construction.
 */
package com.galdalor.android.identity;

public final class CancelForwarder implements CancelListener {
   final CancellationOwner owner;

   public CancelForwarder(CancellationOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void onCanceled() {
      CancellationOwner.getTarget(this.owner).cancel();
   }
}
