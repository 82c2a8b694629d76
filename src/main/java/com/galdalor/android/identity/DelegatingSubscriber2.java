/*
 * Forwards only completion and error signals to the wrapped subscriber; onNext drops every value,
 * so downstream learns only how the stream ended.
 */
package com.galdalor.android.identity;

public final class DelegatingSubscriber2 extends BaseSubscriber {
   final Subscriber subscriber;
   final DelegatingBuilder builder;

   public DelegatingSubscriber2(DelegatingBuilder builder, Subscriber subscriber) {
      this.builder = builder;
      this.subscriber = subscriber;
   }

   @Override
   public void onComplete() {
      this.subscriber.onComplete();
   }

   @Override
   public void onNext(Object value) {
   }

   @Override
   public void onError(Throwable error) {
      this.subscriber.onError(error);
   }
}
