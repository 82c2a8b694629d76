/*
 * LifecycleListener whose stop and onMessage callbacks both do nothing.
 */
package com.galdalor.android.identity;

public final class NoOpLifecycleListener implements LifecycleListener {
   @Override
   public void stop() {
   }

   @Override
   public void onMessage(String message) {
   }
}
