/*
 * Wires each incoming AutoUnsubscribingSubscriber to the callback Observable through a chain of
 * wrappers. call casts its argument and delegates to subscribeTo. subscribeTo wraps the subscriber
 * in an EngagementSubscriber and registers a fresh SubscriptionWrapper with the subscriber. It
 * then subscribes callback with a SourceSubscriber that holds both.
 */
package com.galdalor.android.identity;

public final class CallbackSubscriber implements SingleSource.OnSubscribe {
   final SingleSource parent;
   final Observable callback;

   public CallbackSubscriber(SingleSource parent, Observable callback) {
      super();
      this.parent = parent;
      this.callback = callback;
   }

   @Override
   public void call(Object object) {
      this.subscribeTo((AutoUnsubscribingSubscriber)object);
   }

   public void subscribeTo(AutoUnsubscribingSubscriber subscriber) {
      EngagementSubscriber engagementSubscriber = new EngagementSubscriber(this, subscriber);

      SubscriptionWrapper wrapper = new SubscriptionWrapper();
      subscriber.addSubscription(wrapper);
      SourceSubscriber sourceSubscriber = new SourceSubscriber(this, engagementSubscriber, wrapper);
      // The SourceSubscriber is added to the wrapper before callback.subscribe runs, so the
      // wrapper already holds it when callback can start emitting.
      wrapper.add(sourceSubscriber);
      this.callback.subscribe(sourceSubscriber);
   }
}
