/*
 * Action1 that wraps each incoming value in an RxJava onNext Notification and passes that
 * notification to the delegate action.
 */
package com.galdalor.android.identity;

import rx.Notification;

public final class MaterializeOnNextAction implements Action1 {
   final Action1 delegate;
   final WorkScheduler scheduler;

   public MaterializeOnNextAction(WorkScheduler scheduler, Action1 delegate) {
      this.scheduler = scheduler;
      this.delegate = delegate;
   }

   @Override
   public void call(Object value) {
      this.delegate.call(Notification.createOnNext(value));
   }
}
