/*
 * Lifts a stream source through an operator. subscribe wraps the downstream subscriber in a
 * bridge, asks the operator for an upstream subscriber, adapts that through wrapSubscriber, and
 * subscribes the adapter to the source. wrapSubscriber builds the bridge to the
 * AutoUnsubscribingSubscriber type the source takes and adds it to the subscriber.
 */
package com.galdalor.android.identity;

public final class ObservableSubscriber implements StreamSource.SubscribeAction {
   final StreamSource.SubscribeAction source;
   final StreamOperators.ResultMapper operator;

   public ObservableSubscriber(StreamSource.SubscribeAction source, StreamOperators.ResultMapper operator) {
      this.source = source;
      this.operator = operator;
   }

   public static <T> AutoUnsubscribingSubscriber wrapSubscriber(BaseSubscriber subscriber) {
      SubscriberToSingleBridge bridge = new SubscriberToSingleBridge(subscriber);
      subscriber.add(bridge);
      return bridge;
   }

   public void subscribe(AutoUnsubscribingSubscriber downstream) {
      SingleToSubscriberBridge bridge = new SingleToSubscriberBridge(downstream);
      downstream.addSubscription(bridge);

      try {
         BaseSubscriber upstream = (BaseSubscriber)ErrorPlugins.onLift(this.operator).call(bridge);
         AutoUnsubscribingSubscriber wrapped = wrapSubscriber(upstream);
         // onStart runs before the source is called, so the upstream subscriber is started before
         // any value can reach it.
         upstream.onStart();
         this.source.call(wrapped);
      } catch (Throwable e) {
         // Any failure while lifting or subscribing is handed to ErrorReporter together with the
         // downstream subscriber instead of escaping subscribe.
         ErrorReporter.throwOrReport(e, downstream);
      }
   }

   @Override
   public void call(Object value) {
      this.subscribe((AutoUnsubscribingSubscriber)value);
   }
}
