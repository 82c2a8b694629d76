/*
 * Wraps a FailableRunnable so the calling thread's interrupt status is reset after the delegate
 * finishes, whether it returns normally or throws.
 */
package com.galdalor.android.identity;

// Runs the delegate and clears the thread's interrupt flag afterwards.
public final class InterruptClearingTask extends FailableRunnable {

   final FailableRunnable delegate;
   final InterruptibleTask cancellation;


   public InterruptClearingTask(InterruptibleTask cancellation, FailableRunnable delegate) {
      this.cancellation = cancellation;
      this.delegate = delegate;
   }

   @Override
   public void execute() throws Throwable {
      try {
         this.delegate.execute();
      } finally {
         // Thread.interrupted() reads and clears the flag, and its result is discarded; because it
         // sits in finally, any exception from the delegate still propagates.
         Thread.interrupted();
      }
   }

}
