/*
 * ValueCallback that passes a ThreadedTaskRunner.Task through the shared logger's apply and
 * returns the result; call only casts its argument and delegates.
 */
package com.galdalor.android.identity;

public final class PaymentTransformer implements ValueCallback {
   public ThreadedTaskRunner.Task transform(ThreadedTaskRunner.Task prev) {
      return LoggerProvider.getInstance().getLogger().apply(prev);
   }

   @Override
   public Object call(Object value) {
      return this.transform((ThreadedTaskRunner.Task)value);
   }
}
