package com.galdalor.android.identity;

import java.util.concurrent.ThreadFactory;

/**
 * Refuses every thread request by throwing AssertionError, so any attempt to start a thread
 * through this factory fails at once.
 */
public final class NoThreadFactory implements ThreadFactory {
   @Override
   public Thread newThread(Runnable runnable) {
      throw new AssertionError("No threads allowed.");
   }
}
