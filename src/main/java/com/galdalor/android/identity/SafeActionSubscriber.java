/*
 * Completion subscriber that runs an action once when the source completes, and reports errors
 * through ErrorPlugins and ThreadedTaskRunner.reportUncaught. The shared SubscriptionList is
 * unsubscribed both on completion and on error.
 */
package com.galdalor.android.identity;

public final class SafeActionSubscriber implements CompletionSubscriber {
   final ThreadedTaskRunner source;
   final VoidAction action;
   final SubscriptionList subscription;
   boolean done;

   public SafeActionSubscriber(ThreadedTaskRunner source, VoidAction action, SubscriptionList subscription) {
      this.source = source;
      this.action = action;
      this.subscription = subscription;
   }

   @Override
   public void setProducer(Subscription producer) {
      this.subscription.c(producer);
   }

   @Override
   public void onCompleted() {
      // done makes repeated completion signals run the action only once.
      if (!this.done) {
         this.done = true;
         try {
            this.action.call();
         } catch (Throwable error) {
            // If reporting the action's error also throws, the list is unsubscribed before that
            // error propagates, so it is released on every path.
            try {
               ErrorPlugins.handleError(error);
               ThreadedTaskRunner.reportUncaught(error);
            } catch (Throwable reportError) {
               this.subscription.unsubscribe();
               throw reportError;
            }
         }
         this.subscription.unsubscribe();
      }
   }

   @Override
   public void onError(Throwable error) {
      // The error goes to ErrorPlugins first, then the list is unsubscribed, then the error is
      // reported as uncaught.
      ErrorPlugins.handleError(error);
      this.subscription.unsubscribe();
      ThreadedTaskRunner.reportUncaught(error);
   }
}
