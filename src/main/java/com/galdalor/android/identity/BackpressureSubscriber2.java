/*
 * Base subscriber that forwards items downstream only while outstanding demand is nonzero, and
 * hands the zero-demand case to onNoDemand.
 */
package com.galdalor.android.identity;

public abstract class BackpressureSubscriber2 extends SubscriberProducerBase {
   private static final long serialVersionUID = 4127754106204442833L;

   public BackpressureSubscriber2(BaseSubscriber actual) {
      super(actual);
   }

   @Override
   public void onNext(Object object) {
      // Items that arrive after downstream unsubscription are dropped without any callback.
      if (!this.subscriber.isUnsubscribed()) {
         // forward only while there is outstanding demand
         if (this.get() != 0L) {
            this.subscriber.onNext(object);
            ProducerUtils.request(this, 1L);
         } else {
            this.onNoDemand();
         }
      }

   }

   public abstract void onNoDemand();
}
