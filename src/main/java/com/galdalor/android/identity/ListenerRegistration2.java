/*
 * Notification step that, when dispatched to a RunListener, calls that listener's g with the
 * ErrorHandler supplied at construction.
 */
package com.galdalor.android.identity;

import org.junit.runner.notification.RunListener;

public final class ListenerRegistration2 extends ListenerNotifier3 {
   final org.junit.runner.notification.a notifier;
   final ErrorHandler description;

   public ListenerRegistration2(org.junit.runner.notification.a notifier, ErrorHandler description) {
      // The notifier is both handed to the superclass and kept in this class.
      super(notifier);
      this.notifier = notifier;
      this.description = description;
   }

   @Override
   public void dispatchTo(RunListener listener) throws Exception {
      listener.g(this.description);
   }
}
