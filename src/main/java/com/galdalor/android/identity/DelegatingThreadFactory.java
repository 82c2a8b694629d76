/*
 * ThreadFactory that hands every thread creation to ThreadFactories.newThread and adds no behavior
 * of its own.
 */
package com.galdalor.android.identity;

import java.util.concurrent.ThreadFactory;

public final class DelegatingThreadFactory implements ThreadFactory {

   @Override
   public final Thread newThread(Runnable r) {
      return ThreadFactories.newThread(r);
   }
}
