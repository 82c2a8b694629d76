/*
 * ListenerNotifier3 subclass built around one notifier and one ErrorHandler, where dispatchTo
 * passes the captured ErrorHandler to the given RunListener's h method.
 */
package com.galdalor.android.identity;

import org.junit.runner.notification.RunListener;

public final class RunListenerAdapter extends ListenerNotifier3 {
   final ErrorHandler $listener;
   final org.junit.runner.notification.a $notifier;

   @Override
   public void dispatchTo(RunListener listenerTmp) throws Exception {
      listenerTmp.h($listener);
   }

   public RunListenerAdapter(org.junit.runner.notification.a notifier, ErrorHandler listener) {
      super(notifier);
      this.$notifier = notifier;
      this.$listener = listener;
   }
}
