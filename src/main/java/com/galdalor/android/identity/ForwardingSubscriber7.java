/*
 * Subscriber that passes every completion, value, error and producer unchanged to the downstream
 * subscriber given at construction.
 */
package com.galdalor.android.identity;

public final class ForwardingSubscriber7 extends Subscriber{
   final Operator operator;
   final Subscriber downstream;
   public ForwardingSubscriber7(Operator aOperator, Subscriber aDownstream)
   {
      super();
      operator = aOperator;
      downstream = aDownstream;
   }

   @Override
   public void onCompleted() {
      downstream.onCompleted();
   }

   @Override
   public void onNext(Object aObject)
   {
      downstream.onNext(aObject);
   }

   @Override
   public void setProducer(TickCallback producer)
   {
      // Because the producer is forwarded, the downstream subscriber handles requests to it
      // directly.
      downstream.setProducer(producer);
   }

   @Override
   public void onError(Throwable throwable)
   {
      downstream.onError(throwable);
   }

}
