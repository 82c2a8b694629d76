/*
 * A single Runnable type that carries one of several deferred calls. kind picks which static
 * helper run invokes, and the two stored objects are cast to that helper's parameter types. Kinds
 * 0 to 7 each name a helper, and any other value takes the default branch.
 */
package com.galdalor.android.identity;

import android.content.Intent;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class DispatchingRunnable2 implements Runnable {
   public final Object first;
   public final Object second;
   public final int kind;
   public DispatchingRunnable2(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      int token = this.kind;
      Object one = this.second;
      // The locals swap the names of the fields: two holds first and one holds second. Every call
      // passes two and then one, so first always becomes the first argument.
      Object two = this.first;
      // A kind paired with objects of the wrong types fails with ClassCastException only when run
      // executes, not at construction.
      switch(token) {
         case 0:
            ProviderRegistry.deliverProvider((LazyComponent) two, (ValueProvider) one);
            break;
         case 1:
            EventDispatcher.notifyHandler((Map.Entry) two, (Event2) one);
            break;
         case 2:
            SequentialExecutor.runTask((SequentialExecutor) two, (Runnable) one);
            break;
         case 3:
            ScheduledTaskRunner.runCallable((Callable) two, (FutureAdapter.Completer) one);
            break;
         case 4:
            IntentProcessor.processIntent((IntentProcessor) two, (Intent) one);
            break;
         case 5:
            TaskRunner.completeTask((TaskRunner) two, (CompletionSource) one);
            break;
         case 6:
            ListHost.applyList((ListHost) two, (List) one);
            break;
         case 7:
            StateHolder.applyState((StateHolder) two, (StateUpdate) one);
            break;
         default:
            org.junit.platform.engine.support.hierarchical.i.d((org.junit.platform.engine.support.hierarchical.i) two, (ExecutionNode) one);
      }
   }
}
