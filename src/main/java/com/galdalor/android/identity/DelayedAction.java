/*
 * Runs a wrapped action at a set time on the worker's clock by sleeping the calling thread until
 * then; it skips the action if the worker is unsubscribed.
 */
package com.galdalor.android.identity;

public final class DelayedAction implements VoidAction {
   private final Scheduler.Worker subscription;
   private final long executionTime;
   private final VoidAction action;
   public DelayedAction(VoidAction aAction, Scheduler.Worker aTmp, long aExecutionTime) {
      action = aAction;
      subscription = aTmp;
      executionTime = aExecutionTime;
   }

   @Override
   public void call() {
      if (subscription.isUnsubscribed()) {
         return;
      }

      // try to sleep the remaining time
      long lTimeNow = subscription.now();
      // No sleep happens when the time is already due; for example, execution at 1000 and now at
      // 1200 runs at once.
      if (executionTime - lTimeNow > 0) {
         try {
            Thread.sleep(executionTime - lTimeNow);
         }
         catch (InterruptedException e) {
            // Restores the interrupt flag that the catch cleared, then reports the exception.
            Thread.currentThread().interrupt();

            ErrorReporter.report(e);
         }
      }

      // Checked again because the worker may have been unsubscribed during the sleep.
      if (subscription.isUnsubscribed()) {
         return;
      }
      action.call();
   }

}
