/*
 * Defers a call: when run, it hands the stored message to owner.val$c.deliver on whichever thread
 * runs it.
 */
package com.galdalor.android.identity;

public final class DeliverRunnable implements Runnable {
   final bf6$a owner;
   final String message;

   public DeliverRunnable(bf6$a owner, String message) {
      this.owner = owner;
      this.message = message;
   }

   @Override
   public void run() {
      this.owner.val$c.deliver(this.message);
   }
}
