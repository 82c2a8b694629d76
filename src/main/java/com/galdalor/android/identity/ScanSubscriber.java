/*
 * Subscriber for a running fold. It starts from the initial value, applies the parent's reducer to
 * the accumulator and each incoming value, stores the result and emits it downstream. Completion,
 * errors and the producer pass straight through to the downstream emitter.
 */
package com.galdalor.android.identity;

public final class ScanSubscriber extends BaseSubscriber {
   final ScanOperator parent;
   final Object initialValue;
   final ScanOperator.ValueEmitter downstream;
   private Object accumulator;

   public ScanSubscriber(ScanOperator parent, Object initialValue, ScanOperator.ValueEmitter downstream) {
      super();
      this.parent = parent;
      this.initialValue = initialValue;
      this.downstream = downstream;
      this.accumulator = initialValue;
   }

   @Override
   public void onCompleted() {
      this.downstream.onCompleted();
   }

   @Override
   public void onNext(Object value) {
      // For example, with initial value 0, a summing reducer and inputs 1, 2 and 3, it emits 1, 3
      // and 6. The initial value itself is not emitted here.
      Object current = this.accumulator;

      Object next;
      try {
         next = this.parent.reducer.apply(current, value);
      } catch (Throwable e) {
         // If the reducer throws, the accumulator keeps its old value and nothing is emitted. The
         // error is reported together with the value that caused it.
         ErrorReporter.throwOrReportValue(e, this, value);
         return;
      }

      this.accumulator = next;
      this.downstream.onNext(next);
   }

   @Override
   public void setProducer(LongCallback producer) {
      this.downstream.setProducer(producer);
   }

   @Override
   public void onError(Throwable error) {
      this.downstream.onError(error);
   }
}
