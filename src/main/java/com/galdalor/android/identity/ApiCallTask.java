/*
 * Runnable base that calls a subclass's executeLocked step between lock() and unlock() on the
 * object from g.z(apiImpl); runtime exceptions from that step go to g.u(apiImpl).g instead of
 * propagating.
 */
package com.galdalor.android.identity;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.internal.g;

public abstract class ApiCallTask implements Runnable {
   final g apiImpl;

   public ApiCallTask(g apiImpl, EmptyPlaceholder3 marker) {
      this.apiImpl = apiImpl;
   }

   @Override
   @WorkerThread
   public final void run() {
      // the task runs while holding the client's lock
      g.z(this.apiImpl).lock();

      try {
         // Thread.interrupted also clears the flag, so an interrupted task gives up once without
         // running its work.
         if(Thread.interrupted()) {
            return;
         }

         this.executeLocked();
      } catch (RuntimeException e) {
         g.u(this.apiImpl).g(e);
      } finally {
         g.z(this.apiImpl).unlock();
      }
   }

   @WorkerThread
   public abstract void executeLocked();
}
