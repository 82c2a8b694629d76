/*
 * Action that, when called, passes the rx Notification returned by Notification.b() to the wrapped
 * Action1.
 */
package com.galdalor.android.identity;

import rx.Notification;

public final class CompletionNotifier implements VoidAction {
   final ThreadedTaskRunner owner;
   final Action1 action;

   public CompletionNotifier(ThreadedTaskRunner owner, Action1 action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void call() {
      this.action.call(Notification.b());
   }
}
