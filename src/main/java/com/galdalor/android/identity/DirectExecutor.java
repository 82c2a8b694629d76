/*
 * Executor that runs each task synchronously on the calling thread, finishing before execute
 * returns.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
   @Override
   public final void execute(@NonNull Runnable runnable) {
      runnable.run();
   }
}
